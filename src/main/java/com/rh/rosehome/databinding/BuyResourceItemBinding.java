/*
 * Declares the typed handle for the buy_resource_item layout. The static inflate and bind methods
 * create or attach a binding, and the concrete subclass built for the layout does the view work.
 * Callers inflate or bind once, then pass a BuyResource to setResource. mResource is the state
 * that setResource writes and that the subclass reads when it refreshes the views.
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
import com.rh.rosehome.beans.BuyResource;

/**
 * Base type for buy_resource_item, one place to buy a flower: the shop's logo and name, both
 * bound from the BuyResource set with setResource.
 */
public abstract class BuyResourceItemBinding extends ViewDataBinding {
  @Bindable
  protected BuyResource mResource;

  protected BuyResourceItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setResource(@Nullable BuyResource Resource);

  @Nullable
  public BuyResource getResource() {
    return mResource;
  }

  @NonNull
  public static BuyResourceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which DataBindingUtil returns as null unless
    // one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuyResourceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BuyResourceItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.buy_resource_item, root, attachToRoot, component);
  }

  @NonNull
  public static BuyResourceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied and
    // the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuyResourceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BuyResourceItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.buy_resource_item, null, false, component);
  }

  public static BuyResourceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BuyResourceItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BuyResourceItemBinding)bind(component, view, R.layout.buy_resource_item);
  }
}
