/*
 * Gives typed access to the views of layout_category_attr: a RecyclerView and two buttons, set
 * once by a subclass constructor after the layout's views have been located. Callers get an
 * instance from the static inflate overloads, which create the views from the layout, or from
 * bind, which wraps views already inflated from it. Each overload without a component argument
 * forwards DataBindingUtil's default component to the one that takes it.
 */
package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.rh.rosehome.R;

/**
 * Base type for layout_category_attr, a panel of flower attributes to choose from, with its reset
 * and confirm buttons.
 */
public abstract class LayoutCategoryAttrBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView reset;

  @NonNull
  public final MaterialButton sure;

  /**
   * _localFieldCount is how many observable fields the binding watches; subclasses hand over the
   * located views in this parameter order.
   */
  protected LayoutCategoryAttrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, TextView reset, MaterialButton sure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.reset = reset;
    this.sure = sure;
  }

  @NonNull
  public static LayoutCategoryAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCategoryAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_category_attr under root, attached only if attachToRoot is
    // true, and returns the binding made for it; the cast relies on that layout mapping to this
    // type.
    return (LayoutCategoryAttrBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_category_attr, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCategoryAttrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCategoryAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the new root is left detached for the caller to add.
    return (LayoutCategoryAttrBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_category_attr, null, false, component);
  }

  public static LayoutCategoryAttrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCategoryAttrBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a layout_category_attr hierarchy for the cast to hold.
    return (LayoutCategoryAttrBinding)bind(component, view, R.layout.layout_category_attr);
  }
}
