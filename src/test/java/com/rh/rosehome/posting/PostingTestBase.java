package com.rh.rosehome.posting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.rh.rosehome.testing.AppTestBase;
import com.rh.rosehome.view.rating.DtRatingBar;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;

/**
 * The forms of reviews, error reports, new varieties and diaries, opened as the app opens them,
 * with pictures picked as the picker hands them back.
 */
abstract class PostingTestBase extends AppTestBase {

    /**
     * Starts the screen that from started for a result, and hands its result back to from when
     * it has finished, as the system does.
     */
    <T extends Activity> T followForResult(Activity from, Class<T> expected) {
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertNotNull("no activity was started for a result", started);
        assertEquals(expected.getName(), started.intent.getComponent().getClassName());
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        T screen = launch(expected, started.intent);
        results.add(() -> {
            if (screen.isFinishing()) {
                shadowOf(from).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
                return true;
            }
            return false;
        });
        return screen;
    }

    private final ArrayList<java.util.function.BooleanSupplier> results = new ArrayList<>();

    /** Hands the results of finished screens back to the screens that started them. */
    void deliverResults() {
        results.removeIf(java.util.function.BooleanSupplier::getAsBoolean);
        settle();
    }

    /** The bytes the server serves at the URL, which must be one of its own. */
    byte[] served(String url) throws IOException {
        assertEquals(server.store().base, url.substring(0, server.store().base.length()));
        return server.store().files.get(url.substring((server.store().base + "files/").length())).bytes;
    }

    static byte[] bytes(File file) throws IOException {
        return Files.readAllBytes(Paths.get(file.getPath()));
    }

    /** Touches the bar on the given star, as a finger does. */
    static void rate(DtRatingBar bar, int stars) {
        float density = bar.getResources().getDisplayMetrics().density;
        float spacing = 3 * density;
        float byWidth = (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight() - 4 * spacing) / 5;
        float star = Math.min(byWidth, bar.getHeight() - bar.getPaddingTop() - bar.getPaddingBottom());
        float x = bar.getPaddingLeft() + (stars - 0.25f) * (star + spacing);
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, star / 2, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, star / 2, 0));
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
