/*
 * Exposes the button row's LinearLayout and its two buttons as final fields, set once by a
 * subclass constructor after the views are located. Instances come from the static inflate
 * overloads, which build views from layout_category_attr_button, or from bind, which wraps views
 * already inflated from it; overloads lacking a component forward DataBindingUtil's default
 * component.
 */
package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;

/**
 * Binding for R.layout.layout_category_attr_button, the reset / confirm row under a filter panel.
 * Its root is attrButton. The layout declares no variables.
 */
public abstract class LayoutCategoryAttrButtonBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout attrButton;

  @NonNull
  public final android.widget.TextView reset;

  @NonNull
  public final com.google.android.material.button.MaterialButton sure;

  /**
   * Subclasses pass attrButton, reset and sure in this parameter order.
   */
  protected LayoutCategoryAttrButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout attrButton,
      android.widget.TextView reset,
      com.google.android.material.button.MaterialButton sure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attrButton = attrButton;
    this.reset = reset;
    this.sure = sure;
  }

  @NonNull
  public static LayoutCategoryAttrButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCategoryAttrButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding registered for
    // layout_category_attr_button; attachToRoot decides whether the row is added to root.
    return (LayoutCategoryAttrButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_category_attr_button, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCategoryAttrButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCategoryAttrButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row comes back detached and without a parent's layout params.
    return (LayoutCategoryAttrButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_category_attr_button, null, false, component);
  }

  public static LayoutCategoryAttrButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCategoryAttrButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a layout_category_attr_button hierarchy for the cast to hold.
    return (LayoutCategoryAttrButtonBinding)bind(component, view, R.layout.layout_category_attr_button);
  }
}
