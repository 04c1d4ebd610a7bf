/*
 * Gives typed access to the views of activity_label_flower and the ways to get this binding. Every
 * inflate overload ends in inflateInternal with that layout id, while bind attaches to a view tree
 * that is already inflated. The concrete subclass supplies the views through the protected
 * constructor.
 */
package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rh.rosehome.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.activity_label_flower: the flowers of one tag in their refresh layout, and
 * the empty state.
 */
public abstract class ActivityLabelFlowerBinding extends ViewDataBinding {
  /**
   * This is a nested binding, not a View, and its own fields hold the included layout's views.
   */
  @NonNull
  public final EmptyLayoutBinding emptyLayout;

  @NonNull
  public final RecyclerView flowerList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The three views are
   * stored as given and are never reassigned.
   */
  protected ActivityLabelFlowerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyLayoutBinding emptyLayout, RecyclerView flowerList, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.flowerList = flowerList;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityLabelFlowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLabelFlowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLabelFlowerBinding>inflateInternal(inflater, R.layout.activity_label_flower, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLabelFlowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLabelFlowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout params are not resolved against a container, and the
    // result is not attached anywhere.
    return ViewDataBinding.<ActivityLabelFlowerBinding>inflateInternal(inflater, R.layout.activity_label_flower, null, false, component);
  }

  public static ActivityLabelFlowerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLabelFlowerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of activity_label_flower.
    return (ActivityLabelFlowerBinding)bind(component, view, R.layout.activity_label_flower);
  }
}
