/*
 * Bottom-anchored share sheet. Callers store two click listeners through the setters, and show()
 * inflates the layout each time and attaches them to the two share buttons, while the close button
 * dismisses the dialog. The listeners are read only inside show(), so they must be set before it
 * is called.
 */
package com.rh.rosehome.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.rh.rosehome.R;
import com.rh.rosehome.databinding.PopupShareBinding;

public class ShareDialog extends Dialog {

    private PopupShareBinding binding;
    public ShareDialog(Context context) {
        super(context);
    }

    protected ShareDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    private View.OnClickListener shareToWechat;
    private View.OnClickListener shareToWechatCircle;

    public void setShareToWechat(View.OnClickListener shareToWechat){
        this.shareToWechat = shareToWechat;
    }

    public void setShareToWechatCircle(View.OnClickListener shareToWechatCircle){
        this.shareToWechatCircle = shareToWechatCircle;
    }

    @Override
    public void show() {
        // Captured before super.show() so the entrance animation is applied only when the dialog
        // was not already on screen.
        boolean wasShowing = isShowing();
        super.show();
        binding = PopupShareBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (!wasShowing) {
            getWindow().setWindowAnimations(R.style.popwin_anim_style);
        }
        binding.close.setOnClickListener(view -> dismiss());
        binding.bottomShareWechat.setOnClickListener(shareToWechat);
        binding.bottomShareWxcircle.setOnClickListener(shareToWechatCircle);
        // Full width, content height, pinned to the bottom, with the background dimmed by half.
        // The transparent window background removes the default dialog frame so only the layout
        // draws.
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        lp.dimAmount = 0.5f;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(lp);
    }
}
