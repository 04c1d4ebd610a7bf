/*
 * Exposes the image view and root RelativeLayout of find_category_dialog_menu_title_item and
 * carries two strings, icon and name, whose setters a concrete subclass implements. Unlike the
 * dialog menu item, this type has no public TextView field, so callers can change the text only
 * through setName. Instances come from the static inflate and bind methods. The methods without a
 * component pass the default component to the deprecated overloads, which resolve
 * R.layout.find_category_dialog_menu_title_item.
 */
package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;

/**
 * Base type for find_category_dialog_menu_title_item, one group in the side menu of the "more
 * attributes" page: its icon and name. rela is the root, whose background marks the selection.
 */
public abstract class FindCategoryDialogMenuTitleItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout rela;

  /**
   * Value last given to setIcon and returned as is by getIcon; null before the first call.
   */
  @Bindable
  protected String mIcon;

  /**
   * Value last given to setName; FindCategoryDialogMenuTitleItemBindingImpl shows it in a text
   * view that only that class holds.
   */
  @Bindable
  protected String mName;

  /**
   * Both view fields are final and assigned once, so the binding can never point at other views.
   */
  protected FindCategoryDialogMenuTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RelativeLayout rela) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.rela = rela;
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
  public static FindCategoryDialogMenuTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the inflated view is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FindCategoryDialogMenuTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FindCategoryDialogMenuTitleItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.find_category_dialog_menu_title_item, root, attachToRoot, component);
  }

  @NonNull
  public static FindCategoryDialogMenuTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-less overload below, with the default component supplied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FindCategoryDialogMenuTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FindCategoryDialogMenuTitleItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.find_category_dialog_menu_title_item, null, false, component);
  }

  public static FindCategoryDialogMenuTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FindCategoryDialogMenuTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return (FindCategoryDialogMenuTitleItemBinding)bind(component, view, R.layout.find_category_dialog_menu_title_item);
  }
}
