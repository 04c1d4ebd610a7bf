/*
 * Declares the view fields and the inflate and bind entry points for the first_page_menu_item
 * layout, and leaves setName to a subclass. Each overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent and forwards to the overload that takes one. That overload
 * goes through ViewDataBinding.inflateInternal or bind with R.layout.first_page_menu_item.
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

public abstract class FirstPageMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView text;

  @Bindable
  protected String mName;

  /**
   * The subclass passes in views it has already located in the inflated tree; both are stored as
   * final fields and never reassigned.
   */
  protected FirstPageMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.text = text;
  }

  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    // Returns whatever the last setName stored, or null before any call.
    return mName;
  }

  @NonNull
  public static FirstPageMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FirstPageMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FirstPageMenuItemBinding>inflateInternal(inflater, R.layout.first_page_menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static FirstPageMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FirstPageMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the returned root view is not added to any
    // parent.
    return ViewDataBinding.<FirstPageMenuItemBinding>inflateInternal(inflater, R.layout.first_page_menu_item, null, false, component);
  }

  public static FirstPageMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FirstPageMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FirstPageMenuItemBinding)bind(component, view, R.layout.first_page_menu_item);
  }
}
