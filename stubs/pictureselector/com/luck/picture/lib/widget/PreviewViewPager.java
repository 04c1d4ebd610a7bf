/*
 * Stand-in for PictureSelector 2.x's PreviewViewPager (com.luck.picture.lib.widget, not served by
 * the registry here): the pager of the full-screen picture preview. Written from the app's calls
 * only.
 */
package com.luck.picture.lib.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class PreviewViewPager extends ViewPager {

    public PreviewViewPager(Context context) {
        super(context);
    }

    public PreviewViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
