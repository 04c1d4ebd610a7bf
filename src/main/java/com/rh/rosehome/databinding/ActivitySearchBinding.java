/*
 * Declares the views of the search screen's binding and the static inflate and bind entry points
 * for R.layout.activity_search. The overloads without a component pass DataBindingUtil's default
 * component and delegate to the deprecated ones, which call into ViewDataBinding. Apart from the
 * nested search box binding, every field is a plain view.
 */
package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.rh.rosehome.R;
import com.rh.rosehome.view.LabelsView;

/**
 * Binding for R.layout.activity_search: the search box (layoutSearch), the result tabs and pager
 * (fragmentLayout), and the search history (labelLayout) with its clear button.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView delete;

  @NonNull
  public final LinearLayout fragmentLayout;

  @NonNull
  public final LinearLayout labelLayout;

  /**
   * A custom view from com.rh.rosehome.view, cast as such by the subclass.
   */
  @NonNull
  public final LabelsView labelList;

  /**
   * A LayoutSearchTextBinding, a different type from the LayoutSearchBinding used on the wiki
   * screen.
   */
  @NonNull
  public final LayoutSearchTextBinding layoutSearch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Seven views arrive from the subclass in alphabetical order of field name, not layout order.
   * _localFieldCount goes to the superclass unchanged.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView delete, LinearLayout fragmentLayout, LinearLayout labelLayout, LabelsView labelList,
      LayoutSearchTextBinding layoutSearch, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.fragmentLayout = fragmentLayout;
    this.labelLayout = labelLayout;
    this.labelList = labelList;
    this.layoutSearch = layoutSearch;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both three- and four-argument inflate calls end here.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    // view must have been inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for view was generated for this layout.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
