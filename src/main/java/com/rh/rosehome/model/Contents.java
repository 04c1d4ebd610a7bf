package com.rh.rosehome.model;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.rh.rosehome.BuildConfig;

import java.util.List;

/**
 * App-wide helpers: the version sent to api/version, the open-screen check, and the soft keyboard.
 */
public class Contents {

    /**
     * The app's version name (for example "1.2.0"): the "edition" the server compares in
     * api/version, shown as "v1.2.0" on the settings screen.
     */
    public static String getAppVersionCode() {
        return BuildConfig.VERSION_NAME;
    }

    /**
     * Whether an activity of the given class is on top of one of this app's tasks.
     */
    public static boolean isActivityOpen(Context context, Class<?> activityClass) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Since Android 5 this lists only the caller's own tasks, which is all that is asked here.
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(Integer.MAX_VALUE);
        if (tasks != null) {
            for (ActivityManager.RunningTaskInfo task : tasks) {
                ComponentName top = task.topActivity;
                if (top != null && activityClass.getName().equals(top.getClassName())) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void hideInputMethod(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Callers may be on a timer thread, so the work is posted to the view's thread.
     */
    public static void showInputMethod(Context context, View view) {
        view.post(() -> {
            view.requestFocus();
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        });
    }
}
