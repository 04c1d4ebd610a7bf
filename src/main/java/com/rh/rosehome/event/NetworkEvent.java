package com.rh.rosehome.event;

/**
 * The network connection changed; pages reload when it is back.
 */
public class NetworkEvent {
    private final boolean connected;

    public NetworkEvent(boolean connected) {
        this.connected = connected;
    }

    public boolean isConnected() {
        return connected;
    }
}
