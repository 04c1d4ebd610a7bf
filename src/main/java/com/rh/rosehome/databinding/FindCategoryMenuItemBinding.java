/*
 * Binds find_category_menu_item, exposing its image and text views and one string, name, whose
 * setter is left abstract for a concrete subclass; getName returns what that setter last stored.
 * The static inflate and bind methods give an instance for a new or an existing view of
 * R.layout.find_category_menu_item. The ones without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;

/**
 * Base type for find_category_menu_item, one entry of the flower finder's menu bar: its name and
 * the arrow that shows whether its panel is open.
 */
public abstract class FindCategoryMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView text;

  /**
   * The only bindable value of this layout; null until setName is first called.
   */
  @Bindable
  protected String mName;

  /**
   * Stores the two mapped views once; being final, they cannot be swapped afterwards.
   */
  protected FindCategoryMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.text = text;
  }

  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static FindCategoryMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes layout params from root and attaches the view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FindCategoryMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FindCategoryMenuItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.find_category_menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static FindCategoryMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the result is detached and the caller must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FindCategoryMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FindCategoryMenuItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.find_category_menu_item, null, false, component);
  }

  public static FindCategoryMenuItemBinding bind(@NonNull View view) {
    // For a view inflated elsewhere from this layout; pairs it with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FindCategoryMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from find_category_menu_item.
    return (FindCategoryMenuItemBinding)bind(component, view, R.layout.find_category_menu_item);
  }
}
