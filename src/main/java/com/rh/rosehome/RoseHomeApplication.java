package com.rh.rosehome;

import android.app.Application;

import com.rh.libnetwork.ApiService;
import com.rh.rosehome.utils.SharePreferenceUtils;

/**
 * Sets up, before any screen, what the screens expect: the preferences wrapper and the base URL
 * of the server (the string resource server_url).
 */
public class RoseHomeApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        SharePreferenceUtils.init(this);
        ApiService.init(getString(R.string.server_url));
    }
}
