/*
 * Gives callers typed access to the comment_choose_pic_item layout: the image and delete views as
 * final fields, the img variable through setImg and getImg, and static inflate and bind methods
 * that return the concrete subclass. The fields are set once in the constructor from views the
 * subclass has already located, so they stay non-null for the binding's life.
 */
package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;

/**
 * Base type for comment_choose_pic_item, one chosen picture (or the add slot) of a comment, with
 * its delete button. The img variable holds the picture's path; the adapter loads the picture
 * itself.
 */
public abstract class CommentChoosePicItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView image;

  @Bindable
  protected String mImg;

  protected CommentChoosePicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView delete, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass passes delete and image in this order, taking them from its slots 2 and 1.
    // Swapping the parameters would swap the two fields.
    this.delete = delete;
    this.image = image;
  }

  public abstract void setImg(@Nullable String Img);

  @Nullable
  public String getImg() {
    // Returns the last value passed to setImg, or null before any call.
    return mImg;
  }

  @NonNull
  public static CommentChoosePicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentChoosePicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CommentChoosePicItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.comment_choose_pic_item, root, attachToRoot, component);
  }

  @NonNull
  public static CommentChoosePicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentChoosePicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root has no parent layout params until the caller adds it to a
    // container.
    return (CommentChoosePicItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.comment_choose_pic_item, null, false, component);
  }

  public static CommentChoosePicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentChoosePicItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommentChoosePicItemBinding)bind(component, view, R.layout.comment_choose_pic_item);
  }
}
