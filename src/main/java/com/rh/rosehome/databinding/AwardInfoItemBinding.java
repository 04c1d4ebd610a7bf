/*
 * Holds the three text views of a variety's award row plus the awardInfo record they show. It
 * creates the binding by inflating award_info_item or by wrapping a view already inflated from it.
 * The factories without a component supply the library's default one and delegate to the
 * deprecated overloads, which call ViewDataBinding and cast its result. setAwardInfo is left to
 * the concrete binding.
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
 * Binding for R.layout.award_info_item, one trial or award record on a variety's details: the year, the
 * trial and the award, all from the awardInfo variable.
 */
public abstract class AwardInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView awardsTitle;

  @NonNull
  public final TextView trialsTitle;

  @NonNull
  public final TextView year;

  /**
   * Holds whatever setAwardInfo last received; null before the first call.
   */
  @Bindable
  protected AwardInfo mAwardInfo;

  protected AwardInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView awardsTitle, TextView trialsTitle, TextView year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardsTitle = awardsTitle;
    this.trialsTitle = trialsTitle;
    this.year = year;
  }

  /**
   * The concrete binding keeps the record, sets its dirty bit and asks for a rebind, so the texts
   * change later, not during the call.
   */
  public abstract void setAwardInfo(@Nullable AwardInfo awardInfo);

  @Nullable
  public AwardInfo getAwardInfo() {
    return mAwardInfo;
  }

  @NonNull
  public static AwardInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AwardInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AwardInfoItemBinding>inflateInternal(inflater, R.layout.award_info_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the view carries no layout parameters until it
   * is added.
   */
  @NonNull
  public static AwardInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AwardInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AwardInfoItemBinding>inflateInternal(inflater, R.layout.award_info_item, null, false, component);
  }

  /**
   * Reuses a view inflated from award_info_item rather than inflating again.
   */
  public static AwardInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AwardInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AwardInfoItemBinding)bind(component, view, R.layout.award_info_item);
  }
}
