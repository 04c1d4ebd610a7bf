/*
 * Bottom sheet with album, take-photo and cancel buttons whose actions all come from the caller.
 * The three setters store listeners that show() attaches after inflating a fresh layout, so they
 * must be set before show(). None of the buttons dismisses the dialog by itself; that is left to
 * the listeners.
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

import com.rh.rosehome.databinding.LayoutTakePictureBinding;

/**
 * 拍照选择框
 **/
public class TakePictureDialog extends Dialog {

    LayoutTakePictureBinding binding;
    /**
     * A listener left null means its button does nothing when tapped.
     */
    private View.OnClickListener cancelOnClickListener = null;
    private View.OnClickListener takePhotoOnClickListener = null;
    private View.OnClickListener photoAlbumOnClickListener = null;

    public TakePictureDialog(Context context) {
        super(context);
    }

    protected TakePictureDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setCancelOnClickListener(View.OnClickListener cancelOnClickListener){
        this.cancelOnClickListener = cancelOnClickListener;
    }
    public void setTakePhotoOnClickListener(View.OnClickListener takePhotoOnClickListener){
        this.takePhotoOnClickListener = takePhotoOnClickListener;
    }

    public void setPhotoAlbumOnClickListener(View.OnClickListener photoAlbumOnClickListener){
        this.photoAlbumOnClickListener = photoAlbumOnClickListener;
    }

    @Override
    public void show() {
        super.show();
        // The layout is inflated after super.show() and anew on every show, replacing any previous
        // content view.
        binding = LayoutTakePictureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.photoAlbum.setOnClickListener(photoAlbumOnClickListener);
        binding.takePhoto.setOnClickListener(takePhotoOnClickListener);
        binding.cancel.setOnClickListener(cancelOnClickListener);
        // Full width, content height, bottom gravity and half dim. The transparent background
        // drops the default dialog frame.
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
