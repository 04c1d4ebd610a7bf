/*
 * Declares the binding type for popup_share_layout, exposing its two icon views and a bindable
 * ArticleTagTopic. The static inflate and bind overloads all resolve that layout through
 * ViewDataBinding and return its concrete implementation. The two deprecated overloads take an
 * explicit binding component; the others pass the default one.
 */
package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;
import com.rh.rosehome.beans.ArticleTagTopic;

public abstract class PopupShareLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView wechatCircleImg;

  @NonNull
  public final ImageView wechatImg;

  /**
   * Holds the last value given to setTopic, or null until one is set.
   */
  @Bindable
  protected ArticleTagTopic mTopic;

  /**
   * The icon arguments must arrive in this order; the implementation passes slot 2 and then slot 1
   * to match it.
   */
  protected PopupShareLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView wechatCircleImg, ImageView wechatImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wechatCircleImg = wechatCircleImg;
    this.wechatImg = wechatImg;
  }

  /**
   * Declared here so callers can set the topic through this type; the implementation decides what
   * a change triggers.
   */
  public abstract void setTopic(@Nullable ArticleTagTopic topic);

  @Nullable
  public ArticleTagTopic getTopic() {
    return mTopic;
  }

  @NonNull
  public static PopupShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupShareLayoutBinding>inflateInternal(inflater, R.layout.popup_share_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PopupShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is neither attached nor given container layout
    // parameters.
    return ViewDataBinding.<PopupShareLayoutBinding>inflateInternal(inflater, R.layout.popup_share_layout, null, false, component);
  }

  public static PopupShareLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupShareLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which binding class to build for the view.
    return (PopupShareLayoutBinding)bind(component, view, R.layout.popup_share_layout);
  }
}
