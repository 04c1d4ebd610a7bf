/*
 * Exposes the three views of one other_get_point_item row as public final fields and offers static
 * factories that inflate the layout or wrap an already inflated view. Each factory without a
 * component argument passes DataBindingUtil's default component to its deprecated twin, and that
 * twin does the work through ViewDataBinding.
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
 * Binding for R.layout.other_get_point_item, one other way to earn points: its icon, name and
 * explanation. The layout declares no variables.
 */
public abstract class OtherGetPointItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView img;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView points;

  /**
   * Stores views that the subclass has already located and cast, in the order img, name, points.
   * _localFieldCount is the number of observed fields and is zero for this layout.
   */
  protected OtherGetPointItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView img,
      android.widget.TextView name,
      android.widget.TextView points) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.name = name;
    this.points = points;
  }

  @NonNull
  public static OtherGetPointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtherGetPointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class inflateInternal builds; the cast relies on that
    // binding being an OtherGetPointItemBinding.
    return (OtherGetPointItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.other_get_point_item, root, attachToRoot, component);
  }

  @NonNull
  public static OtherGetPointItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtherGetPointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the new root has no parent layout params
    // until a caller adds it to a ViewGroup.
    return (OtherGetPointItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.other_get_point_item, null, false, component);
  }

  public static OtherGetPointItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtherGetPointItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated other_get_point_item.
    return (OtherGetPointItemBinding)bind(component, view, R.layout.other_get_point_item);
  }
}
