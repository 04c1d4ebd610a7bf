/*
 * Declares the three views the layout exposes, plus factory methods that create its concrete
 * binding. Each inflate and bind overload delegates to ViewDataBinding with
 * R.layout.activity_all_awards. The shorter overloads pass DataBindingUtil.getDefaultComponent(),
 * and the deprecated ones take the component directly. The concrete class fills the fields through
 * the protected constructor.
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
 * Binding for R.layout.activity_all_awards: the title bar, and the list of a variety's trial and
 * award records in its refresh layout.
 */
public abstract class ActivityAllAwardsBinding extends ViewDataBinding {
  /**
   * A binding, not a view: it wraps the included title layout and is rebound by the outer binding.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final RecyclerView recyclerAwards;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * _localFieldCount is the number of observed fields; the concrete class passes 1, for
   * layoutTitle.
   */
  protected ActivityAllAwardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding layoutTitle, RecyclerView recyclerAwards,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.recyclerAwards = recyclerAwards;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityAllAwardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllAwardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllAwardsBinding>inflateInternal(inflater, R.layout.activity_all_awards, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllAwardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllAwardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout params written on the layout's root element are dropped.
    return ViewDataBinding.<ActivityAllAwardsBinding>inflateInternal(inflater, R.layout.activity_all_awards, null, false, component);
  }

  public static ActivityAllAwardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllAwardsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAllAwardsBinding)bind(component, view, R.layout.activity_all_awards);
  }
}
