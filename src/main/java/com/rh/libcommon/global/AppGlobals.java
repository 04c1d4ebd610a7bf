package com.rh.libcommon.global;

import android.app.Application;

import java.lang.reflect.Method;

/**
 * Gives code without a Context access to the running Application. No setup call is needed: the
 * Application is taken from android.app.ActivityThread, which holds it once the process is up.
 */
public class AppGlobals {
    private static Application sApplication;

    public static Application getApplication() {
        if (sApplication == null) {
            try {
                Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod("currentApplication");
                sApplication = (Application) method.invoke(null);
            } catch (Exception e) {
                throw new IllegalStateException("no current Application", e);
            }
        }
        return sApplication;
    }
}
