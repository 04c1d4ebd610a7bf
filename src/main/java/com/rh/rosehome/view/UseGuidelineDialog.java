/*
 * Shows a fixed usage-guideline layout as a centred, content-sized dialog over a half-dimmed
 * screen with a transparent window background. The layout is set inside show(), after super.show()
 * has created the dialog, and the window attributes are applied last.
 */
package com.rh.rosehome.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.rh.libcommon.utils.PixUtils;
import com.rh.libcommon.view.ViewHelper;
import com.rh.rosehome.R;

public class UseGuidelineDialog extends AlertDialog {
    public UseGuidelineDialog(@NonNull Context context) {
        super(context);
    }
    
    protected UseGuidelineDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }
    
    private TextView contentText;
    
    @Override
    public void show() {
        super.show();
        // Set on every show(), so each showing starts from a freshly inflated layout.
        setContentView(R.layout.layout_use_guideline);
        contentText = findViewById(R.id.content);
        
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.dimAmount = 0.5f;
        // 透明背景
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        ViewHelper.setViewOutline(findViewById(R.id.loading_layout), PixUtils.dp2px(10.0F), 0);
        // Writing the attributes back is what applies the size, gravity and dim changes made
        // above.
        dialogWindow.setAttributes(layoutParams);
    }
    
    public void setLoadingText(String loadingText) {
    }
}
