/*
 * Exposes five views of fragment_category as public fields and declares no bindable value. One of
 * the fields is the included title bar, held as its own LayoutTitleBinding. The static inflate and
 * bind methods give instances for new or existing views of R.layout.fragment_category, with the
 * overloads that lack a component supplying the default one.
 */
package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;
import com.rh.rosehome.view.listsortbar.SideBar;

/**
 * Base type for fragment_category, the A to Z list of brands with its letter side bar, shown as a
 * tab (CategoryFragment) and as a page (CategoryActivity) under the included title bar.
 */
public abstract class FragmentCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialog;

  @NonNull
  public final SideBar sidrbar;

  @NonNull
  public final ListView sortListView;

  @NonNull
  public final View statusBar;

  /**
   * A nested binding rather than a plain view; its own setters, such as setTitle, drive the
   * included title bar.
   */
  @NonNull
  public final LayoutTitleBinding titleLayout;

  /**
   * All five fields are final, so the views and the nested binding are fixed at construction.
   */
  protected FragmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialog, SideBar sidrbar, ListView sortListView, View statusBar,
      LayoutTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialog = dialog;
    this.sidrbar = sidrbar;
    this.sortListView = sortListView;
    this.statusBar = statusBar;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root supplies layout params and receives the view only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_category, null, false, component);
  }

  public static FragmentCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from fragment_category; the result is cast to this type.
    return (FragmentCategoryBinding)bind(component, view, R.layout.fragment_category);
  }
}
