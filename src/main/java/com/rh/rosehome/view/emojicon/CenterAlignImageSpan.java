package com.rh.rosehome.view.emojicon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An image span drawn centred on the middle of the text line instead of sitting on the baseline,
 * so an emoji lines up with the characters around it. The drawable's bounds must be set; a line
 * grows evenly above and below when the image is taller than the text.
 */
public class CenterAlignImageSpan extends ImageSpan {

    /**
     * The context is the one the drawable was loaded from; the span needs nothing else from it.
     */
    public CenterAlignImageSpan(Drawable drawable, Context context) {
        super(drawable);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Rect bounds = getDrawable().getBounds();
        if (fm != null) {
            Paint.FontMetricsInt textMetrics = paint.getFontMetricsInt();
            int textHeight = textMetrics.descent - textMetrics.ascent;
            int extra = Math.max(0, bounds.height() - textHeight);
            fm.ascent = textMetrics.ascent - extra / 2;
            fm.descent = textMetrics.descent + (extra - extra / 2);
            fm.top = Math.min(textMetrics.top, fm.ascent);
            fm.bottom = Math.max(textMetrics.bottom, fm.descent);
        }
        return bounds.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Rect bounds = drawable.getBounds();
        Paint.FontMetricsInt textMetrics = paint.getFontMetricsInt();
        // Moves the centre of the bounds onto the centre of the text around the baseline y.
        int transY = y + (textMetrics.ascent + textMetrics.descent) / 2 - (bounds.top + bounds.bottom) / 2;
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
