/*
 * Exposes the two views of score_user_head_img, the FrameLayout item and the ImageView img inside
 * it, as public final fields. Static factories inflate the layout or wrap an existing view. Each
 * overload without a component argument forwards DataBindingUtil's default component to its
 * deprecated twin, which calls ViewDataBinding with this layout id.
 */
package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;

/**
 * Binding for R.layout.score_user_head_img, one avatar of an overlapping row; its root is item,
 * whose margin the adapter clears for the first avatar. The layout declares no variables.
 */
public abstract class ScoreUserHeadImgBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView img;

  /**
   * Typed as FrameLayout, so its layout params come from the parent it is added to; they must be
   * read after the view has a parent.
   */
  @NonNull
  public final android.widget.FrameLayout item;

  /**
   * Receives views already located and cast by the subclass, img first and then item. No local
   * fields are observed.
   */
  protected ScoreUserHeadImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView img,
      android.widget.FrameLayout item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.item = item;
  }

  @NonNull
  public static ScoreUserHeadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScoreUserHeadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal building the binding registered for score_user_head_img.
    return (ScoreUserHeadImgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.score_user_head_img, root, attachToRoot, component);
  }

  @NonNull
  public static ScoreUserHeadImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScoreUserHeadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, item gets no layout params from inflation, so code that changes its margin
    // must first add it to a parent or set params itself.
    return (ScoreUserHeadImgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.score_user_head_img, null, false, component);
  }

  public static ScoreUserHeadImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScoreUserHeadImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated score_user_head_img.
    return (ScoreUserHeadImgBinding)bind(component, view, R.layout.score_user_head_img);
  }
}
