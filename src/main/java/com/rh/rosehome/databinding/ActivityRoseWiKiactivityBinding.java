/*
 * Declares the views of the rose wiki screen's binding and the static ways to get one: inflate
 * creates the views from R.layout.activity_rose_wi_kiactivity, and bind wraps a view already
 * inflated from it. The overloads without a component pass DataBindingUtil's default component and
 * delegate to the deprecated ones, which call into ViewDataBinding.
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

/**
 * Binding for R.layout.activity_rose_wi_kiactivity, the rose wiki: the title bar, the search entry
 * (layoutSearch) and the list of article categories.
 */
public abstract class ActivityRoseWiKiactivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoryList;

  /**
   * A nested binding, not a view. The search row's own views are reached through it.
   */
  @NonNull
  public final LayoutSearchBinding layoutSearch;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  /**
   * Only subclasses call this, passing already-cast views in alphabetical order of field name.
   * _localFieldCount sizes the superclass's table of observed fields.
   */
  protected ActivityRoseWiKiactivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView categoryList, LayoutSearchBinding layoutSearch,
      LayoutTitleBinding layoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryList = categoryList;
    this.layoutSearch = layoutSearch;
    this.layoutTitle = layoutTitle;
  }

  @NonNull
  public static ActivityRoseWiKiactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the new views are added to root. Otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRoseWiKiactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both three- and four-argument inflate calls end here.
    return ViewDataBinding.<ActivityRoseWiKiactivityBinding>inflateInternal(inflater, R.layout.activity_rose_wi_kiactivity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoseWiKiactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRoseWiKiactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no container layout parameters apply and nothing is attached.
    return ViewDataBinding.<ActivityRoseWiKiactivityBinding>inflateInternal(inflater, R.layout.activity_rose_wi_kiactivity, null, false, component);
  }

  public static ActivityRoseWiKiactivityBinding bind(@NonNull View view) {
    // view must be the root of a layout inflated from this resource.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoseWiKiactivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for view was generated for this layout.
    return (ActivityRoseWiKiactivityBinding)bind(component, view, R.layout.activity_rose_wi_kiactivity);
  }
}
