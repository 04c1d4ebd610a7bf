/*
 * Abstract binding for the profile editor screen. Its final fields give direct access to each view
 * it needs. The single data variable, mUser, is stored here but set only through the subclass's
 * setUser, which marks it dirty and schedules a refresh. Static inflate and bind methods create or
 * find the concrete binding for R.layout.activity_user_info.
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
import com.rh.rosehome.beans.User;

/**
 * Binding for R.layout.activity_user_info, the profile editor: the title bar with its save button,
 * the avatar, nickname and signature shown from the user variable, and the rows of sex, location,
 * growing scene, points and level.
 */
public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView growScene;

  @NonNull
  public final ImageView headImg;

  /**
   * This is a nested binding for the included title bar, not a view.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final RelativeLayout layoutUserLocal;

  @NonNull
  public final RelativeLayout layoutUserScene;

  @NonNull
  public final RelativeLayout layoutUserSex;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final RelativeLayout pointLayout;

  /**
   * Held as a TextView, so its click handling is attached by whoever uses the binding.
   */
  @NonNull
  public final TextView save;

  @NonNull
  public final TextView userIntegrate;

  @NonNull
  public final TextView userLevel;

  @NonNull
  public final TextView userLocal;

  @NonNull
  public final TextView userSex;

  @NonNull
  public final TextView userSign;

  @Bindable
  protected User mUser;

  /**
   * The subclass passes fourteen views and the title binding in this exact order; swapping two
   * arguments of the same type would still compile but wire the wrong view.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView growScene, ImageView headImg, LayoutTitleBinding layoutTitle,
      RelativeLayout layoutUserLocal, RelativeLayout layoutUserScene, RelativeLayout layoutUserSex,
      TextView nickName, RelativeLayout pointLayout, TextView save, TextView userIntegrate,
      TextView userLevel, TextView userLocal, TextView userSex, TextView userSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.growScene = growScene;
    this.headImg = headImg;
    this.layoutTitle = layoutTitle;
    this.layoutUserLocal = layoutUserLocal;
    this.layoutUserScene = layoutUserScene;
    this.layoutUserSex = layoutUserSex;
    this.nickName = nickName;
    this.pointLayout = pointLayout;
    this.save = save;
    this.userIntegrate = userIntegrate;
    this.userLevel = userLevel;
    this.userLocal = userLocal;
    this.userSex = userSex;
    this.userSign = userSign;
  }

  /**
   * Implemented in the subclass, which stores the user, registers for its changes and requests a
   * rebind.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    // Returns whatever setUser last stored, or null before any call.
    return mUser;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_user_info and returns its binding typed as this class.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  public static ActivityUserInfoBinding bind(@NonNull View view) {
    // Wraps an already inflated view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for view under this layout id and casts it.
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}
