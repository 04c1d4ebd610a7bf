/*
 * Exposes the image view of flower_simple_item and a FlowerShow value, flower, whose setter a
 * concrete subclass implements; getFlower returns the value last stored. The two title texts have
 * no public fields, so they change only through setFlower. The static inflate and bind methods
 * give instances for new or existing views of R.layout.flower_simple_item, all routed through the
 * overloads that take a component.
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
import com.rh.rosehome.beans.FlowerShow;

/**
 * Base type for flower_simple_item, a small flower card (picture and both titles) of the "you may
 * like" and "similar" grids. The adapter sizes and loads the picture itself.
 */
public abstract class FlowerSimpleItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * Holds the FlowerShow object passed to setFlower, null until then; FlowerSimpleItemBindingImpl
   * reads title and title_en from it on each pass.
   */
  @Bindable
  protected FlowerShow mFlower;

  /**
   * image is the only view exposed; it is stored once and never replaced.
   */
  protected FlowerSimpleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setFlower(@Nullable FlowerShow Flower);

  @Nullable
  public FlowerShow getFlower() {
    return mFlower;
  }

  @NonNull
  public static FlowerSimpleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses root only for layout params unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlowerSimpleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FlowerSimpleItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.flower_simple_item, root, attachToRoot, component);
  }

  @NonNull
  public static FlowerSimpleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlowerSimpleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the returned root view is detached.
    return (FlowerSimpleItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.flower_simple_item, null, false, component);
  }

  public static FlowerSimpleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlowerSimpleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for an already inflated view; the view must come from
    // flower_simple_item.
    return (FlowerSimpleItemBinding)bind(component, view, R.layout.flower_simple_item);
  }
}
