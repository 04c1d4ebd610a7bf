/*
 * Presents an update prompt whose title, version, HTML content, button texts, click handlers and
 * cancel visibility are held by setters and only applied when show() runs. show() first lets
 * AlertDialog create its window, then inflates a fresh binding, replaces the content view and
 * fills each view from the stored fields. Last, it sizes and centres the window over a half-dimmed
 * screen with a transparent background. Setters called after show() take effect only on the next
 * show().
 */
package com.rh.rosehome.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.rh.libcommon.utils.PixUtils;
import com.rh.libcommon.view.ViewHelper;
import com.rh.rosehome.R;
import com.rh.rosehome.databinding.LayoutUpdateBinding;
import com.rh.rosehome.utils.StringConvert;

public class UpdateDialog extends AlertDialog {
    private LayoutUpdateBinding binding;
    
    //标题
    private String title;
    //版本号
    private String version;
    //取消按钮文字
    private String cancelBtn;
    //确定按钮文字
    private String sureBtn;
    /**
     * Both default to null, and a null listener leaves its views with no click handler. The cancel
     * listener serves both the not-now button and the close view.
     */
    private View.OnClickListener cancelOnClickListener = null;
    private View.OnClickListener sureOnClickListener = null;
    
    //是否显示取消按钮
    private boolean cancelVisible = true;
    
    public UpdateDialog(@NonNull Context context) {
        super(context);
    }
    
    protected UpdateDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }
    
    private String content;
    private TextView contentText;
    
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
    
    public void setVersion(String version) {
        this.version = version;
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
        // Runs before inflating, so the dialog already exists when setContentView replaces its
        // content and getWindow is read below.
        super.show();
        // A new binding on every call, so showing the same dialog again rebuilds all views from
        // the current field values.
        binding = LayoutUpdateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        
        binding.btnUpdate.setOnClickListener(sureOnClickListener);
        binding.btnNotUpdate.setOnClickListener(cancelOnClickListener);
        //取消的区域也点击关闭
        binding.close.setOnClickListener(cancelOnClickListener);
        // The not-now button and the close view are always shown or hidden together.
        if (cancelVisible) {
            binding.btnNotUpdate.setVisibility(View.VISIBLE);
            binding.close.setVisibility(View.VISIBLE);
        } else {
            binding.btnNotUpdate.setVisibility(View.GONE);
            binding.close.setVisibility(View.GONE);
        }
        
        // The content is turned into HTML by StringConvert and loaded into the WebView as UTF-8
        // text with no base URL.
        binding.content.loadDataWithBaseURL(null, StringConvert.getHtmlNewContent(content), "text/html", "UTF-8", null);
        binding.version.setText(version);
        // A null or empty title or button text keeps the layout's own.
        binding.title.setText(title == null || title.length() <= 0 ? getContext().getString(R.string.update_title) : title);
        binding.btnUpdate.setText(sureBtn == null || sureBtn.length() <= 0 ? getContext().getString(R.string.update_now) : sureBtn);
        binding.btnNotUpdate.setText(cancelBtn == null || cancelBtn.length() <= 0 ? getContext().getString(R.string.update_not_now) : cancelBtn);

        // The window is sized to its content and centred, with the screen behind it dimmed by
        // half.
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.dimAmount = 0.5f;
        // 透明背景
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        ViewHelper.setViewOutline(findViewById(R.id.loading_layout), PixUtils.dp2px(10.0F), 0);
        // The edited attributes only take effect once written back here, after every field above
        // is set.
        dialogWindow.setAttributes(layoutParams);
    }
    
    
}
