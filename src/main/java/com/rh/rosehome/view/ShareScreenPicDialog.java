/*
 * Shows a bitmap on a colored backdrop and lets the user save or share a snapshot of that layout.
 * The caller sets the bitmap and a color string, then calls show(), which inflates the layout,
 * sizes it from the bitmap and wires the buttons. Share renders the content view into finalBitmap
 * and opens an inner ShareDialog, whose two buttons pass that bitmap to fun_handleShare; save
 * renders the same view and writes it to storage.
 */
package com.rh.rosehome.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.rh.rosehome.R;
import com.rh.rosehome.databinding.LayoutShareScreenpicDialogBinding;
import com.rh.rosehome.utils.FileTools;
import com.rh.rosehome.utils.ToastTool;
import com.rh.rosehome.utils.WeChatShareUtils;

public class ShareScreenPicDialog extends Dialog {
    private LayoutShareScreenpicDialogBinding binding;
    private Bitmap bitmap;
    private String color;
    private ShareDialog shareDialog = null;
    private WeChatShareUtils  weChatShareUtils;
    /**
     * Snapshot taken when share is tapped. The ShareDialog listeners read it later, so it holds
     * whatever the last share tap captured.
     */
    private Bitmap finalBitmap;
    public ShareScreenPicDialog(Context context) {
        super(context);
        weChatShareUtils = WeChatShareUtils.getInstance(getContext());
        shareDialog = new ShareDialog(getContext());
        // Type 0 comes from the sheet's WeChat button and type 1 from its circle button. Each
        // listener closes the sheet, shares, then closes this dialog.
        shareDialog.setShareToWechat(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();
                fun_handleShare(finalBitmap, 0);
                dismiss();
            }
        });
        shareDialog.setShareToWechatCircle(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();
                fun_handleShare(finalBitmap, 1);
                dismiss();
            }
        });
    }

    protected ShareScreenPicDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    @Override
    public void show() {
        super.show();
        binding = LayoutShareScreenpicDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // color must be a string Color.parseColor accepts, such as "#RRGGBB". Both color and
        // bitmap must be set before show(), since they are used here without checks.
        binding.view.setBackgroundColor(Color.parseColor(color));
        ViewGroup.LayoutParams param=binding.pic.getLayoutParams();
        // Image height and container width are 80% of the bitmap. For example, a 720x1280 bitmap
        // gives a 576 px wide container and a 1024 px tall image.
        param.height= (int)(bitmap.getHeight()*0.8);
        binding.pic.setLayoutParams(param);

        ViewGroup.LayoutParams param2=binding.linearLayout.getLayoutParams();
        param2.width=(int)(bitmap.getWidth()*0.8);
        binding.linearLayout.setLayoutParams(param2);

        binding.pic.setImageBitmap(bitmap);

        binding.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View view = binding.linear;
                // The view is rendered through its drawing cache, which is turned on only around
                // the capture.
                view.setDrawingCacheEnabled(true);
                finalBitmap = Bitmap.createBitmap(view.getDrawingCache());
                view.setDrawingCacheEnabled(false);
                shareDialog.show();
            }
        });

        binding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                savePic();
            }
        });

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        lp.dimAmount = 0.5f;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(lp);
    }

    private void savePic() {
        Bitmap bitmap;
        View view = binding.linear;
        view.setDrawingCacheEnabled(true);
        bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);

        String path = "";
        // The save method differs below Android 10 (API 29). An empty returned path counts as
        // failure, and the dialog is dismissed in either case.
        if (Build.VERSION.SDK_INT<Build.VERSION_CODES.Q){
            path = FileTools.saveImage(bitmap,getContext());//保存图片的方法

        }else {
            path = FileTools.saveImage29(bitmap,getContext());//保存图片的方法
        }

        if (path.length() > 0) {
            Toast.makeText(getContext(), getContext().getString(R.string.save_success), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getContext(), getContext().getString(R.string.save_fail), Toast.LENGTH_SHORT).show();
        }
        dismiss();
    }


    /**
     * 分享
     */
    private void fun_handleShare(Bitmap bitmap, int type) {
        // Without a captured bitmap the user gets a toast and nothing is shared. Otherwise sharing
        // still needs the WeChat support check to pass.
        if (bitmap == null) {
            ToastTool.showToast(getContext(), getContext().getString(R.string.share_has_no_content));
            return;
        }
        if (weChatShareUtils.isSupportWX()) {
            weChatShareUtils.sharePic(bitmap, type);
        } else {
            ToastTool.showToast(getContext(), getContext().getString(R.string.share_notice_wechat_not_support));
        }
    }
}
