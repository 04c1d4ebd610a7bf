/*
 * Exposes the logo image and title of R.layout.authorized_unit_item and holds the AuthorizedUnit
 * they show. The subclass implements setAuthorizedUnit and copies the unit's pic and title into
 * the two views on the next pass. Creation goes through inflate or bind, which all end in
 * ViewDataBinding.inflateInternal or bind with that layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;
import com.rh.rosehome.beans.AuthorizedUnit;

/**
 * Binding for R.layout.authorized_unit_item, one authorised unit of a variety: its logo and name,
 * both from the authorizedUnit variable.
 */
public abstract class AuthorizedUnitItemBinding extends ViewDataBinding {
  /**
   * Filled from the unit's pic during the subclass's executeBindings.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  /**
   * Last unit set; it may be null, in which case both views receive null.
   */
  @Bindable
  protected AuthorizedUnit mAuthorizedUnit;

  /**
   * In the subclass, image comes from slot 1 and title from slot 2.
   */
  protected AuthorizedUnitItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
  }

  /**
   * The implementation stores the unit, sets a dirty bit, reports property id 3 and schedules a
   * rebind.
   */
  public abstract void setAuthorizedUnit(@Nullable AuthorizedUnit authorizedUnit);

  @Nullable
  public AuthorizedUnit getAuthorizedUnit() {
    return mAuthorizedUnit;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static AuthorizedUnitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthorizedUnitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AuthorizedUnitItemBinding>inflateInternal(inflater, R.layout.authorized_unit_item, root, attachToRoot, component);
  }

  @NonNull
  public static AuthorizedUnitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthorizedUnitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AuthorizedUnitItemBinding>inflateInternal(inflater, R.layout.authorized_unit_item, null, false, component);
  }

  /**
   * The view must be the root of an authorized_unit_item tree, because the lookup goes by that
   * layout id.
   */
  public static AuthorizedUnitItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthorizedUnitItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AuthorizedUnitItemBinding)bind(component, view, R.layout.authorized_unit_item);
  }
}
