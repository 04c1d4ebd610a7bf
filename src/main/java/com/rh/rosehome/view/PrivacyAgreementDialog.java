/*
 * Shows a centered, non-outside-cancelable dialog that renders its content as HTML in a
 * WebView-style view, with a title and two buttons whose listeners and texts are stored by
 * setters. show() inflates the layout fresh each time, wires the stored listeners, loads the
 * converted HTML, then sets wrap-content size, half dimming, a transparent window background and a
 * rounded outline.
 */
package com.rh.rosehome.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.rh.libcommon.utils.PixUtils;
import com.rh.libcommon.view.ViewHelper;
import com.rh.rosehome.R;
import com.rh.rosehome.databinding.LayoutPrivacyDialogBinding;
import com.rh.rosehome.utils.StringConvert;

public class PrivacyAgreementDialog extends AlertDialog {
    private LayoutPrivacyDialogBinding binding;
    /**
     * Null until set. Nothing in this class dismisses the dialog, so the button listeners must do
     * it.
     */
    private View.OnClickListener cancelOnClickListener = null;
    private View.OnClickListener sureOnClickListener = null;
    private String content;
    private TextView contentText;
    private String title, txtSure;

    public PrivacyAgreementDialog(@NonNull Context context) {
        super(context);
    }

    protected PrivacyAgreementDialog(@NonNull Context context, int themeResId) {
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

    public void setTxtSure(String txtSure) {
        this.txtSure = txtSure;
    }

    @Override
    public void show() {
        super.show();
        binding = LayoutPrivacyDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.sure.setOnClickListener(sureOnClickListener);
        binding.cancel.setOnClickListener(cancelOnClickListener);

        // Content is first passed through StringConvert.getHtmlNewContent. It is then loaded as
        // UTF-8 text/html with no base URL or history URL.
        binding.content.loadDataWithBaseURL(null,
                StringConvert.getHtmlNewContent(content), "text/html", "UTF-8", null);
        // No fallback here, so a null title shows empty text.
        binding.title.setText(title);
        // The confirm label keeps the layout's default text unless a non-empty txtSure was set.
        if (txtSure != null && txtSure.length() > 0)
            binding.sure.setText(txtSure);

        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.gravity = Gravity.CENTER;
        wl.dimAmount = 0.5f;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Taps outside do not dismiss the dialog; whether the back key cancels is not changed
        // here.
        setCanceledOnTouchOutside(false);
        // Applies an outline to the view with id loading_layout, with a 10 dp radius converted to
        // pixels and 0 as the last argument.
        ViewHelper.setViewOutline(findViewById(R.id.loading_layout), PixUtils.dp2px(10.0F), 0);
        window.setAttributes(wl);
    }
}
