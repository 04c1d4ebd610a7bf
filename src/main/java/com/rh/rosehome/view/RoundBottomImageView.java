/*
 * Draws the image clipped to its own bounds, with square top corners and rounded bottom corners.
 */
package com.rh.rosehome.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundBottomImageView extends ImageView {
    float radius = 20f;
    /**
     * These are x/y radius pairs for top-left, top-right, bottom-right and bottom-left. The array
     * is built once from radius, so later changes to radius do not alter it.
     */
    private float[] radii = { 0, 0, 0, 0,radius,radius,radius,radius};


    public RoundBottomImageView(Context context) {
        super(context);
    }

    public RoundBottomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundBottomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path path = new Path();
        int w = getWidth();
        int h = getHeight();
        RectF rectF = new RectF(0, 0, w, h);

// 创建Path
        path.addRoundRect(rectF, radii, Path.Direction. CW);
// 裁剪
        canvas.clipPath(path);
        // The clip is set before this call so the image itself is drawn inside it.
        super.onDraw(canvas);
    }
}
