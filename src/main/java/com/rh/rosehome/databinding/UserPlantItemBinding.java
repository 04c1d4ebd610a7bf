/*
 * Declares the typed handle to an inflated user_plant_item view: five public views (picture,
 * content, praise count and the edit and report rows) plus the userDiary variable in mUserDiary.
 * Only the diary count text is driven by the variable, through setUserDiary in the concrete
 * binding. The public views are not touched by any binding expression and are left for calling
 * code.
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
 * Binding for R.layout.user_plant_item, one planting record of a user: picture, title, diary
 * count (from the userDiary variable), praise and reply counts, and the edit and delete buttons.
 */
public abstract class UserPlantItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView content;

  @NonNull
  public final android.widget.LinearLayout editLayout;

  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.TextView praiseCount0;

  @NonNull
  public final android.widget.LinearLayout reportLayout;

  /**
   * Last value passed to setUserDiary, and null until it is called.
   */
  @Bindable
  protected com.rh.rosehome.beans.UserDiary mUserDiary;

  /**
   * Views arrive in this parameter order from the concrete binding, which picks them out of its
   * bindings array by slot. _localFieldCount is 0 there because the diary is not observed.
   */
  protected UserPlantItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView content,
      android.widget.LinearLayout editLayout,
      android.widget.ImageView image,
      android.widget.TextView praiseCount0,
      android.widget.LinearLayout reportLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.editLayout = editLayout;
    this.image = image;
    this.praiseCount0 = praiseCount0;
    this.reportLayout = reportLayout;
  }

  public abstract void setUserDiary(@Nullable com.rh.rosehome.beans.UserDiary userDiary);

  @Nullable
  public com.rh.rosehome.beans.UserDiary getUserDiary() {
    return mUserDiary;
  }

  @NonNull
  public static UserPlantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. attachToRoot decides whether the inflated root is
    // added to root or only uses its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserPlantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (UserPlantItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_plant_item, root, attachToRoot, component);
  }

  @NonNull
  public static UserPlantItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserPlantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and false, so the root is returned detached with no parent layout params.
    return (UserPlantItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_plant_item, null, false, component);
  }

  public static UserPlantItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserPlantItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return (UserPlantItemBinding)bind(component, view, R.layout.user_plant_item);
  }
}
