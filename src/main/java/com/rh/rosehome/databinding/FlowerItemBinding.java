/*
 * Declares the nine views of the flower_item layout and a bindable FlowerShow, with setFlower left
 * to a subclass. Overloads without a component argument look up
 * DataBindingUtil.getDefaultComponent and forward to the ones taking a component. Those inflate or
 * bind R.layout.flower_item through ViewDataBinding.
 */
package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;
import com.rh.rosehome.beans.FlowerShow;
import com.rh.rosehome.view.RoundTopImageView;

public abstract class FlowerItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final RoundTopImageView image;

  @NonNull
  public final ImageView likeImg;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleEn;

  /**
   * Returned by getFlower; it stays null until setFlower stores a value.
   */
  @Bindable
  protected FlowerShow mFlower;

  /**
   * Views must be passed in the order declared here; the five TextView arguments share one type,
   * so swapping two of them would bind text to the wrong view without any error.
   */
  protected FlowerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout content, ImageView headImg, RoundTopImageView image, ImageView likeImg,
      TextView name, TextView num, TextView score, TextView title, TextView titleEn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.headImg = headImg;
    this.image = image;
    this.likeImg = likeImg;
    this.name = name;
    this.num = num;
    this.score = score;
    this.title = title;
    this.titleEn = titleEn;
  }

  public abstract void setFlower(@Nullable FlowerShow Flower);

  @Nullable
  public FlowerShow getFlower() {
    return mFlower;
  }

  @NonNull
  public static FlowerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FlowerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters and the
    // view is returned unattached.
    return ViewDataBinding.<FlowerItemBinding>inflateInternal(inflater, R.layout.flower_item, root, attachToRoot, component);
  }

  @NonNull
  public static FlowerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FlowerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<FlowerItemBinding>inflateInternal(inflater, R.layout.flower_item, null, false, component);
  }

  public static FlowerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlowerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to FlowerItemBinding, so the view must come from R.layout.flower_item.
    return (FlowerItemBinding)bind(component, view, R.layout.flower_item);
  }
}
