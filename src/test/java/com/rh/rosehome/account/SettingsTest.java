/*
 * Robolectric tests of the settings screen. The first test opens the privacy-policy page and
 * checks the HTML handed to its WebView, then confirms logout through a NoticeDialog. It checks
 * that the token and user id are cleared and that the welcome screen follows. The second test
 * deletes the account through a confirmation dialog and checks that the user row and its token are
 * gone from the server store. It then puts the old token back, as another device would still hold
 * it, and checks that the main screen's first refused call logs the app out again.
 */
package com.rh.rosehome.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.rh.rosehome.MainActivity;
import com.rh.rosehome.R;
import com.rh.rosehome.testing.AppTestBase;
import com.rh.rosehome.ui.activity.LoginActivity;
import com.rh.rosehome.ui.activity.SettingActivity;
import com.rh.rosehome.ui.activity.WebViewActivity;
import com.rh.rosehome.ui.activity.WelcomeActivity;
import com.rh.rosehome.view.NoticeDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Settings: a policy page, logging out, deleting the account. */
public class SettingsTest extends AppTestBase {

    @Test
    public void policyPageThenLogOutBackToStart() {
        signIn("13812345678");
        Activity settings = launch(SettingActivity.class);

        click(settings.findViewById(R.id.privacy_policy));
        Activity page = follow();
        assertTrue(page instanceof WebViewActivity);
        // The title is filled in only once the page content arrives, hence the wait rather than a
        // direct check.
        waitFor("the page", () -> texts(page.findViewById(R.id.layout_title)).contains("Privacy policy"));
        WebView content = page.findViewById(R.id.slang_content);
        // The shadow records the last loadDataWithBaseURL call, so the policy text is checked in
        // the data given to the WebView.
        assertTrue(shadowOf(content).getLastLoadDataWithBaseURL().data.contains("This sample policy"));

        // Logout is not immediate: it first shows a NoticeDialog, and only its sure button acts.
        click(settings.findViewById(R.id.action_exit));
        Dialog notice = latestDialog();
        assertTrue(notice instanceof NoticeDialog && notice.isShowing());
        assertTrue(texts(notice.getWindow().getDecorView()).contains(settings.getString(R.string.exit_notice)));
        click(notice.findViewById(R.id.sure));

        // Logging out leaves empty strings in the preferences rather than removing the values.
        assertEquals("", prefs().getTaken());
        assertEquals("", prefs().getUserId());
        assertTrue(settings.isFinishing());
        assertTrue(follow() instanceof WelcomeActivity);
    }

    @Test
    public void deletedAccountIsGoneAndItsTokenLogsOut() {
        JSONObject user = signIn("13812345678");
        // Kept before the deletion, because the second half of the test reuses it.
        String token = prefs().getTaken();
        Activity settings = launch(SettingActivity.class);

        click(settings.findViewById(R.id.cancel_account));
        Dialog notice = latestDialog();
        assertTrue(texts(notice.getWindow().getDecorView()).contains(settings.getString(R.string.cancel_account_notice)));
        click(notice.findViewById(R.id.sure));
        // Deletion goes to the server, so the test waits until settings finishes before checking
        // the store.
        waitFor("the logout", settings::isFinishing);

        assertEquals("Your account has been deleted", ShadowToast.getTextOfLatestToast());
        assertNull(server.store().find("users", "user_id", user.getIntValue("user_id")));
        // The token no longer maps to any user in the store, which is why the later call with it
        // is refused.
        assertNull(server.store().userOfToken(token));
        assertEquals("", prefs().getTaken());
        // The welcome screen is only started, not launched, so it is matched by the class name of
        // the intent.
        assertEquals(WelcomeActivity.class.getName(), nextStarted().getComponent().getClassName());

        // The token, still held (as on another device), opens the main screen, whose first call the
        // server refuses: the app logs out.
        prefs().setTaken(token);
        // With a token in the preferences, the login screen forwards straight to the main screen.
        launch(LoginActivity.class);
        Activity main = follow();
        assertTrue(main instanceof MainActivity);
        // The logout happens only after the main screen's refused request returns, so it is
        // polled.
        waitFor("the logout", () -> prefs().getTaken().isEmpty());
        assertEquals(WelcomeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /**
     * Robolectric's getNextStartedActivity removes the intent it returns, so each call reads the
     * next start; it returns null once none is left.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
