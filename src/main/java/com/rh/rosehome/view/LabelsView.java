/*
 * Lays out one TextView per item in rows. Each label goes to the right of the previous one with an
 * 8dp gap, and starts a new row when it would pass the right padding. setLabels rebuilds all the
 * children from a list and keeps its own copy of the items. onMeasure and onLayout then walk the
 * children with the same wrapping rule, so the measured size matches the rows that layout draws.
 * Both of them skip children that are GONE.
 */
package com.rh.rosehome.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rh.rosehome.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a list of items as rounded text labels that flow left to right and wrap onto new rows.
 * The caller says how each item reads through a LabelTextProvider, and hears taps through an
 * OnLabelClickListener, which gets the label, its item and its position.
 */
public class LabelsView extends ViewGroup {

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    /**
     * Holds the items in the same order as the child views, so after setLabels the item at index i
     * is the one behind child i.
     */
    private final List<Object> mLabels = new ArrayList<>();
    private OnLabelClickListener mLabelClickListener;
    private final int mSpacing;
    private final int mPaddingH;
    private final int mPaddingV;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // Sizes are given in dp, converted to pixels and truncated: at density 2.75 the spacing is
        // 22, the horizontal padding 33 and the vertical padding 13 (from 13.75).
        mSpacing = (int) (8 * density);
        mPaddingH = (int) (12 * density);
        mPaddingV = (int) (5 * density);
    }

    /**
     * Replaces the labels with one per item, in list order. The list is copied.
     */
    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        removeAllViews();
        mLabels.clear();
        if (labels != null) {
            mLabels.addAll(labels);
            for (int i = 0; i < labels.size(); i++) {
                addLabel(labels.get(i), i, provider);
            }
        }
    }

    /**
     * The items currently shown, in order.
     */
    @SuppressWarnings("unchecked")
    public <T> List<T> getLabels() {
        // Returns the internal list under an unchecked cast; T has to match the type given to
        // setLabels, or reading an element throws ClassCastException.
        return (List<T>) mLabels;
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        mLabelClickListener = listener;
    }

    private <T> void addLabel(T data, int position, LabelTextProvider<T> provider) {
        TextView label = new TextView(getContext());
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        label.setTextColor(getContext().getColor(R.color.color_gray));
        label.setSingleLine(true);
        label.setPadding(mPaddingH, mPaddingV, mPaddingH, mPaddingV);
        GradientDrawable background = new GradientDrawable();
        background.setColor(getContext().getColor(R.color.color_page_bg));
        // A radius of 100 px makes a label a full pill shape as long as the label is no taller
        // than 200 px.
        background.setCornerRadius(100);
        label.setBackground(background);
        label.setText(provider.getLabelText(label, position, data));
        // The listener field is read when the label is tapped, so it may be set before or after
        // setLabels; data and position are captured for this label only.
        label.setOnClickListener(v -> {
            if (mLabelClickListener != null) {
                mLabelClickListener.onLabelClick(label, data, position);
            }
        });
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // The width left for content after padding; when there is no width limit, every label
        // stays on one row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // A label wraps only if its row already holds one, so a label wider than maxWidth
            // still gets a row of its own. Example with maxWidth 300, spacing 8 and widths 120,
            // 120 and 80: after two labels lineWidth is 248, and 248 + 8 + 80 = 336 > 300, so the
            // third label starts row two.
            if (lineWidth > 0 && lineWidth + mSpacing + w > maxWidth) {
                usedWidth = Math.max(usedWidth, lineWidth);
                totalHeight += lineHeight + mSpacing;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? mSpacing : 0) + w;
            lineHeight = Math.max(lineHeight, h);
        }
        // Closes the last row, which the loop never flushes; with no visible children both sums
        // stay 0 and only the padding is measured.
        usedWidth = Math.max(usedWidth, lineWidth);
        totalHeight += lineHeight;
        setMeasuredDimension(
                resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The right edge for content in the view's own coordinates; with x starting at the left
        // padding, this gives the same row width as maxWidth in onMeasure.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // The same rule as in onMeasure, written in terms of x. In that example, with zero
            // padding, x reaches 0 + 120 + 8 + 120 + 8 = 256 after two labels. Since 256 + 80 =
            // 336 > 300, the third label moves down by the row height plus the spacing.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + mSpacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + mSpacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
