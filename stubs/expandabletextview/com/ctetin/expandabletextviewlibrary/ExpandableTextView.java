/*
 * Stand-in for ExpandableTextView (com.ctetin.expandabletextviewlibrary, not served by the registry
 * here): a text view that shows long content collapsed to a few lines and opens it fully on a
 * tap. Written from the app's calls only.
 */
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ExpandableTextView extends AppCompatTextView {
    /** Lines shown while collapsed. */
    private static final int COLLAPSED_LINES = 4;

    private boolean mExpanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(v -> {
            mExpanded = !mExpanded;
            applyState();
        });
    }

    /**
     * Shows the content collapsed; a tap opens it in full, another tap collapses it again.
     */
    public void setContent(String content) {
        mExpanded = false;
        setText(content);
        applyState();
    }

    private void applyState() {
        setMaxLines(mExpanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        setEllipsize(mExpanded ? null : TextUtils.TruncateAt.END);
    }
}
