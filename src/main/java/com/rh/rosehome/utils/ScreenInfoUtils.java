package com.rh.rosehome.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.rh.libcommon.utils.StatusBar;

/**
 * Status bar and view-size helpers. The screens draw behind a transparent status bar
 * (fullScreen) and pad their tops by getStatusBarHeight; "deep" gives the bar dark icons for light
 * pages, "light" gives it light icons over the given colour.
 */
public class ScreenInfoUtils {

    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Lays the content out under a transparent status bar. Can be called before setContentView.
     */
    public static void fullScreen(Activity activity) {
        StatusBar.fitSystemBar(activity);
    }

    /**
     * Dark status bar icons, for pages with a light top.
     */
    public static void setStatusBarDeep(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Light status bar icons over the given colour.
     */
    public static void setStatusBarLight(Activity activity, int color) {
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(color);
    }

    /**
     * The height a view wants, measured on the spot so it can be read before the first layout.
     */
    public static int getViewHeight(View view) {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        return view.getMeasuredHeight();
    }
}
