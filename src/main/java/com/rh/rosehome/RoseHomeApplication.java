package com.rh.rosehome;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;

import com.rh.libnetwork.ApiService;
import com.rh.rosehome.event.NetworkEvent;
import com.rh.rosehome.utils.SharePreferenceUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets up, before any screen, what the screens expect: the preferences wrapper and the base URL
 * of the server (the string resource server_url), and the NetworkEvent its pages reload on when
 * the connection comes back.
 */
public class RoseHomeApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        SharePreferenceUtils.init(this);
        ApiService.init(getString(R.string.server_url));
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        connectivity.registerNetworkCallback(new NetworkRequest.Builder().build(), new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                EventBus.getDefault().post(new NetworkEvent(true));
            }

            @Override
            public void onLost(Network network) {
                EventBus.getDefault().post(new NetworkEvent(false));
            }
        });
    }
}
