/*
 * Holds typed references to the views of the fragment_my layout, plus two bindable variables: a
 * User and a LifecycleOwner. Their setters are abstract, and FragmentMyBindingImpl implements
 * them. Callers get an instance from the static inflate or bind factories, which pass the
 * fragment_my layout id to ViewDataBinding and return the concrete binding. That binding fills
 * every view field once, in its constructor. The getters return whatever the last setter call
 * stored, so they return null until setUser or setLifeCycleOwner has run.
 */
package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.rh.rosehome.R;
import com.rh.rosehome.beans.User;
import com.rh.rosehome.view.MyNestedScrollLayout2;
import com.rh.rosehome.view.RoundImageView;

public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final TextView attention;

  @NonNull
  public final TextView attentionTxt;

  @NonNull
  public final TextView attentioned;

  @NonNull
  public final TextView attentionedTxt;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final RelativeLayout bgLayout;

  @NonNull
  public final TextView edit;

  @NonNull
  public final ImageView gender;

  @NonNull
  public final TextView growScene;

  @NonNull
  public final RoundImageView headImg;

  @NonNull
  public final RoundImageView headLevelImg;

  @NonNull
  public final LinearLayout idLayout;

  @NonNull
  public final RelativeLayout layoutTab;

  @NonNull
  public final ImageView level;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout linearEdit;

  @NonNull
  public final LinearLayout linearSignIn;

  @NonNull
  public final TextView location;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final MyNestedScrollLayout2 myScrollview;

  @NonNull
  public final TextView networkStatus;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView praise;

  @NonNull
  public final TextView praiseTxt;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final TextView rosehomeId;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ImageView signImg;

  @NonNull
  public final TextView signIn;

  @NonNull
  public final TextView status;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final RelativeLayout topInfo;

  @NonNull
  public final View view;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView zone;

  /**
   * Written only through setUser in the concrete binding; getUser hands it back unchanged, and it
   * is null before the first set.
   */
  @Bindable
  protected User mUser;

  /**
   * Written only through setLifeCycleOwner; FragmentMyBindingImpl also casts this value to a
   * Context when it renders the nickname and sign text.
   */
  @Bindable
  protected LifecycleOwner mLifeCycleOwner;

  /**
   * Receives views that the subclass has already resolved and stores each one in its final field.
   * _localFieldCount tells ViewDataBinding how many observable objects this binding may watch, and
   * FragmentMyBindingImpl passes 1 for the user.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView attention, TextView attentionTxt, TextView attentioned, TextView attentionedTxt,
      ImageView bgImg, RelativeLayout bgLayout, TextView edit, ImageView gender,
      TextView growScene, RoundImageView headImg, RoundImageView headLevelImg,
      LinearLayout idLayout, RelativeLayout layoutTab, ImageView level, View line,
      LinearLayout linearEdit, LinearLayout linearSignIn, TextView location, ImageView menu,
      MyNestedScrollLayout2 myScrollview, TextView networkStatus, TextView nickName,
      TextView praise, TextView praiseTxt, RelativeLayout relativeTop, TextView rosehomeId,
      ImageView share, ImageView signImg, TextView signIn, TextView status, TabLayout tabLayout,
      RelativeLayout top, RelativeLayout topInfo, View view, ViewPager2 viewPager, TextView zone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attention = attention;
    this.attentionTxt = attentionTxt;
    this.attentioned = attentioned;
    this.attentionedTxt = attentionedTxt;
    this.bgImg = bgImg;
    this.bgLayout = bgLayout;
    this.edit = edit;
    this.gender = gender;
    this.growScene = growScene;
    this.headImg = headImg;
    this.headLevelImg = headLevelImg;
    this.idLayout = idLayout;
    this.layoutTab = layoutTab;
    this.level = level;
    this.line = line;
    this.linearEdit = linearEdit;
    this.linearSignIn = linearSignIn;
    this.location = location;
    this.menu = menu;
    this.myScrollview = myScrollview;
    this.networkStatus = networkStatus;
    this.nickName = nickName;
    this.praise = praise;
    this.praiseTxt = praiseTxt;
    this.relativeTop = relativeTop;
    this.rosehomeId = rosehomeId;
    this.share = share;
    this.signImg = signImg;
    this.signIn = signIn;
    this.status = status;
    this.tabLayout = tabLayout;
    this.top = top;
    this.topInfo = topInfo;
    this.view = view;
    this.viewPager = viewPager;
    this.zone = zone;
  }

  /**
   * FragmentMyBindingImpl implements this by registering the user for change notifications,
   * marking it dirty and requesting a rebind.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  /**
   * FragmentMyBindingImpl implements this by marking the owner dirty and requesting a rebind,
   * without registering any observer on it.
   */
  public abstract void setLifeCycleOwner(@Nullable LifecycleOwner lifeCycleOwner);

  @Nullable
  public LifecycleOwner getLifeCycleOwner() {
    return mLifeCycleOwner;
  }

  /**
   * Uses the DataBindingComponent that is set as the default on DataBindingUtil. When attachToRoot
   * is false, the inflated view is not added to root, and root only supplies layout parameters.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_my with the given parent and component, and
    // returns the binding tied to the new view hierarchy.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  /**
   * Same as passing a null root and attachToRoot false, so the caller must add the returned root
   * view to a parent itself.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout's root attributes are resolved without parent layout
    // parameters.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  /**
   * Intended for a view that has already been inflated from fragment_my; it delegates with the
   * default component.
   */
  public static FragmentMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the fragment_my layout id and casts the result to this type.
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }
}
