package com.rh.rosehome.event;

/**
 * The text now in an input box, so the emoji keyboard can enable or grey out its delete key.
 */
public class InputEvent {
    private final String content;

    public InputEvent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
