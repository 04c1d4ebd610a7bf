/*
 * Builds the dialog's views in onCreate and keeps the text in mText, so setLoadingText works both
 * before and after the dialog is first shown. The constructor sets the window features. onCreate
 * lays out a rounded dark box with a 40dp spinner and a text line under it, then applies any text
 * already stored. Sizes go through PixUtils.dp2px, so on a density-2 screen the 16dp padding
 * becomes 32px.
 */
package com.rh.libcommon.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.rh.libcommon.utils.PixUtils;

/**
 * A small centred "please wait" box: a spinner over a line of text. The views are built in code,
 * because this library has no resources of its own. It is not cancelled by a touch outside it.
 */
public class LoadingDialog extends Dialog {
    private TextView mLoadingText;
    private String mText;

    public LoadingDialog(Context context) {
        super(context);
        // Window features must be requested before any content is set, and onCreate sets the
        // content later.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int padding = PixUtils.dp2px(16);
        box.setPadding(padding, padding, padding, padding);
        box.setMinimumWidth(PixUtils.dp2px(120));
        GradientDrawable background = new GradientDrawable();
        // Black with alpha 0xCC, about 80% opaque, so the spinner and white text stand out over
        // any screen.
        background.setColor(0xCC000000);
        background.setCornerRadius(PixUtils.dp2px(10));
        box.setBackground(background);

        ProgressBar progressBar = new ProgressBar(context);
        box.addView(progressBar, new LinearLayout.LayoutParams(PixUtils.dp2px(40), PixUtils.dp2px(40)));

        mLoadingText = new TextView(context);
        mLoadingText.setTextColor(Color.WHITE);
        mLoadingText.setTextSize(14);
        mLoadingText.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = PixUtils.dp2px(10);
        box.addView(mLoadingText, textParams);
        setContentView(box);
        // Clears the window's own background, so only the rounded box is seen and no rectangle
        // shows around it.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        showText();
    }

    /**
     * Sets the line shown under the spinner; an empty text hides the line.
     */
    public void setLoadingText(String text) {
        mText = text;
        // Before the first show, mLoadingText is still null; the stored mText is applied when
        // onCreate calls showText.
        if (mLoadingText != null) {
            showText();
        }
    }

    private void showText() {
        mLoadingText.setText(mText);
        // GONE, unlike INVISIBLE, also drops the line's top margin from the layout, so an empty or
        // null text leaves the spinner alone in the box.
        mLoadingText.setVisibility(TextUtils.isEmpty(mText) ? View.GONE : View.VISIBLE);
    }
}
