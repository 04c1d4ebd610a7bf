/*
 * Exposes the icon and name views of have_plant_icon_item, together with static inflate and bind
 * routes. Each inflate reaches ViewDataBinding.inflateInternal with R.layout.have_plant_icon_item,
 * and bind wraps a view that was already inflated. Overloads without a component use
 * DataBindingUtil's default one. The binding writes no values, so whoever holds it must fill img
 * and name.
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
 * Base type for have_plant_icon_item, one care operation (icon and name) of the plant diary. The
 * layout declares no variables.
 */
public abstract class HavePlantIconItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  /**
   * Stores the two views once; they are final and marked non-null.
   */
  protected HavePlantIconItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.name = name;
  }

  @NonNull
  public static HavePlantIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the root take that parent's layout params
    // without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HavePlantIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HavePlantIconItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.have_plant_icon_item, root, attachToRoot, component);
  }

  @NonNull
  public static HavePlantIconItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HavePlantIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (HavePlantIconItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.have_plant_icon_item, null, false, component);
  }

  public static HavePlantIconItemBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HavePlantIconItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HavePlantIconItemBinding)bind(component, view, R.layout.have_plant_icon_item);
  }
}
