/*
 * Shows a bottom action sheet for a post or user with follow/unfollow, report, shield, delete and
 * cancel rows. The layout is inflated once in the public constructor, and show() decides which
 * rows are visible from a one-shot delete flag and an attention code. It then attaches the stored
 * listeners, makes cancel dismiss, and sizes the window to full width at the bottom. Callers pick
 * the mode through show(int), showDelete(int) or setDelete before calling show().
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

import com.rh.rosehome.R;
import com.rh.rosehome.databinding.ReportPopupLayoutBinding;

public class ReportDialog extends Dialog {
    private View.OnClickListener reportClick, shieldClick, deleteClick;
    private View.OnClickListener attentionClick;
    private ReportPopupLayoutBinding binding;
    private boolean isShowDelete = false;
    /**
     * Attention code: -1 hides the follow row and its divider, 0 shows the user_to_attention text,
     * and any other value shows user_cancel_attention. It stays 0 if never set, so a plain show()
     * shows the follow text.
     */
    private int attentionStr;

    public ReportDialog(@NonNull Context context) {
        super(context);
        // Inflated once here and reused on every show(), so visibility changes made in one show()
        // carry over until the next show() resets them.
        binding = ReportPopupLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    protected ReportDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setReportClick(View.OnClickListener reportClick) {
        this.reportClick = reportClick;
    }

    public void setShieldClick(View.OnClickListener shieldClick) {
        this.shieldClick = shieldClick;
    }

    public void setDeleteClick(View.OnClickListener deleteClick) {
        this.deleteClick = deleteClick;
    }

    public void setAttentionClick(View.OnClickListener attentionClick) {
        this.attentionClick = attentionClick;
    }

    /**
     * Turns on delete mode for the next show only and shows at once with the given attention code.
     */
    public void showDelete(int attentionStr) {
        this.attentionStr = attentionStr;
        this.isShowDelete = true;
        show();
    }

    /**
     * Sets the delete flag without showing. Like showDelete, a true value lasts for one show().
     */
    public void setDelete(boolean showDelete) {
        this.isShowDelete = showDelete;
    }

    /**
     * Keeps the current delete flag and only updates the attention code before showing.
     */
    public void show(int attentionStr) {
        this.attentionStr = attentionStr;
        show();
    }

    @Override
    public void show() {
        super.show();
        if (isShowDelete) {
            binding.report.setVisibility(View.GONE);
            binding.line1.setVisibility(View.GONE);
            binding.shield.setVisibility(View.GONE);
            binding.line2.setVisibility(View.GONE);
            binding.delete.setVisibility(View.VISIBLE);
            // Cleared right after use, so a later plain show() returns to the report/shield
            // layout.
            isShowDelete = false;
        } else {
            binding.report.setVisibility(View.VISIBLE);
            binding.line1.setVisibility(View.VISIBLE);
            binding.shield.setVisibility(View.VISIBLE);
            // line2 is hidden in both modes.
            binding.line2.setVisibility(View.GONE);
            binding.delete.setVisibility(View.GONE);
        }
        // For example, show(-1) hides the follow row, show(0) shows "follow" and show(1) shows
        // "unfollow".
        if (attentionStr == -1) {
            binding.attention.setVisibility(View.GONE);
            binding.line0.setVisibility(View.GONE);
        } else {
            binding.attention.setVisibility(View.VISIBLE);
            binding.line0.setVisibility(View.VISIBLE);
            if (attentionStr == 0) {
                binding.attention.setText(getContext().getString(R.string.user_to_attention));
            } else {
                binding.attention.setText(getContext().getString(R.string.user_cancel_attention));
            }
        }
        // Listeners are reassigned on every show(), so setters called between shows take effect;
        // unset listeners are null.
        binding.shield.setOnClickListener(shieldClick);
        binding.report.setOnClickListener(reportClick);
        binding.delete.setOnClickListener(deleteClick);
        binding.attention.setOnClickListener(attentionClick);
        // Cancel always dismisses, whatever listeners are set.
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Full width, wrap-content height, pinned to the bottom with half dimming behind.
        wl.gravity = Gravity.BOTTOM;
        wl.dimAmount = 0.5f;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//去背景
        window.setAttributes(wl);
    }
}
