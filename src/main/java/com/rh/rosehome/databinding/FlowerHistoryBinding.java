/*
 * Declares the four views of the flower_history layout and a bindable FlowerShow, and leaves
 * setFlower to a subclass. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent and forward to the ones that take it. Those inflate or bind
 * R.layout.flower_history through ViewDataBinding.
 */
package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;
import com.rh.rosehome.beans.FlowerShow;
import com.rh.rosehome.view.RoundImageView;

public abstract class FlowerHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleEn;

  /**
   * Holds the value last passed to the subclass's setFlower; null until then.
   */
  @Bindable
  protected FlowerShow mFlower;

  /**
   * The four views arrive already located in the inflated tree and are kept as final fields, so
   * they cannot be swapped after construction.
   */
  protected FlowerHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout content, RoundImageView image, TextView title, TextView titleEn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.image = image;
    this.title = title;
    this.titleEn = titleEn;
  }

  public abstract void setFlower(@Nullable FlowerShow Flower);

  @Nullable
  public FlowerShow getFlower() {
    return mFlower;
  }

  @NonNull
  public static FlowerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FlowerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; root may be null, in which
    // case nothing is attached.
    return ViewDataBinding.<FlowerHistoryBinding>inflateInternal(inflater, R.layout.flower_history, root, attachToRoot, component);
  }

  @NonNull
  public static FlowerHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FlowerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FlowerHistoryBinding>inflateInternal(inflater, R.layout.flower_history, null, false, component);
  }

  public static FlowerHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlowerHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.flower_history.
    return (FlowerHistoryBinding)bind(component, view, R.layout.flower_history);
  }
}
