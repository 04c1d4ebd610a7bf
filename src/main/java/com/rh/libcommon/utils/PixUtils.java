package com.rh.libcommon.utils;

import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.rh.libcommon.global.AppGlobals;

/**
 * Unit conversions against the display of the running Application. Results are rounded to whole
 * pixels.
 */
public class PixUtils {

    public static int dp2px(float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getMetrics()));
    }

    public static int sp2px(float sp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getMetrics()));
    }

    public static int getScreenWidth() {
        return getMetrics().widthPixels;
    }

    private static DisplayMetrics getMetrics() {
        return AppGlobals.getApplication().getResources().getDisplayMetrics();
    }
}
