/*
 * Exposes the header's picture and hot-brand list and creates the binding by inflating
 * brand_head_view or by wrapping a view already inflated from it. Each factory reaches
 * ViewDataBinding, and the overloads without a component pass the library's default one. No
 * variable or setter exists here, so whatever the two views show is set on them directly.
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
import androidx.recyclerview.widget.RecyclerView;

import com.rh.rosehome.R;

/**
 * Binding for R.layout.brand_head_view, the header of the brand list: the entry to the flower
 * finder (pic) and the grid of hot brands.
 */
public abstract class BrandHeadViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView hotBrand;

  @NonNull
  public final ImageView pic;

  /**
   * Takes the views in the order the concrete binding passes them: list first, then picture.
   */
  protected BrandHeadViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView hotBrand, ImageView pic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotBrand = hotBrand;
    this.pic = pic;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; the caller still adds the view.
   */
  @NonNull
  public static BrandHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrandHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BrandHeadViewBinding>inflateInternal(inflater, R.layout.brand_head_view, root, attachToRoot, component);
  }

  @NonNull
  public static BrandHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrandHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BrandHeadViewBinding>inflateInternal(inflater, R.layout.brand_head_view, null, false, component);
  }

  /**
   * Wraps an existing brand_head_view view instead of inflating a new one.
   */
  public static BrandHeadViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrandHeadViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (BrandHeadViewBinding)bind(component, view, R.layout.brand_head_view);
  }
}
