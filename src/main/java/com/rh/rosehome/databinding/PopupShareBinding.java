/*
 * Declares the binding type for the popup_share layout. It holds final references to two share
 * rows, their icons, a title text and a close image, plus a bindable ArticleTagTopic kept in
 * mTopic. Callers get an instance through the inflate or bind factories, which all resolve
 * popup_share through ViewDataBinding and return the concrete implementation. setTopic is left to
 * that implementation, while getTopic reads the stored field.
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
import com.rh.rosehome.beans.ArticleTagTopic;

public abstract class PopupShareBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomShareWechat;

  @NonNull
  public final RelativeLayout bottomShareWxcircle;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView shareTitle;

  @NonNull
  public final ImageView wechatCircleImg;

  @NonNull
  public final ImageView wechatImg;

  /**
   * Set only through the implementation's setTopic; getTopic returns whatever was last stored, or
   * null before that.
   */
  @Bindable
  protected ArticleTagTopic mTopic;

  /**
   * The view arguments arrive already cast from the mapped binding array, so their order must
   * match the casts the implementation makes from its slots.
   */
  protected PopupShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomShareWechat, RelativeLayout bottomShareWxcircle, ImageView close,
      TextView shareTitle, ImageView wechatCircleImg, ImageView wechatImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomShareWechat = bottomShareWechat;
    this.bottomShareWxcircle = bottomShareWxcircle;
    this.close = close;
    this.shareTitle = shareTitle;
    this.wechatCircleImg = wechatCircleImg;
    this.wechatImg = wechatImg;
  }

  public abstract void setTopic(@Nullable ArticleTagTopic topic);

  @Nullable
  public ArticleTagTopic getTopic() {
    return mTopic;
  }

  @NonNull
  public static PopupShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot false the parent only supplies
    // layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates popup_share and wraps it in its binding; attachToRoot decides whether the view is
    // added to root.
    return ViewDataBinding.<PopupShareBinding>inflateInternal(inflater, R.layout.popup_share, root, attachToRoot, component);
  }

  @NonNull
  public static PopupShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no container layout parameters and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupShareBinding>inflateInternal(inflater, R.layout.popup_share, null, false, component);
  }

  /**
   * Wraps a view already inflated from popup_share, passing that layout id so the matching binding
   * class is chosen.
   */
  public static PopupShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupShareBinding)bind(component, view, R.layout.popup_share);
  }
}
