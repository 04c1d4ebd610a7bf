/*
 * Gives typed access to the two views of the custome_toast layout, the TextView content and the
 * ImageView img, and declares no data variable. Callers inflate or bind the layout and then set
 * text and images on these fields directly. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.custome_toast, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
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

public abstract class CustomeToastBinding extends ViewDataBinding {

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView img;

  /**
   * Receives both views already cast by the subclass and passes _localFieldCount through to the
   * superclass.
   */
  protected CustomeToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.img = img;
  }

  @NonNull
  public static CustomeToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated toast view is also added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomeToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomeToastBinding>inflateInternal(inflater, R.layout.custome_toast, root, attachToRoot, component);
  }

  @NonNull
  public static CustomeToastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach or show the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomeToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomeToastBinding>inflateInternal(inflater, R.layout.custome_toast, null, false, component);
  }

  /**
   * view must be the root of an inflated custome_toast layout, or the cast in the overload below
   * fails.
   */
  public static CustomeToastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomeToastBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomeToastBinding)bind(component, view, R.layout.custome_toast);
  }
}
