// Stand-in for Umeng's com.umeng.commonsdk.UMConfigure (analytics set-up), which Maven does not
// serve: the members the app calls. It records nothing and sends nothing.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private UMConfigure() {
    }

    public static void setLogEnabled(boolean enabled) {
    }

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }

    /**
     * The user's answer to the privacy policy.
     */
    public static void submitPolicyGrantResult(Context context, boolean granted) {
    }
}
