/*
 * Exposes the one TextView of layout_search as a final field, so the hosting screen can attach its
 * click handler without calling findViewById. The constructor stores the view after the concrete
 * binding has located it. Instances are made by the inflate overloads or by bind on an existing
 * root. Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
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

import com.rh.rosehome.R;

/**
 * Binding for R.layout.layout_search, the search box that opens the search screen when tapped.
 * The layout declares no variables.
 */
public abstract class LayoutSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView search;

  /**
   * search must be the TextView the subclass found in its slot 1; the base class stores it without
   * checking.
   */
  protected LayoutSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.search = search;
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared path for the root-taking overloads: inflates the layout into root, attaches only when
    // asked, and narrows the library's result to this type.
    return (LayoutSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_search, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root's XML layout params stay unapplied until a container
    // adds it.
    return (LayoutSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_search, null, false, component);
  }

  public static LayoutSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated layout_search, because the lookup is keyed to that layout
    // id.
    return (LayoutSearchBinding)bind(component, view, R.layout.layout_search);
  }
}
