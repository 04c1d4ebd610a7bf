/*
 * Exposes three views of layout_country_code as final fields: a LinearLayout, a SideBar and a
 * ListView, set once by a subclass constructor. Instances come from the static inflate overloads,
 * which build the views from the layout, or from bind, which wraps views already inflated;
 * overloads without a component forward DataBindingUtil's default component.
 */
package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;
import com.rh.rosehome.view.listsortbar.SideBar;

/**
 * Base type for layout_country_code, the list of countries of CountryCodeDialog with its letter
 * side bar.
 */
public abstract class LayoutCountryCodeBinding extends ViewDataBinding {
  /**
   * In LayoutCountryCodeBindingImpl this is the layout's root view, slot 0 of the mapped bindings.
   */
  @NonNull
  public final LinearLayout loadingLayout;

  /**
   * The field name sidrbar matches the view id R.id.sidrbar used by the implementation.
   */
  @NonNull
  public final SideBar sidrbar;

  @NonNull
  public final ListView sortListView;

  protected LayoutCountryCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout loadingLayout, SideBar sidrbar, ListView sortListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingLayout = loadingLayout;
    this.sidrbar = sidrbar;
    this.sortListView = sortListView;
  }

  @NonNull
  public static LayoutCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding registered for
    // layout_country_code; attachToRoot decides whether the list joins root.
    return (LayoutCountryCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_country_code, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return (LayoutCountryCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_country_code, null, false, component);
  }

  public static LayoutCountryCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCountryCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a layout_country_code hierarchy for the cast to hold.
    return (LayoutCountryCodeBinding)bind(component, view, R.layout.layout_country_code);
  }
}
