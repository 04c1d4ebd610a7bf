/*
 * Gives the search screen typed access to the back ImageView and the searchTxt EditText of
 * layout_search_text, plus a bindable String title that the layout reads. Code fills the title
 * with setTitle and reads typed text and clicks straight from the view fields. The constructor
 * stores the views the concrete binding found. The inflate and bind overloads create instances for
 * R.layout.layout_search_text through ViewDataBinding.
 */
package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;

/**
 * Binding for R.layout.layout_search_text, the search bar of the search screen: a back button and
 * the search box, whose hint is the title variable.
 */
public abstract class LayoutSearchTextBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final android.widget.EditText searchTxt;

  @Bindable
  protected String mTitle;

  /**
   * The views are passed in alphabetical order of their ids, back then searchTxt, and a subclass
   * must pass them in that order.
   */
  protected LayoutSearchTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView back,
      android.widget.EditText searchTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.searchTxt = searchTxt;
  }

  /**
   * Abstract so the concrete binding for this layout handles storing the value; null is allowed.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns the last value left in mTitle, or null if none has been set.
    return mTitle;
  }

  @NonNull
  public static LayoutSearchTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and casts the library's
    // binding to this type.
    return (LayoutSearchTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_search_text, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller has to place getRoot() itself.
    return (LayoutSearchTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_search_text, null, false, component);
  }

  public static LayoutSearchTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a root inflated from layout_search_text, because the binding is resolved by
    // that layout id.
    return (LayoutSearchTextBinding)bind(component, view, R.layout.layout_search_text);
  }
}
