/*
 * Stand-in for PictureSelector 2.x's ScreenUtils (com.luck.picture.lib.tools, not served by the
 * registry here): screen unit conversion.
 */
package com.luck.picture.lib.tools;

import android.content.Context;

public class ScreenUtils {

    /** Converts dp to whole pixels, rounding to the nearest. */
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
