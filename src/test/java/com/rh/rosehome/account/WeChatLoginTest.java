/*
 * Robolectric tests of WeChat login, with a fake WeChat app installed before each test.
 * WeChatApp.agree answers the app's login request for a given openid through the test server, and
 * the reply arrives in WXEntryActivity. A new openid makes the login screen start phone binding
 * for a result. The test fills the phone number and the SMS code read from the store, then hands
 * the result back so that the main screen opens. For an openid whose stored user has is_black set
 * to 1, the test checks that the app shows a refusal toast and starts nothing.
 */
package com.rh.rosehome.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.rh.rosehome.MainActivity;
import com.rh.rosehome.R;
import com.rh.rosehome.testing.AppTestBase;
import com.rh.rosehome.ui.activity.LoginActivity;
import com.rh.rosehome.ui.activity.LoginBindPhoneActivity;
import com.rh.rosehome.wxapi.WXEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import wechatapp.WeChatApp;

/** Logging in with WeChat: a new WeChat user binds a phone; the blacklist. */
public class WeChatLoginTest extends AppTestBase {

    @Before
    public void installWeChat() throws Exception {
        // Runs before each test, so the WeChat login button finds an app to hand the request to.
        WeChatApp.install();
    }

    @Test
    public void newWeChatUserBindsPhoneThenReachesMainScreen() {
        LoginActivity login = launch(LoginActivity.class);
        // Both tests tick the agreement before tapping the WeChat button.
        login.findViewById(R.id.agree).performClick();
        click(login.findViewById(R.id.wechat_login));
        // Answers the request as if the user approved in WeChat, for the given openid.
        WeChatApp.agree(server, WeChatApp.loginRequest(), "oWx-rose-0001");
        assertTrue(follow() instanceof WXEntryActivity);

        // The binding screen is started for a result from the login screen, carrying the openid
        // and the WeChat nickname.
        Intent toBind = shadowOf(login).getNextStartedActivityForResult().intent;
        assertEquals("oWx-rose-0001", toBind.getStringExtra("openid"));
        assertEquals("玫瑰小园", toBind.getStringExtra("nickname"));
        // Robolectric only records the start, so the test launches the binding screen itself with
        // the same intent.
        Activity bind = launch(LoginBindPhoneActivity.class, toBind);
        ((EditText) bind.findViewById(R.id.phone_num)).setText("13812345678");
        click(bind.findViewById(R.id.send_code));
        ((EditText) bind.findViewById(R.id.code_num)).setText(sentCode("13812345678"));
        click(bind.findViewById(R.id.action));

        assertTrue(bind.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
        JSONObject user = server.store().userOfToken(prefs().getTaken());
        assertEquals("oWx-rose-0001", user.getString("openid"));
        assertEquals("13812345678", user.getString("phone"));
        assertEquals(user.getString("user_id"), prefs().getUserId());
        // The result is delivered to the login screen by hand; only then does it finish and move
        // on.
        shadowOf(login).receiveResult(toBind, Activity.RESULT_OK, null);
        waitFor("the main screen", login::isFinishing);
        // The WeChat nickname is what the app keeps as the user name.
        assertEquals("玫瑰小园", prefs().getUserName());
        assertTrue(follow() instanceof MainActivity);
    }

    @Test
    public void blacklistedWeChatUserIsRefused() {
        // The stored user already has the openid and unionid that WeChat will report, and is_black
        // is 1.
        JSONObject user = server.store().newUser("13912345678", "月季老张");
        user.put("openid", "oWx-rose-0002");
        user.put("unionid", "uWx-rose-0002");
        user.put("is_black", 1);
        LoginActivity login = launch(LoginActivity.class);
        login.findViewById(R.id.agree).performClick();
        click(login.findViewById(R.id.wechat_login));
        WeChatApp.agree(server, WeChatApp.loginRequest(), "oWx-rose-0002");
        follow();

        // The refusal comes back from the server asynchronously, so its toast is awaited.
        waitFor("the refusal", () -> "您无法登录，请联系客服".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", prefs().getTaken());
        // Neither the binding screen nor the main screen was started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    /**
     * Scans sms_codes in stored order and returns the code of the first row for this phone. If
     * there is none, it throws an AssertionError with the phone, so the test fails at this point
     * rather than typing a null code.
     */
    private String sentCode(String phone) {
        for (JSONObject row : server.store().table("sms_codes")) {
            if (row.getString("phone").equals(phone)) {
                return row.getString("code");
            }
        }
        throw new AssertionError("no code was sent to " + phone);
    }
}
