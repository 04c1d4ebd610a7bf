/*
 * Gives typed access to activity_rank_list: an included title binding, a RecyclerView
 * (pagelistNew), a TextView (topTxt) and a ViewPager2, all assigned once by the subclass's
 * constructor. The static inflate and bind methods all resolve against
 * R.layout.activity_rank_list. The non-deprecated forms add DataBindingUtil's default component.
 */
package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.rh.rosehome.R;

/**
 * Binding for R.layout.activity_rank_list: the title bar, the three ranking menus (pagelistNew), the
 * name of the shown ranking (topTxt) and the pager of rankings.
 */
public abstract class ActivityRankListBinding extends ViewDataBinding {
  /**
   * This is a nested binding, not a View, so the included layout's root and views are reached
   * through it.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final RecyclerView pagelistNew;

  @NonNull
  public final TextView topTxt;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The arguments follow the field order. _localFieldCount counts the observed fields that the
   * subclass tracks.
   */
  protected ActivityRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding layoutTitle, RecyclerView pagelistNew, TextView topTxt,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.pagelistNew = pagelistNew;
    this.topTxt = topTxt;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the tree is added to root. When it is false, root is used only
    // for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRankListBinding>inflateInternal(inflater, R.layout.activity_rank_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the returned root view.
    return ViewDataBinding.<ActivityRankListBinding>inflateInternal(inflater, R.layout.activity_rank_list, null, false, component);
  }

  public static ActivityRankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRankListBinding bind(@NonNull View view, @Nullable Object component) {
    // This uses the same layout id as inflate, and the cast assumes that view is that layout's
    // root.
    return (ActivityRankListBinding)bind(component, view, R.layout.activity_rank_list);
  }
}
