/*
 * Holds the three views of find_category_dialog_menu_item together with two strings, icon and
 * name, whose setters a concrete subclass turns into view updates. Callers get an instance from
 * the static inflate or bind methods, then call setIcon and setName, and the getters hand back
 * whatever the setters last stored. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. Those overloads
 * do the real work through inflateInternal or bind on R.layout.find_category_dialog_menu_item.
 */
package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;

/**
 * Base type for find_category_dialog_menu_item, one attribute of the flower finder's panels: its
 * picture (icon) and its name. rela is the root, whose background marks the selection.
 */
public abstract class FindCategoryDialogMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout rela;

  @NonNull
  public final TextView text;

  /**
   * Last icon string stored by setIcon, null until the first call;
   * FindCategoryDialogMenuItemBindingImpl reads it when it next binds the image view.
   */
  @Bindable
  protected String mIcon;

  /**
   * Last name stored by setName, null until set; the subclass writes it into text on its next
   * binding pass.
   */
  @Bindable
  protected String mName;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the three view fields are final and set
   * only here, so a binding stays tied to the views it was built with.
   */
  protected FindCategoryDialogMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RelativeLayout rela, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.rela = rela;
    this.text = text;
  }

  public abstract void setIcon(@Nullable String Icon);

  @Nullable
  public String getIcon() {
    return mIcon;
  }

  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static FindCategoryDialogMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FindCategoryDialogMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FindCategoryDialogMenuItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.find_category_dialog_menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static FindCategoryDialogMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FindCategoryDialogMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach gives a detached view that the caller must add to a container.
    return (FindCategoryDialogMenuItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.find_category_dialog_menu_item, null, false, component);
  }

  public static FindCategoryDialogMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FindCategoryDialogMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding ViewDataBinding.bind returns for an already inflated view of this
    // layout.
    return (FindCategoryDialogMenuItemBinding)bind(component, view, R.layout.find_category_dialog_menu_item);
  }
}
