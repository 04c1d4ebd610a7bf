/*
 * Declares the view fields and the two layout variables of the people center screen, plus static
 * factories that inflate or bind the activity_people_center layout. Each inflate or bind overload
 * without a component parameter fills in DataBindingUtil's default component and calls the
 * deprecated overload, which passes the layout id to ViewDataBinding. The view fields are set once
 * in the constructor from arguments the implementation subclass supplies. setUser and
 * setLifeCycleOwner are left to that subclass, which stores the variables and refreshes the bound
 * views.
 */
package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.rh.rosehome.view.MyNestedScrollLayout3;
import com.rh.rosehome.view.RoundImageView;

public abstract class ActivityPeopleCenterBinding extends ViewDataBinding {

  /**
   * Like most view fields here, attention is only located by id (slot 17 in the implementation),
   * and no binding expression writes to it.
   */
  @NonNull
  public final TextView attention;

  @NonNull
  public final TextView attentionTxt;

  @NonNull
  public final TextView attentioned;

  @NonNull
  public final TextView attentionedTxt;

  @NonNull
  public final Button back;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final RelativeLayout bgLayout;

  @NonNull
  public final TextView edit;

  @NonNull
  public final ImageView gender;

  /**
   * Receives user.headimgurl as a circle image whenever the implementation's executeBindings
   * handles a user change.
   */
  @NonNull
  public final RoundImageView headImg;

  /**
   * Shows user.level_head_pic. It is made VISIBLE only when that value is non-null and non-empty,
   * and GONE otherwise.
   */
  @NonNull
  public final RoundImageView headLevelImg;

  /**
   * Shows user.level_pic through the four-argument circle image adapter.
   */
  @NonNull
  public final ImageView level;

  @NonNull
  public final LinearLayout linearEdit;

  @NonNull
  public final LinearLayout linearSignIn;

  @NonNull
  public final TextView location;

  @NonNull
  public final MyNestedScrollLayout3 myScrollview;

  /**
   * Gets user.nickname after emoji conversion, recomputed when either the user or the lifecycle
   * owner variable changes.
   */
  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView plantScene;

  @NonNull
  public final TextView praise;

  @NonNull
  public final TextView praiseTxt;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final TextView rosehomeId;

  @NonNull
  public final TextView signIn;

  /**
   * status gets user.sign, converted the same way as nickName.
   */
  @NonNull
  public final TextView status;

  /**
   * Typed as a plain View, so any view class carrying this id passes the cast.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView toAttention;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final LinearLayout userSelf;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView zone;

  /**
   * A layout variable kept apart from the owner given to ViewDataBinding.setLifecycleOwner. The
   * implementation only stores it and uses it as the Context for emoji text.
   */
  @Bindable
  protected LifecycleOwner mLifeCycleOwner;

  /**
   * The implementation tracks the user in observed slot 0, so a notification for all of the user's
   * properties triggers a rebind.
   */
  @Bindable
  protected User mUser;

  /**
   * _localFieldCount sizes the parent's table of observed slots, and the implementation passes 1,
   * for the user. Every view argument arrives already cast from the mapped slot array.
   */
  protected ActivityPeopleCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull TextView attention, @NonNull TextView attentionTxt,
      @NonNull TextView attentioned, @NonNull TextView attentionedTxt, @NonNull Button back,
      @NonNull ImageView bgImg, @NonNull RelativeLayout bgLayout, @NonNull TextView edit,
      @NonNull ImageView gender, @NonNull RoundImageView headImg,
      @NonNull RoundImageView headLevelImg, @NonNull ImageView level,
      @NonNull LinearLayout linearEdit, @NonNull LinearLayout linearSignIn,
      @NonNull TextView location, @NonNull MyNestedScrollLayout3 myScrollview,
      @NonNull TextView nickName, @NonNull TextView plantScene, @NonNull TextView praise,
      @NonNull TextView praiseTxt, @NonNull RelativeLayout relativeTop,
      @NonNull TextView rosehomeId, @NonNull TextView signIn, @NonNull TextView status,
      @NonNull View statusBar, @NonNull TabLayout tabLayout, @NonNull TextView toAttention,
      @NonNull RelativeLayout top, @NonNull LinearLayout userSelf, @NonNull ViewPager2 viewPager,
      @NonNull TextView zone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attention = attention;
    this.attentionTxt = attentionTxt;
    this.attentioned = attentioned;
    this.attentionedTxt = attentionedTxt;
    this.back = back;
    this.bgImg = bgImg;
    this.bgLayout = bgLayout;
    this.edit = edit;
    this.gender = gender;
    this.headImg = headImg;
    this.headLevelImg = headLevelImg;
    this.level = level;
    this.linearEdit = linearEdit;
    this.linearSignIn = linearSignIn;
    this.location = location;
    this.myScrollview = myScrollview;
    this.nickName = nickName;
    this.plantScene = plantScene;
    this.praise = praise;
    this.praiseTxt = praiseTxt;
    this.relativeTop = relativeTop;
    this.rosehomeId = rosehomeId;
    this.signIn = signIn;
    this.status = status;
    this.statusBar = statusBar;
    this.tabLayout = tabLayout;
    this.toAttention = toAttention;
    this.top = top;
    this.userSelf = userSelf;
    this.viewPager = viewPager;
    this.zone = zone;
  }

  /**
   * Returns the last value given to setUser, or null before any call.
   */
  @Nullable
  public User getUser() {
    return mUser;
  }

  /**
   * Returns the layout variable, not the owner set through ViewDataBinding.setLifecycleOwner,
   * since the two are stored separately.
   */
  @Nullable
  public LifecycleOwner getLifeCycleOwner() {
    return mLifeCycleOwner;
  }

  /**
   * root and attachToRoot act as in LayoutInflater.inflate: root supplies layout parameters and,
   * when attachToRoot is true, also becomes the parent.
   */
  @NonNull
  public static ActivityPeopleCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the variant without the bindingComponent parameter.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_people_center, root,
   *     attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPeopleCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityPeopleCenterBinding>inflateInternal(inflater, R.layout.activity_people_center, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityPeopleCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the variant without the bindingComponent parameter.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_people_center, null,
   *     false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPeopleCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityPeopleCenterBinding>inflateInternal(inflater, R.layout.activity_people_center, null, false, bindingComponent);
  }

  /**
   * Binds a view already inflated from activity_people_center instead of inflating a new one.
   */
  public static ActivityPeopleCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the variant without the bindingComponent parameter.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPeopleCenterBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityPeopleCenterBinding)bind(bindingComponent, view, R.layout.activity_people_center);
  }

  /**
   * The implementation registers the user for change tracking, stores it in mUser, sets its dirty
   * bit and requests a rebind.
   */
  public abstract void setUser(@Nullable User user);

  /**
   * The implementation only stores the owner and sets the text dirty bit; it does not observe the
   * owner.
   */
  public abstract void setLifeCycleOwner(@Nullable LifecycleOwner lifeCycleOwner);
}
