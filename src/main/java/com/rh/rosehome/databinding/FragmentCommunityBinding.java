/*
 * Gives typed access to the thirteen views of fragment_community and the static factories that
 * create them. The 3-argument and 1-argument inflate overloads add DataBindingUtil's default
 * component and delegate to their deprecated counterparts, which call
 * ViewDataBinding.inflateInternal with R.layout.fragment_community. Both bind overloads end in
 * ViewDataBinding.bind with the same layout id. The fields are final and are set once, through the
 * protected constructor, by FragmentCommunityBindingImpl after it has mapped the inflated views.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.rh.rosehome.R;

/**
 * Base type for fragment_community, the community tab: a top bar (search, points), the feed tabs
 * with the rules link over their pages, and the buttons that publish a note and scroll back up.
 */
public abstract class FragmentCommunityBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers get no widget methods on it. FragmentCommunityBindingImpl fills
   * it from slot 8 of the mapped views.
   */
  @NonNull
  public final View justView;

  @NonNull
  public final RelativeLayout layoutSignIn;

  @NonNull
  public final LinearLayout linearSignIn;

  @NonNull
  public final TextView publishNote;

  @NonNull
  public final TextView returnToTop;

  @NonNull
  public final TextView ruleTitle;

  @NonNull
  public final TextView search;

  @NonNull
  public final ImageView signImg;

  @NonNull
  public final TextView signIn;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView topBgImg;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The view arguments are positional. Swapping two TextView arguments would still compile but
   * would wire, say, search to ruleTitle. FragmentCommunityBindingImpl passes 0 for
   * _localFieldCount because nothing here is observed.
   */
  protected FragmentCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View justView, RelativeLayout layoutSignIn, LinearLayout linearSignIn, TextView publishNote,
      TextView returnToTop, TextView ruleTitle, TextView search, ImageView signImg, TextView signIn,
      View statusBar, TabLayout tabLayout, ImageView topBgImg, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.justView = justView;
    this.layoutSignIn = layoutSignIn;
    this.linearSignIn = linearSignIn;
    this.publishNote = publishNote;
    this.returnToTop = returnToTop;
    this.ruleTitle = ruleTitle;
    this.search = search;
    this.signImg = signImg;
    this.signIn = signIn;
    this.statusBar = statusBar;
    this.tabLayout = tabLayout;
    this.topBgImg = topBgImg;
    this.viewPager = viewPager;
  }

  /**
   * root supplies layout params for the inflated root view even when attachToRoot is false.
   */
  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCommunityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_community, root, attachToRoot, component);
  }

  /**
   * With a null parent the root's layout_ attributes are not applied. The parent's default params
   * take over when the view is added.
   */
  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentCommunityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_community, null, false, component);
  }

  /**
   * view must be the root of a view inflated from fragment_community, because the binding is built
   * for that layout id.
   */
  public static FragmentCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCommunityBinding)bind(component, view, R.layout.fragment_community);
  }
}
