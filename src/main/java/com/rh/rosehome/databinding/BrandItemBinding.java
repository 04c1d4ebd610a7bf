/*
 * Exposes the two views of a brand cell and creates the binding by inflating brand_item or by
 * wrapping a view inflated from it. The overloads without a component look up the library's
 * default one and forward to the deprecated forms, which call ViewDataBinding and cast. The layout
 * binds no data, so there is no variable or setter here.
 */
package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;

/**
 * Binding for R.layout.brand_item, one cell of a brand grid: the brand logo and its name. The
 * adapter fills both; a cell it leaves unfilled keeps the layout's "more" picture and word.
 */
public abstract class BrandItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView text;

  /**
   * Arguments arrive in field order, logo then name.
   */
  protected BrandItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.text = text;
  }

  /**
   * With attachToRoot false, root only lends layout parameters; adding the view stays with the
   * caller.
   */
  @NonNull
  public static BrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BrandItemBinding>inflateInternal(inflater, R.layout.brand_item, root, attachToRoot, component);
  }

  @NonNull
  public static BrandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BrandItemBinding>inflateInternal(inflater, R.layout.brand_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from brand_item.
   */
  public static BrandItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrandItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BrandItemBinding)bind(component, view, R.layout.brand_item);
  }
}
