package wechatapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.rh.rosehome.R;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;
import stubserver.WeChatArea;

/**
 * Stands in for the WeChat app, which can't be had here: it plays WeChat on the test device, for
 * runs and tests alone. Installed with the signature that the OpenSDK checks, it takes the app's
 * login request and answers it as WeChat does, by starting the app's wxapi.WXEntryActivity
 * (through the OpenSDK's own channel) with a SendAuth.Resp whose code the WeChat stand-in
 * (WeChatArea) granted for one of its accounts.
 */
public final class WeChatApp {
    private static final String PACKAGE = "com.tencent.mm";

    private WeChatApp() {
    }

    /** Installs WeChat, and drops the app's WeChat helper of an earlier test (a singleton). */
    public static void install() throws Exception {
        java.lang.reflect.Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm")
                .getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        PackageInfo info = new PackageInfo();
        info.packageName = PACKAGE;
        info.signatures = new Signature[]{new Signature((String) signature.get(null))};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        java.lang.reflect.Field instance = com.rh.rosehome.utils.WeChatShareUtils.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** The login request that the app sent to WeChat last (and the activities it started since). */
    public static SendAuth.Req loginRequest() {
        Application app = RuntimeEnvironment.getApplication();
        for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (intent.getComponent() != null && PACKAGE.equals(intent.getComponent().getPackageName())
                    && intent.getIntExtra("_wxapi_command_type", 0) == ConstantsAPI.COMMAND_SENDAUTH) {
                return new SendAuth.Req(intent.getExtras());
            }
        }
        throw new AssertionError("the app sent WeChat no login request");
    }

    /**
     * WeChat's user of the openid (a row of wechat_users) agrees to the request: WeChat starts the
     * app's callback activity with the granted code (follow() then runs it).
     */
    public static void agree(StubServer server, SendAuth.Req request, String openid) {
        Application app = RuntimeEnvironment.getApplication();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = WeChatArea.grant(server.store(), app.getString(R.string.wechat_app_id), openid);
        resp.state = request.state;
        resp.transaction = request.transaction;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        extras.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp?appid=" + app.getString(R.string.wechat_app_id);
        args.bundle = extras;
        MMessageActV2.send(app, args);
    }
}
