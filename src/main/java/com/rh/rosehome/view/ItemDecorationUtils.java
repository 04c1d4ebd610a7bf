/*
 * Static factories that build rvdivider spacing decorations for RecyclerView grids. The
 * fixed-value overloads supply spacing of 6 or 1 together with a page-background or gray colour
 * resource, and all of them pass through getGrideItemDec. getStaggeredGrideItemDec builds the
 * staggered-grid version, which sets spacing only.
 */
package com.rh.rosehome.view;

import android.content.Context;

import com.littlejerk.rvdivider.builder.XGridBuilder;
import com.littlejerk.rvdivider.builder.XStaggeredGridBuilder;
import com.rh.rosehome.R;

public class ItemDecorationUtils {
    public static XGridBuilder getFlowListItemDex(Context context) {
        return getGrideItemDec(context, 6, 6, context.getColor(R.color.color_page_bg));
    }

    public static XGridBuilder getFlowListItemDex(Context context, int color) {
        return getGrideItemDec(context, 6, 6, color);
    }

    public static XGridBuilder getDefalutGrideItemDex(Context context) {
        return getGrideItemDec(context, 1, 1, context.getColor(R.color.color_gray));
    }

    public static XGridBuilder getDefalutGrideItemDex(Context context, float mHLineSpacing, float mVLineSpacing) {
        return getGrideItemDec(context, mHLineSpacing, mVLineSpacing, context.getColor(R.color.color_gray));
    }

    /**
     * The first spacing argument goes to setVLineSpacing and the second to setHLineSpacing. The
     * fixed overloads pass equal pairs (6,6 and 1,1), so for them the order has no effect.
     */
    public static XGridBuilder getGrideItemDec(Context context, float mHLineSpacing, float mVLineSpacing, int color) {
        return new XGridBuilder(context)
                .setVLineSpacing(mHLineSpacing)
                .setHLineSpacing(mVLineSpacing)
                .setHLineColor(color)
                .setVLineColor(color)
                .setIncludeEdge(false)
                //边缘也需要设置分割线
                .setVerticalIncludeEdge(true);
    }

    /**
     * This uses the same crossed spacing mapping as getGrideItemDec and sets no line colour.
     */
    public static XStaggeredGridBuilder getStaggeredGrideItemDec(Context context, float mHLineSpacing, float mVLineSpacing) {
        return new XStaggeredGridBuilder(context)
                .setVLineSpacing(mHLineSpacing)
                .setHLineSpacing(mVLineSpacing)
                .setIncludeEdge(false);
    }
}
