/*
 * Exposes the single logo view of a buying-place entry and creates the binding by inflating
 * buy_resource_img or by wrapping a view inflated from it. Overloads without a component pass the
 * library's default component to the deprecated forms, which delegate to ViewDataBinding and cast
 * the result.
 */
package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;

/**
 * Exposes img of buy_resource_img, a shop logo in the row of a flower's buying places. The layout
 * declares no variables.
 */
public abstract class BuyResourceImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  /**
   * Keeps the one view the concrete binding finds in slot 1.
   */
  protected BuyResourceImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
  }

  /**
   * With attachToRoot false, root lends only layout parameters; the caller adds the view.
   */
  @NonNull
  public static BuyResourceImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuyResourceImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BuyResourceImgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.buy_resource_img, root, attachToRoot, component);
  }

  @NonNull
  public static BuyResourceImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuyResourceImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BuyResourceImgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.buy_resource_img, null, false, component);
  }

  /**
   * Wraps a view already inflated from buy_resource_img.
   */
  public static BuyResourceImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BuyResourceImgBinding bind(@NonNull View view, @Nullable Object component) {
    return (BuyResourceImgBinding)bind(component, view, R.layout.buy_resource_img);
  }
}
