/*
 * Gives callers a typed handle on an inflated layout_flower_details_info tree and the one data
 * variable it binds, a FlowerDetails. A caller either inflates the layout through an inflate
 * overload or wraps an already inflated root with bind, then passes the data to setFlowerDetails.
 * The layout's expressions read that value from mFlowerDetails. Every factory ends in
 * ViewDataBinding, and each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent().
 */
package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;
import com.rh.rosehome.beans.FlowerDetails;

/**
 * Binding for R.layout.layout_flower_details_info, the attribute sheet of a variety. Every view
 * it shows is reached through flowerDetails, so it exposes no view fields.
 */
public abstract class LayoutFlowerDetailsInfoBinding extends ViewDataBinding {
  @Bindable
  protected FlowerDetails mFlowerDetails;

  protected LayoutFlowerDetailsInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so that the concrete binding generated for this layout decides how the value is
   * stored; the parameter accepts null.
   */
  public abstract void setFlowerDetails(@Nullable FlowerDetails flowerDetails);

  @Nullable
  public FlowerDetails getFlowerDetails() {
    // Returns what the setter last left in the field, and null before any value has been set.
    return mFlowerDetails;
  }

  @NonNull
  public static LayoutFlowerDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFlowerDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding the library makes for this layout id; the cast narrows that binding
    // to this type.
    return (LayoutFlowerDetailsInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_flower_details_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFlowerDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFlowerDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater drops the root's XML layout_width and layout_height until the
    // view is added to a container.
    return (LayoutFlowerDetailsInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_flower_details_info, null, false, component);
  }

  public static LayoutFlowerDetailsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFlowerDetailsInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated layout_flower_details_info, because the library
    // resolves the binding by this layout id.
    return (LayoutFlowerDetailsInfoBinding)bind(component, view, R.layout.layout_flower_details_info);
  }
}
