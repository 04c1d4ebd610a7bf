/*
 * Stand-in for RvDivider's XLinearBuilder (com.littlejerk.rvdivider, not served by the registry
 * here): builds the gap or line between the items of a LinearLayoutManager list. Spacing is in dp.
 * Written from the app's calls only.
 */
package com.littlejerk.rvdivider.builder;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class XLinearBuilder {
    private final Context context;
    private float spacing;
    private Drawable drawable;

    public XLinearBuilder(Context context) {
        this.context = context;
    }

    /** Thickness of the divider between two items. */
    public XLinearBuilder setSpacing(float spacing) {
        this.spacing = spacing;
        return this;
    }

    public XLinearBuilder setDrawable(Drawable drawable) {
        this.drawable = drawable;
        return this;
    }

    public XLinearBuilder setColor(int color) {
        this.drawable = new ColorDrawable(color);
        return this;
    }

    /**
     * A divider after every item but the last: below it in a vertical list, to its right in a
     * horizontal one.
     */
    public RecyclerView.ItemDecoration build() {
        final int gap = GapDecoration.px(context, spacing);
        final Drawable line = drawable;
        return new GapDecoration(line, line) {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
                    return;
                }
                RecyclerView.LayoutManager manager = parent.getLayoutManager();
                boolean horizontal = manager instanceof LinearLayoutManager
                        && ((LinearLayoutManager) manager).getOrientation() == RecyclerView.HORIZONTAL;
                if (horizontal) {
                    outRect.right = gap;
                } else {
                    outRect.bottom = gap;
                }
            }
        };
    }
}
