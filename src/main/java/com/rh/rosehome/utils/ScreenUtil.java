/*
 * Caches the screen width and height in pixels in a lazily created, double-checked singleton. The
 * values come from the display metrics of the first Context passed in, and later calls return them
 * whatever Context is given.
 */
package com.rh.rosehome.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenUtil {

    private final int mWidth;
    private final int mHeight;

    private static ScreenUtil mInstance;

    public static ScreenUtil getInstance(Context context) {
        if (mInstance == null) {
            synchronized (ScreenUtil.class) {
                if (mInstance == null) {
                    mInstance = new ScreenUtil(context);
                }
            }
        }
        return mInstance;
    }

    private ScreenUtil(Context context) {
        // Metrics are read once here, so a later rotation or configuration change does not update
        // the stored width and height.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        mWidth = dm.widthPixels;
        mHeight = dm.heightPixels;
    }

    /**
     * 获取屏幕宽度
     */
    public int getWidth() {
        return mWidth;
    }

    /**
     * 获取屏幕高度
     */
    public int getHeight() {
        return mHeight;
    }

}
