/*
 * Declares the typed handle to an inflated wiki_menu_item view: the public imageView and the name
 * variable held in mName. The concrete binding supplies setName, which puts the name into the
 * layout's text view. The image is not bound and is left to calling code. Every static inflate and
 * bind method passes R.layout.wiki_menu_item to ViewDataBinding.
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
 * Binding for R.layout.wiki_menu_item, one sub-category of the wiki: its picture, and its title
 * from the name variable.
 */
public abstract class WikiMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageView;

  /**
   * Last value given to setName; it stays null until setName is called, and then the first pass
   * clears the text.
   */
  @Bindable
  protected java.lang.String mName;

  protected WikiMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  /**
   * Implementations store the name and request a rebind, so the text changes on the next binding
   * pass, not inside this call.
   */
  public abstract void setName(@Nullable java.lang.String name);

  @Nullable
  public java.lang.String getName() {
    return mName;
  }

  @NonNull
  public static WikiMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overload that uses the default component; attachToRoot decides whether the root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WikiMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WikiMenuItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.wiki_menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static WikiMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WikiMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (WikiMenuItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.wiki_menu_item, null, false, component);
  }

  public static WikiMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WikiMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (WikiMenuItemBinding)bind(component, view, R.layout.wiki_menu_item);
  }
}
