/*
 * Shares a web page link to a WeChat chat: builds a WeChat API handle for the given app id, stops
 * with a toast if WeChat is not installed, and otherwise wraps the URL, title, description and
 * thumbnail into a message request and sends it.
 */
package com.rh.rosehome.view;

import android.content.Context;
import android.graphics.Bitmap;

import com.rh.rosehome.utils.ToastTool;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxShareUtils {
    public static void shareWeb(Context context,String appId, String webpageUrl, String title, String description, Bitmap bitmapUri) {
        IWXAPI api;
        api = WXAPIFactory.createWXAPI(context, appId);
        // Without WeChat there is nothing to send to, so the user only sees the toast and no
        // request is made.
        if (!api.isWXAppInstalled()) {
            ToastTool.showToast(context,"您还没有安装微信");
            return;
        }
        
        //初始化一个WXWebpageObject对象
        WXWebpageObject wxWebpageObject = new WXWebpageObject();
        wxWebpageObject.webpageUrl = webpageUrl;
        //用WXWebpageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage wxMediaMessage = new WXMediaMessage(wxWebpageObject);
        wxMediaMessage.title = title;
        wxMediaMessage.description = description;
        wxMediaMessage.setThumbImage(bitmapUri);
        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A constant value, so every share request carries the same transaction tag.
        req.transaction = "webpage";//transaction字段用于标识一个请求
        req.message = wxMediaMessage;
        // 发送到的场景：  WXSceneSession是分享到好友会话，就是微信，WXSceneTimeline是分享到朋友圈，WXSceneFavorite是分享到微信收藏
        req.scene = SendMessageToWX.Req.WXSceneSession;
        //调用api接口，发送消息到微信
        api.sendReq(req);
    }
}
