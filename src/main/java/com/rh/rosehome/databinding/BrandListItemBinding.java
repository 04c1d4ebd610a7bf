/*
 * Gives direct access to the four views of a brand row and creates the binding from
 * brand_list_item, either by inflating it or by wrapping a view already inflated from it. The
 * overloads without a component fetch the library's default one and forward to the deprecated
 * forms. Those call ViewDataBinding.inflateInternal or bind and cast the result to this type.
 */
package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;

/**
 * Base type for the brand_list_item layout: a brand row with its letter header, logo, name and
 * selection box. The layout declares no variables; adapters fill the views.
 */
public abstract class BrandListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView check;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView letter;

  @NonNull
  public final TextView text;

  /**
   * Fields take the arguments in order check, imageView, letter, text; the concrete class draws
   * them from slots 4, 2, 1 and 3.
   */
  protected BrandListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView check, ImageView imageView, TextView letter, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.imageView = imageView;
    this.letter = letter;
    this.text = text;
  }

  /**
   * root only supplies layout parameters unless attachToRoot is true, in which case the view is
   * also added to it.
   */
  @NonNull
  public static BrandListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrandListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BrandListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.brand_list_item, root, attachToRoot, component);
  }

  /**
   * The result has no parent and no layout parameters until the caller adds it.
   */
  @NonNull
  public static BrandListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrandListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BrandListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.brand_list_item, null, false, component);
  }

  public static BrandListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrandListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BrandListItemBinding)bind(component, view, R.layout.brand_list_item);
  }
}
