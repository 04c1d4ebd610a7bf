package com.rh.libcommon.view;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Clips views to rounded outlines.
 */
public class ViewHelper {
    /** All four corners rounded. */
    private static final int RADIUS_ALL = 0;
    /** Only the top corners rounded (a sheet sitting on the bottom edge). */
    private static final int RADIUS_TOP = 1;
    /** Only the bottom corners rounded. */
    private static final int RADIUS_BOTTOM = 2;

    /**
     * Clips the view and its children to a rounded rectangle of the given radius in pixels. The
     * style picks the rounded corners (0 all, 1 the top ones, 2 the bottom ones); the others are
     * pushed outside the view so they stay square.
     */
    public static void setViewOutline(View view, int radius, int style) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int w = view.getWidth();
                int h = view.getHeight();
                if (w == 0 || h == 0) {
                    return;
                }
                if (style == RADIUS_TOP) {
                    outline.setRoundRect(0, 0, w, h + radius, radius);
                } else if (style == RADIUS_BOTTOM) {
                    outline.setRoundRect(0, -radius, w, h, radius);
                } else {
                    outline.setRoundRect(0, 0, w, h, radius);
                }
            }
        });
        view.setClipToOutline(radius > 0);
        view.invalidateOutline();
    }
}
