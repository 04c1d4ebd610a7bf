package com.rh.rosehome.utils;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;

/**
 * Initialises Umeng analytics and push once the user has agreed to the privacy policy (the
 * splash screen pre-initialises with the same app key).
 */
public class UmInitConfig {

    public void UMinit(Context context) {
        UMConfigure.init(context, "YOUR_UMENG_APPKEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        PushAgent.getInstance(context).onAppStart();
    }
}
