/*
 * Stand-in for RvDivider's XStaggeredGridBuilder (com.littlejerk.rvdivider, not served by the
 * registry here): builds the gaps between the cells of a vertical StaggeredGridLayoutManager grid.
 * Spacings are in dp. Written from the app's calls only.
 */
package com.littlejerk.rvdivider.builder;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class XStaggeredGridBuilder {
    private final Context context;
    private float vLineSpacing;
    private float hLineSpacing;
    private boolean includeEdge;

    public XStaggeredGridBuilder(Context context) {
        this.context = context;
    }

    /** Gap between columns. */
    public XStaggeredGridBuilder setVLineSpacing(float vLineSpacing) {
        this.vLineSpacing = vLineSpacing;
        return this;
    }

    /** Gap between the items of a column. */
    public XStaggeredGridBuilder setHLineSpacing(float hLineSpacing) {
        this.hLineSpacing = hLineSpacing;
        return this;
    }

    /** Whether the left, right and top edges of the grid get a gap too. */
    public XStaggeredGridBuilder setIncludeEdge(boolean includeEdge) {
        this.includeEdge = includeEdge;
        return this;
    }

    public RecyclerView.ItemDecoration build() {
        final int columnGap = GapDecoration.px(context, vLineSpacing);
        final int rowGap = GapDecoration.px(context, hLineSpacing);
        final boolean edges = includeEdge;
        return new GapDecoration(null, null) {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                if (position == RecyclerView.NO_POSITION
                        || !(parent.getLayoutManager() instanceof StaggeredGridLayoutManager)
                        || !(view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams)) {
                    return;
                }
                int spanCount = ((StaggeredGridLayoutManager) parent.getLayoutManager()).getSpanCount();
                StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                if (params.isFullSpan()) {
                    splitColumns(outRect, 0, spanCount, spanCount, columnGap, edges ? columnGap : 0);
                } else {
                    splitColumns(outRect, params.getSpanIndex(), 1, spanCount, columnGap, edges ? columnGap : 0);
                }
                // The first items fill the top of each column; every later item sits one gap below
                // the one above it.
                outRect.top = position < spanCount ? (edges ? rowGap : 0) : rowGap;
            }
        };
    }
}
