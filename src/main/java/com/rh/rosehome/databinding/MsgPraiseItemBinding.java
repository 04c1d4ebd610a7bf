/*
 * Declares the typed view handles and the MsgPraise variable for the msg_praise_item layout, with
 * static factories that inflate or bind that layout. Every factory overload without a component
 * argument supplies DataBindingUtil.getDefaultComponent() and delegates to its Object-component
 * twin. That twin hands R.layout.msg_praise_item to ViewDataBinding.inflateInternal or bind. A
 * subclass passes all views into the constructor once and supplies setComment, and getComment
 * returns whatever that setter stored.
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

import com.rh.rosehome.R;
import com.rh.rosehome.beans.MsgPraise;
import com.rh.rosehome.view.RoundImageView;

public abstract class MsgPraiseItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final RelativeLayout headInfo;

  @NonNull
  public final RoundImageView headLevelImg;

  @NonNull
  public final ImageView level;

  @NonNull
  public final TextView recommend;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView userName;

  /**
   * The MsgPraise last given to setComment, null until then; the subclass reads it each time it
   * rebinds.
   */
  @Bindable
  protected MsgPraise mComment;

  /**
   * The subclass passes the views in already cast from its bindings array; because the fields are
   * final, these handles stay fixed for the binding's lifetime.
   */
  protected MsgPraiseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout commentLayout, ImageView headImg, RelativeLayout headInfo,
      RoundImageView headLevelImg, ImageView level, TextView recommend, TextView time,
      TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentLayout = commentLayout;
    this.headImg = headImg;
    this.headInfo = headInfo;
    this.headLevelImg = headLevelImg;
    this.level = level;
    this.recommend = recommend;
    this.time = time;
    this.userName = userName;
  }

  /**
   * The implementing subclass stores the value into mComment, flags it dirty and schedules a
   * rebind rather than updating views at once.
   */
  public abstract void setComment(@Nullable MsgPraise comment);

  @Nullable
  public MsgPraise getComment() {
    return mComment;
  }

  /**
   * With attachToRoot false, the parent only lends layout parameters and the new view is not added
   * to it.
   */
  @NonNull
  public static MsgPraiseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MsgPraiseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgPraiseItemBinding>inflateInternal(inflater, R.layout.msg_praise_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller has to add the returned root view to
   * a container itself.
   */
  @NonNull
  public static MsgPraiseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MsgPraiseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MsgPraiseItemBinding>inflateInternal(inflater, R.layout.msg_praise_item, null, false, component);
  }

  /**
   * Wraps an already inflated msg_praise_item view instead of creating a new one.
   */
  public static MsgPraiseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MsgPraiseItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MsgPraiseItemBinding)bind(component, view, R.layout.msg_praise_item);
  }
}
