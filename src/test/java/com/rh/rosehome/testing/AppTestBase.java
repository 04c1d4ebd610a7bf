package com.rh.rosehome.testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.rh.rosehome.MainActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.rh.rosehome.model.BottomBar;
import com.rh.rosehome.pictureselect.PictureSelectorActivity;
import com.rh.rosehome.ui.activity.FlowerDetailsActivity;
import com.rh.rosehome.utils.SharePreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Runs the app as its users do, under Robolectric, against the server replacement: the server is
 * started for each test from its seed; the main looper and the clock are advanced while worker
 * threads wait for the server; the activities an activity starts are started in turn.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTestBase {
    protected StubServer server;
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = startedServer();
    }

    /**
     * A server on the configured port, the one the app's setting names. Another test run on this
     * machine may hold the port for one of its tests: then this waits for it, up to ten minutes.
     */
    public static StubServer startedServer() throws Exception {
        long end = System.currentTimeMillis() + 600_000;
        while (true) {
            StubServer server = new StubServer();
            try {
                server.start();
                return server;
            } catch (java.net.BindException e) {
                if (System.currentTimeMillis() > end) {
                    throw e;
                }
                sleep(200);
            }
        }
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Ends the test's activities, so that none stays subscribed or counting into the next test. */
    @After
    public void destroyActivities() {
        for (ActivityController<? extends Activity> controller : started) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
    }

    /** Starts the activity as the launcher (or another screen) would, and lets it settle. */
    protected <T extends Activity> T launch(Class<T> activity, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(activity, intent).setup();
        started.add(controller);
        settle();
        return controller.get();
    }

    protected <T extends Activity> T launch(Class<T> activity) {
        return launch(activity, new Intent(RuntimeEnvironment.getApplication(), activity));
    }

    /** Opens a variety's page as the app's lists do (extra flowerId). */
    protected FlowerDetailsActivity openFlower(int flowerId) {
        return launch(FlowerDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                FlowerDetailsActivity.class).putExtra("flowerId", flowerId));
    }

    /** Starts the main screen, puts off the prompt it shows and taps its bottom tab index (0 home .. 4 my). */
    protected MainActivity openTab(int index) {
        MainActivity main = launch(MainActivity.class);
        if (latestDialog() != null && latestDialog().isShowing()) {
            latestDialog().dismiss();
        }
        tapTab(main, index);
        return main;
    }

    /** Taps the main screen's bottom tab index. */
    protected void tapTab(MainActivity main, int index) {
        String page = ((BottomBar.Tab) MainActivity.navView.getTabs().get(index)).pageUrl;
        click(main.findViewById(MainActivity.navView.getItemId(page)));
    }

    /** Starts the activity that the app started last (its startActivity), and lets it settle. */
    protected Activity follow() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no activity was started");
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> activity = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return launch(activity, intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper, with the clock, until the app has had 300 ms without work for it. */
    protected void settle() {
        int quiet = 0;
        for (int round = 0; round < 500 && quiet < 15; round++) {
            boolean idle = shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            quiet = idle && shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
            sleep(20);
        }
    }

    /** Runs the app, as settle does, until the condition holds; fails after ten seconds. */
    protected void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            sleep(20);
        }
        settle();
    }

    /** Lets the given time pass on the app's clock, running what falls due. */
    protected void advance(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
        settle();
    }

    protected void click(View view) {
        if (!view.performClick()) {
            throw new AssertionError("nothing handles a click on " + view);
        }
        settle();
    }

    protected Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * The picker that the screen started (request code 188) hands back one picture, a real image in
     * the app's cache as the picker copies it there (with its crop when one was asked); returns it.
     */
    protected File pick(Activity screen) throws IOException {
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull("the picker was not started", picker);
        assertEquals(PictureSelectorActivity.class.getName(), picker.intent.getComponent().getClassName());
        assertEquals(PictureConfig.CHOOSE_REQUEST, picker.requestCode);
        File dir = new File(screen.getCacheDir(), "picture_selector");
        dir.mkdirs();
        File picture = File.createTempFile("pick_", ".png", dir);
        Files.copy(StubServer.DIR.resolve("files/rose-red.png"), picture.toPath(), StandardCopyOption.REPLACE_EXISTING);
        LocalMedia media = new LocalMedia();
        media.setMimeType(PictureMimeType.ofImage());
        media.setPath(picture.getPath());
        if (picker.intent.getBooleanExtra("pictureselect.crop", false)) {
            media.setCutPath(picture.getPath());
        }
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        settle();
        return picture;
    }

    /** The text of the screen's TextView id. */
    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The texts of the shown TextViews under the view, in order. */
    protected static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    /** The row (a card) of the list whose texts hold text. */
    protected View card(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no card with " + text + " in " + texts(list));
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * A new user of the server, logged in on the device the way LoginActivity leaves it (token,
     * user id and the user's details stored); returns the user's row in the server's store.
     */
    protected JSONObject signIn(String phone) {
        JSONObject user = server.store().newUser(phone, null);
        prefs().setUserId(user.getString("user_id"));
        prefs().setTaken(server.store().issueToken(user.getIntValue("user_id")));
        prefs().setUserName(user.getString("nickname"));
        prefs().setUserInfo(user.toJSONString());
        return user;
    }

    /** A top-level comment by the user on post or diary forumId, stored as the server stores one; returns its id. */
    protected int storedComment(int forumId, int userId, String content, String time) {
        JSONObject comment = new JSONObject(true);
        comment.put("forum_id", forumId);
        comment.put("user_id", userId);
        comment.put("reply_id", 0);
        comment.put("parent_id", 0);
        comment.put("content", content);
        comment.put("pic", "");
        comment.put("count_praise", 0);
        comment.put("time_create", time);
        return server.store().insert("forum_replies", comment).getIntValue("id");
    }

    protected static SharePreferenceUtils prefs() {
        return SharePreferenceUtils.getInstance();
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * The preferences wrapper is a process-wide singleton: without this it would keep the
     * preferences of an earlier test (token, dismissed version...). Each test gets it afresh, on
     * its own application's empty preferences.
     */
    @Before
    public void freshPreferences() throws Exception {
        java.lang.reflect.Field instance = SharePreferenceUtils.class.getDeclaredField("mSharePreferenceUtils");
        instance.setAccessible(true);
        instance.set(null, null);
        SharePreferenceUtils.init(RuntimeEnvironment.getApplication());
    }

    /** The main looper's clock when the last test of this process ended. */
    private static long lastTestEnd;

    /**
     * Robolectric starts each test's clock afresh, while some of the framework's animation state
     * lasts from one test to the next: until the clock passed the time at which the previous test
     * ended, a ViewPager2's smooth scroll (a tab tapped) would stall. Each test starts past it.
     */
    @Before
    public void clockPastTheLastTest() {
        long now = SystemClock.uptimeMillis();
        if (lastTestEnd > now) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(lastTestEnd - now + 1000));
        }
    }

    @After
    public void rememberTheClock() {
        lastTestEnd = SystemClock.uptimeMillis();
    }
}
