/*
 * Wraps one IWXAPI handle, registered under the wechat_app_id setting, and builds the requests for
 * image shares, web page shares and profile login. getInstance creates the helper once, from the
 * application context, and every later call reuses that handle. Both share methods fill a
 * WXMediaMessage and pass it to send, which adds a transaction tag and the target scene before
 * handing it to WeChat.
 */
package com.rh.rosehome.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.rh.rosehome.R;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat sharing and login through the OpenSDK. The app id is the string setting wechat_app_id.
 * scene is SendMessageToWX.Req's: 0 a chat (WXSceneSession), 1 Moments (WXSceneTimeline).
 * The login answer comes back through wxapi.WXEntryActivity as a WechatLoginEvent.
 */
public class WeChatShareUtils {
    private static final int THUMB_SIZE = 150;

    private static WeChatShareUtils instance;
    private final IWXAPI api;

    private WeChatShareUtils(Context context) {
        String appId = context.getString(R.string.wechat_app_id);
        api = WXAPIFactory.createWXAPI(context, appId, true);
        api.registerApp(appId);
    }

    /**
     * The application context is kept instead of the caller's, so the singleton does not hold on
     * to an activity; any context passed on later calls is ignored.
     */
    public static synchronized WeChatShareUtils getInstance(Context context) {
        if (instance == null) {
            instance = new WeChatShareUtils(context.getApplicationContext());
        }
        return instance;
    }

    public boolean isSupportWX() {
        return api.isWXAppInstalled();
    }

    public void sharePic(Bitmap bitmap, int scene) {
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        // The thumbnail is 150 px wide and keeps the picture's aspect ratio: a 1080×1920 bitmap
        // gives 150*1920/1080 = 266 px high. The inner max avoids dividing by zero, and the outer
        // one keeps the height at least 1 for createScaledBitmap.
        int thumbHeight = Math.max(1, THUMB_SIZE * bitmap.getHeight() / Math.max(1, bitmap.getWidth()));
        msg.setThumbImage(Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, thumbHeight, true));
        send("img", msg, scene);
    }

    public void shareUrl(String url, String title, Bitmap thumb, String desc, int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = desc;
        msg.setThumbImage(thumb);
        send("webpage", msg, scene);
    }

    /**
     * Asks WeChat for an authorisation code for the user's profile.
     */
    public void WXLogin() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "rosehome_login";
        api.sendReq(req);
    }

    private void send(String type, WXMediaMessage msg, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The type prefix plus the current milliseconds, for example "img" followed by the time,
        // gives each request its own tag.
        req.transaction = type + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }
}
