/*
 * Declares the pagelistNew strip and the viewPager of fragment_mine_category, plus the static
 * factory methods. The inflate overloads inflate R.layout.fragment_mine_category through
 * ViewDataBinding, and bind wraps an existing view. The overloads without a component pass
 * DataBindingUtil's default one. The fields are final and are set once in the constructor.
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
import androidx.viewpager2.widget.ViewPager2;

import com.rh.rosehome.R;

/**
 * Base type for fragment_mine_category, one group of a profile: its sub-tab strip over their pages.
 */
public abstract class FragmentMineCategoryBinding extends ViewDataBinding {
  /**
   * pagelistNew is a RecyclerView, and the binding does nothing to keep it in step with viewPager,
   * so the code that uses the binding must link the two.
   */
  @NonNull
  public final RecyclerView pagelistNew;

  @NonNull
  public final ViewPager2 viewPager;

  protected FragmentMineCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView pagelistNew, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagelistNew = pagelistNew;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentMineCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMineCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds the root view wherever it is
    // needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMineCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_category, null, false, component);
  }

  public static FragmentMineCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_mine_category.
    return (FragmentMineCategoryBinding)bind(component, view, R.layout.fragment_mine_category);
  }
}
