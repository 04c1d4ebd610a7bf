/*
 * Part of the stand-in for RvDivider (com.littlejerk.rvdivider, not served by the registry here):
 * the item decoration its builders return. Written from the app's calls only.
 */
package com.littlejerk.rvdivider.builder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the decorations: subclasses set the gaps around each item, and the gaps are then painted
 * with the line drawables, the left and right gaps of an item with the vertical-line drawable and
 * the top and bottom gaps with the horizontal-line one. Without a drawable a gap stays empty.
 */
abstract class GapDecoration extends RecyclerView.ItemDecoration {
    private final Drawable vLineDrawable;
    private final Drawable hLineDrawable;
    private final Rect bounds = new Rect();

    GapDecoration(Drawable vLineDrawable, Drawable hLineDrawable) {
        this.vLineDrawable = vLineDrawable;
        this.hLineDrawable = hLineDrawable;
    }

    /** Converts a spacing in dp to pixels; any positive spacing is at least one pixel. */
    static int px(Context context, float dp) {
        if (dp <= 0) {
            return 0;
        }
        return Math.max(1, Math.round(dp * context.getResources().getDisplayMetrics().density));
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (vLineDrawable == null && hLineDrawable == null) {
            return;
        }
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            manager.getDecoratedBoundsWithMargins(child, bounds);
            int tx = Math.round(child.getTranslationX());
            int ty = Math.round(child.getTranslationY());
            int left = bounds.left + tx;
            int top = bounds.top + ty;
            int right = bounds.right + tx;
            int bottom = bounds.bottom + ty;
            int childLeft = child.getLeft() + tx;
            int childTop = child.getTop() + ty;
            int childRight = child.getRight() + tx;
            int childBottom = child.getBottom() + ty;
            if (vLineDrawable != null) {
                draw(c, vLineDrawable, left, childTop, childLeft, childBottom);
                draw(c, vLineDrawable, childRight, childTop, right, childBottom);
            }
            if (hLineDrawable != null) {
                draw(c, hLineDrawable, left, top, right, childTop);
                draw(c, hLineDrawable, left, childBottom, right, bottom);
            }
        }
    }

    private static void draw(Canvas c, Drawable drawable, int left, int top, int right, int bottom) {
        if (right > left && bottom > top) {
            drawable.setBounds(left, top, right, bottom);
            drawable.draw(c);
        }
    }

    /**
     * Splits the gaps of one row of spanCount columns so that each column gets the same total
     * offset, neighbours add up to gap, and the outer edges get edge. Fills outRect.left and right
     * for an item in columns column to column + span - 1.
     */
    static void splitColumns(Rect outRect, int column, int span, int spanCount, int gap, int edge) {
        float share = (2f * edge + (spanCount - 1) * gap) / spanCount;
        outRect.left = Math.round(edge + column * (gap - share));
        outRect.right = Math.round(share - edge - (column + span - 1) * (gap - share));
    }
}
