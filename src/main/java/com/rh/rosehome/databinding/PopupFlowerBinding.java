/*
 * Holds the views of the popup_flower layout: a SmartRefreshLayout around a RecyclerView, a
 * progress LinearLayout, and the binding of a nested empty-state layout. The inflate overloads
 * create the layout together with its binding, bind wraps an existing view, and all of them
 * resolve through ViewDataBinding for R.layout.popup_flower. There is no data variable, so callers
 * drive the popup by reaching into these fields directly.
 */
package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rh.rosehome.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class PopupFlowerBinding extends ViewDataBinding {
  /**
   * This field is a binding rather than a view, so the empty-state layout's own views are reached
   * through its fields instead of by id here.
   */
  @NonNull
  public final EmptyLayoutBinding emptyLayout;

  @NonNull
  public final RecyclerView flowerList;

  @NonNull
  public final LinearLayout progress;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The subclass must pass the nested binding and the three views in this order.
   */
  protected PopupFlowerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyLayoutBinding emptyLayout, RecyclerView flowerList, LinearLayout progress,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.flowerList = flowerList;
    this.progress = progress;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static PopupFlowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupFlowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupFlowerBinding>inflateInternal(inflater, R.layout.popup_flower, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and with the default component.
   */
  @NonNull
  public static PopupFlowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupFlowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupFlowerBinding>inflateInternal(inflater, R.layout.popup_flower, null, false, component);
  }

  public static PopupFlowerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupFlowerBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupFlowerBinding)bind(component, view, R.layout.popup_flower);
  }
}
