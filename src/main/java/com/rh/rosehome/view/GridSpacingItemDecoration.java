package com.rh.rosehome.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps for a grid laid out by a GridLayoutManager, all in pixels: horizontalSpacing between
 * columns, verticalSpacing between rows, and horizontalEdge / verticalEdge around the outside
 * (left and right, top and bottom). Every column ends up the same width.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontalSpacing;
    private final int verticalSpacing;
    private final int horizontalEdge;
    private final int verticalEdge;

    public GridSpacingItemDecoration(int horizontalSpacing, int verticalSpacing, int horizontalEdge, int verticalEdge) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.horizontalEdge = horizontalEdge;
        this.verticalEdge = verticalEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || !(parent.getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }
        GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();
        int spanCount = manager.getSpanCount();
        GridLayoutManager.SpanSizeLookup lookup = manager.getSpanSizeLookup();
        int column = lookup.getSpanIndex(position, spanCount);
        int span = lookup.getSpanSize(position);
        int row = lookup.getSpanGroupIndex(position, spanCount);
        int lastRow = lookup.getSpanGroupIndex(state.getItemCount() - 1, spanCount);

        // Each column takes the same share of edges plus gaps, split so that neighbours add up to
        // one horizontalSpacing between them.
        float share = (2f * horizontalEdge + (spanCount - 1) * horizontalSpacing) / spanCount;
        outRect.left = Math.round(horizontalEdge + column * (horizontalSpacing - share));
        outRect.right = Math.round(share - horizontalEdge - (column + span - 1) * (horizontalSpacing - share));
        outRect.top = row == 0 ? verticalEdge : 0;
        outRect.bottom = row == lastRow ? verticalEdge : verticalSpacing;
    }
}
