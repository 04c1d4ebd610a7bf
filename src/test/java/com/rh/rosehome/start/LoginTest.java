/*
 * Drives the phone login screen end to end against the stub server, reading each sent SMS code
 * straight from the server's sms_codes table instead of a real phone. Each test launches
 * LoginActivity on empty preferences and checks both sides: what the server stored and what the
 * device kept in preferences and on screen. The cases are a successful login through a chosen
 * country code, a wrong code, an empty phone number, and the update prompt that appears once a
 * store app is installed.
 */
package com.rh.rosehome.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.rh.rosehome.MainActivity;
import com.rh.rosehome.R;
import com.rh.rosehome.testing.AppTestBase;
import com.rh.rosehome.ui.activity.LoginActivity;
import com.rh.rosehome.view.CountryCodeDialog;
import com.rh.rosehome.view.UpdateDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Phone login with an SMS code, and the update prompt on the login screen. */
public class LoginTest extends AppTestBase {

    @Test
    public void phoneAndServerCodeLogInToMainScreen() {
        Activity login = launch(LoginActivity.class);

        click(login.findViewById(R.id.prefix));
        Dialog countries = latestDialog();
        assertTrue(countries instanceof CountryCodeDialog && countries.isShowing());
        ListView list = countries.findViewById(R.id.sort_list_view);
        // The division by three assumes each shown row gives three texts, so "Hong Kong" at text
        // index 6 becomes row 2.
        int hongKong = texts(list).indexOf("Hong Kong") / 3;
        // Position and id are both the row index, so the adapter's click handler sees the row as
        // the user tapped it.
        list.performItemClick(list.getChildAt(hongKong), hongKong, hongKong);
        settle();
        assertEquals("+852", ((TextView) login.findViewById(R.id.prefix)).getText().toString());

        ((EditText) login.findViewById(R.id.phone_num)).setText("91234567");
        click(login.findViewById(R.id.send_code));
        // The area code is looked up without the plus, the way the server stored it after the
        // prefix showed "+852".
        String code = sentCode("91234567", "852");
        ((EditText) login.findViewById(R.id.code_num)).setText(code);
        // Ticks the agreement box directly, without settling; the click on login that follows
        // settles the whole flow.
        login.findViewById(R.id.agree).performClick();
        click(login.findViewById(R.id.action_login));

        // The newest row in the users table is the account this login created or found.
        JSONObject user = server.store().table("users").get(server.store().table("users").size() - 1);
        assertEquals("91234567", user.getString("phone"));
        assertEquals("852", user.getString("area_code"));
        assertEquals(user.getString("user_id"), prefs().getUserId());
        // The stored token has to resolve, on the server, to that same user row.
        assertEquals(user, server.store().userOfToken(prefs().getTaken()));
        assertEquals(user.getString("nickname"), prefs().getUserName());
        assertTrue(login.isFinishing());
        Activity main = follow();
        assertTrue(main instanceof MainActivity);
        assertEquals(5, MainActivity.navView.getMenu().size());
        assertTrue(texts(main.findViewById(R.id.nav_view)).containsAll(List.of("首页", "发现", "社区", "消息", "我的")));
    }

    @Test
    public void newerVersionPromptsUpdateThroughTheStore() {
        // Registers a package with the store's name so the app finds a store installed and offers
        // the update through it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store("com.android.vending"));
        launch(LoginActivity.class);

        Dialog update = latestDialog();
        assertTrue(update instanceof UpdateDialog && update.isShowing());
        assertTrue(texts(update.getWindow().getDecorView()).containsAll(List.of("RoseHome 1.3.0", "版本：1.3.0")));
        click(update.findViewById(R.id.btn_update));

        // The market intent is read straight from the application rather than followed, since no
        // store activity exists to launch.
        Intent market = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals(Uri.parse("market://details?id=com.rh.rosehome"), market.getData());
        assertEquals("com.android.vending", market.getPackage());
        assertFalse(update.isShowing());
    }

    @Test
    public void wrongCodeIsRefusedWithTheServersMessage() {
        Activity login = launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.phone_num)).setText("13812345678");
        click(login.findViewById(R.id.send_code));
        String code = sentCode("13812345678", "86");
        ((EditText) login.findViewById(R.id.code_num)).setText(code.equals("000000") ? "000001" : "000000");
        login.findViewById(R.id.agree).performClick();
        click(login.findViewById(R.id.action_login));

        assertEquals("The verification code is wrong or has expired", ShadowToast.getTextOfLatestToast());
        // An empty token means nothing was stored for a session.
        assertEquals("", prefs().getTaken());
        assertFalse(login.isFinishing());
    }

    @Test
    public void emptyPhoneIsCaughtBeforeTheServer() {
        Activity login = launch(LoginActivity.class);
        click(login.findViewById(R.id.send_code));
        assertEquals(login.getString(R.string.pls_input_right_phone_number), ShadowToast.getTextOfLatestToast());
        // No sms_codes row means the request never reached the server.
        assertTrue(server.store().table("sms_codes").isEmpty());

        ((EditText) login.findViewById(R.id.code_num)).setText("123456");
        login.findViewById(R.id.agree).performClick();
        click(login.findViewById(R.id.action_login));
        // This toast uses a different string resource from the one the send button shows.
        assertEquals(login.getString(R.string.pls_input_right_phone_num), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The code the server "sent" to the phone: its sms_codes row, as written to its log. */
    private String sentCode(String phone, String areaCode) {
        // Returns the first matching row; if the code was never requested, it fails the test with
        // the number it expected.
        for (JSONObject row : server.store().table("sms_codes")) {
            if (row.getString("phone").equals(phone) && row.getString("area_code").equals(areaCode)) {
                return row.getString("code");
            }
        }
        throw new AssertionError("no code was sent to +" + areaCode + " " + phone);
    }

    /**
     * Only the package name is set, which is enough for the shadow package manager to report the
     * package as installed.
     */
    private static PackageInfo store(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        return info;
    }
}
