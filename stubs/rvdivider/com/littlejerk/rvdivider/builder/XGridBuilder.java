/*
 * Stand-in for RvDivider's XGridBuilder (com.littlejerk.rvdivider, not served by the registry
 * here): builds the gaps and lines between the cells of a vertical GridLayoutManager grid. Spacings
 * are in dp. Written from the app's calls only.
 */
package com.littlejerk.rvdivider.builder;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class XGridBuilder {
    private final Context context;
    private float spacing;
    private Float vLineSpacing;
    private Float hLineSpacing;
    private Drawable vLineDrawable;
    private Drawable hLineDrawable;
    private boolean includeEdge;
    private boolean verticalIncludeEdge;

    public XGridBuilder(Context context) {
        this.context = context;
    }

    /** Both gaps at once; setVLineSpacing and setHLineSpacing override it. */
    public XGridBuilder setSpacing(float spacing) {
        this.spacing = spacing;
        return this;
    }

    /** Width of the vertical lines, the gaps between columns. */
    public XGridBuilder setVLineSpacing(float vLineSpacing) {
        this.vLineSpacing = vLineSpacing;
        return this;
    }

    /** Height of the horizontal lines, the gaps between rows. */
    public XGridBuilder setHLineSpacing(float hLineSpacing) {
        this.hLineSpacing = hLineSpacing;
        return this;
    }

    public XGridBuilder setHLineColor(int color) {
        this.hLineDrawable = new ColorDrawable(color);
        return this;
    }

    public XGridBuilder setVLineColor(int color) {
        this.vLineDrawable = new ColorDrawable(color);
        return this;
    }

    public XGridBuilder setHLineDrawable(Drawable drawable) {
        this.hLineDrawable = drawable;
        return this;
    }

    public XGridBuilder setVLineDrawable(Drawable drawable) {
        this.vLineDrawable = drawable;
        return this;
    }

    /** Whether the left and right edges of the grid get a vertical line too. */
    public XGridBuilder setIncludeEdge(boolean includeEdge) {
        this.includeEdge = includeEdge;
        return this;
    }

    /** Whether the top and bottom edges of the grid get a horizontal line too. */
    public XGridBuilder setVerticalIncludeEdge(boolean verticalIncludeEdge) {
        this.verticalIncludeEdge = verticalIncludeEdge;
        return this;
    }

    public RecyclerView.ItemDecoration build() {
        final int columnGap = GapDecoration.px(context, vLineSpacing != null ? vLineSpacing : spacing);
        final int rowGap = GapDecoration.px(context, hLineSpacing != null ? hLineSpacing : spacing);
        final boolean sideEdges = includeEdge;
        final boolean topBottomEdges = verticalIncludeEdge;
        return new GapDecoration(vLineDrawable, hLineDrawable) {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                if (position == RecyclerView.NO_POSITION || !(parent.getLayoutManager() instanceof GridLayoutManager)) {
                    return;
                }
                GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();
                int spanCount = manager.getSpanCount();
                GridLayoutManager.SpanSizeLookup lookup = manager.getSpanSizeLookup();
                splitColumns(outRect, lookup.getSpanIndex(position, spanCount), lookup.getSpanSize(position),
                        spanCount, columnGap, sideEdges ? columnGap : 0);
                int row = lookup.getSpanGroupIndex(position, spanCount);
                int lastRow = lookup.getSpanGroupIndex(state.getItemCount() - 1, spanCount);
                outRect.top = row == 0 && topBottomEdges ? rowGap : 0;
                outRect.bottom = row < lastRow || topBottomEdges ? rowGap : 0;
            }
        };
    }
}
