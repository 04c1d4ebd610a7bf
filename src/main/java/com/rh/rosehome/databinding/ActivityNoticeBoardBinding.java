/*
 * Declares the typed handles for the notice board layout: a RecyclerView, a LinearLayout, a
 * TextView and an included title bar binding. A subclass fills all four through the protected
 * constructor. Every inflate overload ends in inflateInternal with R.layout.activity_notice_board,
 * and every bind overload ends in the base bind for a view already inflated from that layout.
 */
package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rh.rosehome.R;

public abstract class ActivityNoticeBoardBinding extends ViewDataBinding {
  /**
   * The fields are in alphabetical order, the same order as the constructor parameters that a
   * subclass must pass by position.
   */
  @NonNull
  public final RecyclerView articleCategory;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyTxt;

  /**
   * This handle is a nested binding rather than a view, so its views are reached through it and
   * not directly from this class.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  protected ActivityNoticeBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView articleCategory, LinearLayout emptyLayout, TextView emptyTxt,
      LayoutTitleBinding layoutTitle) {
    // The base class records the root and the number of observed local fields before the handles
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.articleCategory = articleCategory;
    this.emptyLayout = emptyLayout;
    this.emptyTxt = emptyTxt;
    this.layoutTitle = layoutTitle;
  }

  @NonNull
  public static ActivityNoticeBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; with attachToRoot false, root only supplies
    // layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNoticeBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call, so the layout id here fixes which layout is built and
    // which binding class comes back.
    return ViewDataBinding.<ActivityNoticeBoardBinding>inflateInternal(inflater, R.layout.activity_notice_board, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoticeBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNoticeBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach returns a detached root that the caller must add to the screen.
    return ViewDataBinding.<ActivityNoticeBoardBinding>inflateInternal(inflater, R.layout.activity_notice_board, null, false, component);
  }

  public static ActivityNoticeBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticeBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_notice_board, since the base bind
    // picks the binding class by layout id.
    return (ActivityNoticeBoardBinding)bind(component, view, R.layout.activity_notice_board);
  }
}
