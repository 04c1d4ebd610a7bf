/*
 * Gives typed access to the three text views of the all-awards row and to the awardInfo record
 * behind them. It creates the binding either by inflating award_info_item2 or by wrapping a view
 * already inflated from it. Every factory ends in ViewDataBinding, which builds the concrete
 * binding for this layout. A record passed to setAwardInfo reaches the views only when that
 * binding's next rebind runs.
 */
package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;
import com.rh.rosehome.beans.AwardInfo;

/**
 * Binding for R.layout.award_info_item2, one trial or award record on the all-awards screen: the year, the
 * trial and the award, all from the awardInfo variable.
 */
public abstract class AwardInfoItem2Binding extends ViewDataBinding {
  @NonNull
  public final TextView awardsTitle;

  @NonNull
  public final TextView trialsTitle;

  @NonNull
  public final TextView year;

  /**
   * Last record handed to setAwardInfo; null until then, and getAwardInfo returns this same
   * reference.
   */
  @Bindable
  protected AwardInfo mAwardInfo;

  protected AwardInfoItem2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView awardsTitle, TextView trialsTitle, TextView year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardsTitle = awardsTitle;
    this.trialsTitle = trialsTitle;
    this.year = year;
  }

  /**
   * The concrete binding stores the record here, marks it dirty and requests a rebind.
   */
  public abstract void setAwardInfo(@Nullable AwardInfo awardInfo);

  @Nullable
  public AwardInfo getAwardInfo() {
    return mAwardInfo;
  }

  /**
   * Passes the default component on; with attachToRoot false, root only lends layout parameters
   * and the caller adds the view.
   */
  @NonNull
  public static AwardInfoItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AwardInfoItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AwardInfoItem2Binding>inflateInternal(inflater, R.layout.award_info_item2, root, attachToRoot, component);
  }

  @NonNull
  public static AwardInfoItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AwardInfoItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AwardInfoItem2Binding>inflateInternal(inflater, R.layout.award_info_item2, null, false, component);
  }

  /**
   * Wraps a view inflated from award_info_item2 instead of inflating a new one.
   */
  public static AwardInfoItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AwardInfoItem2Binding bind(@NonNull View view, @Nullable Object component) {
    return (AwardInfoItem2Binding)bind(component, view, R.layout.award_info_item2);
  }
}
