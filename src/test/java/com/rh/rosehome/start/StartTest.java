/*
 * Covers the app's start on empty preferences against the stub server. The splash waits for the
 * privacy agreement, loads and caches the boot picture, then counts down and starts the login
 * screen. With no boot page set on the server, it still counts down. A token placed in preferences
 * beforehand makes the login screen finish straight into the main screen, where a tab event and a
 * logout event are checked. Clock time is advanced explicitly with advance, so each countdown runs
 * without real waiting.
 */
package com.rh.rosehome.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.alibaba.fastjson.JSONObject;
import com.rh.libnetwork.UserChangeLogoutEvent;
import com.rh.rosehome.MainActivity;
import com.rh.rosehome.R;
import com.rh.rosehome.event.ChangeMainTab;
import com.rh.rosehome.testing.AppTestBase;
import com.rh.rosehome.ui.activity.LoginActivity;
import com.rh.rosehome.ui.activity.WelcomeActivity;
import com.rh.rosehome.ui.my.MyFragment;
import com.rh.rosehome.utils.FileTools;
import com.rh.rosehome.view.PrivacyAgreementDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

/** The start: splash, privacy agreement, countdown to the login, and the main screen's tabs. */
public class StartTest extends AppTestBase {

    @Test
    public void firstLaunchAgreedCountsDownToLogin() {
        Activity welcome = launch(WelcomeActivity.class);

        Dialog privacy = latestDialog();
        assertTrue(privacy instanceof PrivacyAgreementDialog && privacy.isShowing());
        assertTrue(texts(privacy.getWindow().getDecorView()).containsAll(Arrays.asList("隐私政策", "同意")));
        WebView content = privacy.findViewById(R.id.content);
        // The policy reaches the WebView through loadDataWithBaseURL, so its text is checked in
        // the recorded data rather than on screen.
        assertTrue(shadowOf(content).getLastLoadDataWithBaseURL().data.contains("This sample policy"));
        assertTrue("the countdown waits for the agreement",
                shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null);

        click(privacy.findViewById(R.id.sure));
        assertFalse(privacy.isShowing());
        // Agreeing clears the flag, so the dialog stays away on later starts.
        assertFalse(prefs().getIsShowPrivacyDialog());
        assertTrue(prefs().getBootPage().contains("files/boot.png"));
        assertEquals(View.VISIBLE, welcome.findViewById(R.id.ad_pic).getVisibility());
        assertTrue(texts(welcome.findViewById(R.id.count_down)).get(0).startsWith("跳过 "));
        // the boot picture is kept for the next start
        File cached = new File(FileTools.DownFullFilePath(welcome) + "/flashScreen/boot.png");
        // The picture is written to the cache off the main thread, so it is polled until it
        // appears rather than expected at once.
        waitFor("the boot picture in the cache", cached::exists);

        // Three seconds of clock time are enough for the countdown to finish and start the login
        // screen.
        advance(Duration.ofSeconds(3));
        assertTrue(welcome.isFinishing());
        Activity login = follow();
        assertTrue(login instanceof LoginActivity);
        assertTrue(texts(login.getWindow().getDecorView()).containsAll(Arrays.asList("+86", "获取验证码", "登录")));
    }

    @Test
    public void withoutBootPageTheSplashStillCountsDown() {
        // Clears the server's boot page; the splash then shows its toast and still counts down.
        server.store().putObject("boot_page", null);
        // Marks the agreement as already given, so no dialog holds back the countdown.
        prefs().setIsShowPrivacyDialog(false);
        Activity welcome = launch(WelcomeActivity.class);

        assertEquals("No boot page", ShadowToast.getTextOfLatestToast());
        advance(Duration.ofSeconds(5));
        assertTrue(welcome.isFinishing());
        assertTrue(follow() instanceof LoginActivity);
    }

    @Test
    public void storedTokenOpensMainScreenWithBadgeTabsAndLogout() {
        JSONObject user = signIn("13812345678");
        int userId = user.getIntValue("user_id");
        // Of these four rows, the expected badge counts only the two unread ones for this user,
        // not the read row or the row for user id 1.
        server.store().table("messages").add(message(userId, 0));
        server.store().table("messages").add(message(userId, 0));
        server.store().table("messages").add(message(userId, 1));
        server.store().table("messages").add(message(1, 0));

        Activity login = launch(LoginActivity.class);
        // With a token already stored, the login screen finishes on start and opens the main
        // screen.
        assertTrue(login.isFinishing());
        MainActivity main = (MainActivity) follow();
        // The badge's "2" shows up as its own text between the messages tab and the my tab.
        assertEquals(Arrays.asList("首页", "发现", "社区", "消息", "2", "我的"), texts(main.findViewById(R.id.nav_view)));

        // Index 4 is the my tab; the 200 ms advance lets the tab switch and its fragment
        // transaction run.
        EventBus.getDefault().post(new ChangeMainTab(4, false, null));
        advance(Duration.ofMillis(200));
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(shown instanceof MyFragment && shown.isVisible());
        assertEquals(MainActivity.navView.getItemId("main/tabs/my"), MainActivity.navView.getSelectedItemId());

        EventBus.getDefault().post(new UserChangeLogoutEvent());
        settle();
        assertTrue(main.isFinishing());
        assertEquals("", prefs().getTaken());
        // The next screen's intent is checked rather than followed, so the welcome flow does not
        // start again.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
    }

    private static JSONObject message(int userId, int isRead) {
        JSONObject message = new JSONObject();
        message.put("user_id", userId);
        message.put("is_read", isRead);
        return message;
    }
}
