/*
 * Exposes the six views of one plant_content_item entry as public final fields: three TextViews,
 * the dot ImageView, its LinearLayout and the RecyclerView of pictures. Static factories either
 * inflate the layout or wrap an existing view. Each overload without a component argument forwards
 * DataBindingUtil's default component to its deprecated twin, which calls ViewDataBinding with
 * this layout id.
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
 * Binding for R.layout.plant_content_item, one diary entry of a planting record: date, day count,
 * text and pictures, and the menu dot that opens deleting. The layout declares no variables.
 */
public abstract class PlantContentItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView content;

  @NonNull
  public final android.widget.TextView dateTxt;

  @NonNull
  public final android.widget.TextView dayNum;

  @NonNull
  public final android.widget.ImageView dotDot;

  /**
   * The dot's container is exposed separately from dotDot, so a caller can attach a listener to
   * the wider LinearLayout or to the image alone.
   */
  @NonNull
  public final android.widget.LinearLayout dotLayout;

  /**
   * The pictures are a nested RecyclerView; this binding only holds it, and its adapter and layout
   * manager must be set by the caller.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView images;

  /**
   * Takes views the subclass has already cast, in alphabetical field order: content, dateTxt,
   * dayNum, dotDot, dotLayout, images. No local fields are observed.
   */
  protected PlantContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView content,
      android.widget.TextView dateTxt,
      android.widget.TextView dayNum,
      android.widget.ImageView dotDot,
      android.widget.LinearLayout dotLayout,
      androidx.recyclerview.widget.RecyclerView images) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.dateTxt = dateTxt;
    this.dayNum = dayNum;
    this.dotDot = dotDot;
    this.dotLayout = dotLayout;
    this.images = images;
  }

  @NonNull
  public static PlantContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlantContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal returning the binding registered for plant_content_item.
    return (PlantContentItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.plant_content_item, root, attachToRoot, component);
  }

  @NonNull
  public static PlantContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlantContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent or attachment, so the root lacks parent layout params until added.
    return (PlantContentItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.plant_content_item, null, false, component);
  }

  public static PlantContentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlantContentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated plant_content_item.
    return (PlantContentItemBinding)bind(component, view, R.layout.plant_content_item);
  }
}
