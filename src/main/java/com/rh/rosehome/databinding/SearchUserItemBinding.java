/*
 * Declares the typed handle to an inflated search_user_item view: four public view fields and the
 * user variable held in mUser. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.search_user_item. The concrete subclass
 * supplies setUser, which stores the user and schedules a rebind; getUser only returns what was
 * stored.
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
 * Binding for R.layout.search_user_item, one user found by a search: avatar, level frame and
 * badge, name, and the signature of the user variable.
 */
public abstract class SearchUserItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView headLevelImg;

  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.ImageView level;

  @NonNull
  public final android.widget.TextView userName;

  @Bindable
  protected com.rh.rosehome.beans.User mUser;

  /**
   * Called by the concrete binding with views it has already found; _localFieldCount is how many
   * observable objects that subclass tracks.
   */
  protected SearchUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView headLevelImg,
      android.widget.ImageView image,
      android.widget.ImageView level,
      android.widget.TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headLevelImg = headLevelImg;
    this.image = image;
    this.level = level;
    this.userName = userName;
  }

  public abstract void setUser(@Nullable com.rh.rosehome.beans.User user);

  @Nullable
  public com.rh.rosehome.beans.User getUser() {
    return mUser;
  }

  @NonNull
  public static SearchUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot false, root only supplies layout
    // params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SearchUserItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.search_user_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is detached and has no parent layout
    // params.
    return (SearchUserItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.search_user_item, null, false, component);
  }

  public static SearchUserItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchUserItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchUserItemBinding)bind(component, view, R.layout.search_user_item);
  }
}
