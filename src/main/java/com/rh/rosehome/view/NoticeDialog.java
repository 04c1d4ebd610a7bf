/*
 * Builds a simple centered confirm dialog whose title, message, button labels, cancel-button
 * visibility and click listeners are stored by setters and only applied when show() runs. Each
 * show() inflates a fresh layout, wires the stored listeners, reshapes the confirm button's
 * corners to match whether the cancel button is visible, fills in the texts with string-resource
 * fallbacks, and then sets the window to full width, wrap height, centered and half-dimmed.
 */
package com.rh.rosehome.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.rh.rosehome.R;
import com.rh.rosehome.databinding.LayoutNoticeDialogBinding;

public class NoticeDialog extends Dialog {
    private LayoutNoticeDialogBinding binding;
    /**
     * Both listeners stay null until set. A null listener leaves that button doing nothing, and
     * nothing in this class calls dismiss(), so each listener must close the dialog itself.
     */
    private View.OnClickListener cancelOnClickListener = null, sureOnClickListener = null;
    private String title, content, sureBtn, cancelBtn;
    /**
     * Defaults to true, so both buttons show unless a caller turns cancel off before show().
     */
    private boolean cancelVisible = true;

    public NoticeDialog(@NonNull Context context) {
        super(context);
    }

    protected NoticeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setCancelOnClickListener(View.OnClickListener cancelOnClickListener) {
        this.cancelOnClickListener = cancelOnClickListener;
    }

    public void setSureOnClickListener(View.OnClickListener sureOnClickListener) {
        this.sureOnClickListener = sureOnClickListener;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCancelBtn(String cancelBtn) {
        this.cancelBtn = cancelBtn;
    }

    public void setSureBtn(String sureBtn) {
        this.sureBtn = sureBtn;
    }

    public void setCancelVisible(boolean cancelVisible) {
        this.cancelVisible = cancelVisible;
    }

    @Override
    public void show() {
        super.show();
        // Inflated again on every show(), so setter values changed between shows are picked up the
        // next time, and the previous views are replaced.
        binding = LayoutNoticeDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.sure.setOnClickListener(sureOnClickListener);
        binding.cancel.setOnClickListener(cancelOnClickListener);
        if (cancelVisible) {
            binding.cancel.setVisibility(View.VISIBLE);
            // With cancel visible, only the confirm button's bottom-right corner is rounded by
            // dp_12, and the divider line is shown.
            ShapeAppearanceModel shapeAppearanceModel = ShapeAppearanceModel.builder()
                    .setTopLeftCorner(new RoundedCornerTreatment(0))
                    .setTopRightCorner(new RoundedCornerTreatment(0))
                    .setBottomLeftCorner(new RoundedCornerTreatment(0))
                    .setBottomRightCorner(new RoundedCornerTreatment(getContext().getResources().getDimension(R.dimen.dp_12)))
                    .build();
            binding.line.setVisibility(View.VISIBLE);
            binding.sure.setShapeAppearanceModel(shapeAppearanceModel);
        } else {
            binding.cancel.setVisibility(View.GONE);
            binding.line.setVisibility(View.GONE);
            // With cancel gone, both bottom corners of the confirm button are rounded by dp_12.
            ShapeAppearanceModel shapeAppearanceModel = ShapeAppearanceModel.builder()
                    .setTopLeftCorner(new RoundedCornerTreatment(0))
                    .setTopRightCorner(new RoundedCornerTreatment(0))
                    .setBottomLeftCorner(new RoundedCornerTreatment(getContext().getResources().getDimension(R.dimen.dp_12)))
                    .setBottomRightCorner(new RoundedCornerTreatment(getContext().getResources().getDimension(R.dimen.dp_12)))
                    .build();
            binding.sure.setShapeAppearanceModel(shapeAppearanceModel);
        }
        // Content has no fallback, unlike the title and button labels below.
        binding.content.setText(content);

        // Null or empty text falls back to a string resource; for example setTitle("") shows
        // R.string.notice. The two buttons fall back to R.string.cancel and R.string.sure in the
        // same way.
        binding.title.setText(title == null || title.length() <= 0 ? getContext().getString(R.string.notice) : title);
        binding.cancel.setText(cancelBtn == null || cancelBtn.length() <= 0 ? getContext().getString(R.string.cancel) : cancelBtn);
        binding.sure.setText(sureBtn == null || sureBtn.length() <= 0 ? getContext().getString(R.string.sure) : sureBtn);
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.gravity = Gravity.CENTER;
        wl.dimAmount = 0.5f;
        // A transparent window background lets only the layout's own shapes show, and dimAmount
        // 0.5 half-darkens the screen behind.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The edited attributes are handed back here so the window applies the new size, gravity
        // and dim.
        window.setAttributes(wl);
    }
}
