/*
 * Defines the typed handle for the comment_item layout: thirteen views exposed as final fields,
 * the Comment variable behind setComment and getComment, and static inflate and bind entry points.
 * The concrete subclass locates the views and passes them to the constructor, then reads mComment
 * whenever it refreshes. Because the fields are public, other code can fill or wire the views that
 * the binding itself leaves alone.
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
import androidx.recyclerview.widget.RecyclerView;

import com.rh.rosehome.R;
import com.rh.rosehome.beans.Comment;
import com.rh.rosehome.view.rating.DtRatingBar;

/**
 * Base type for comment_item, one review of a flower: the author (picture, level, name, place),
 * the score, the text and pictures, the time and the praise count. The Comment set with setComment
 * fills the author's pictures, the time and which of the two praise labels shows; the adapter
 * fills the rest.
 */
public abstract class CommentItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final RelativeLayout headInfo;

  /**
   * RecyclerView for the comment's pictures; the binding itself sets neither a layout manager nor
   * an adapter on it.
   */
  @NonNull
  public final RecyclerView images;

  @NonNull
  public final TextView location;

  @NonNull
  public final ImageView praise;

  /**
   * Shown when the praise count is non-zero. praiseCount0 takes its place otherwise, and the
   * subclass always switches the two together.
   */
  @NonNull
  public final TextView praiseCount;

  @NonNull
  public final TextView praiseCount0;

  @NonNull
  public final LinearLayout praiseLayout;

  @NonNull
  public final TextView recommend;

  @NonNull
  public final DtRatingBar recommendValue;

  @NonNull
  public final LinearLayout reportLayout;

  @NonNull
  public final LinearLayout userDetail;

  @NonNull
  public final TextView userName;

  @Bindable
  protected Comment mComment;

  protected CommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, RelativeLayout headInfo, RecyclerView images, TextView location,
      ImageView praise, TextView praiseCount, TextView praiseCount0, LinearLayout praiseLayout,
      TextView recommend, DtRatingBar recommendValue, LinearLayout reportLayout,
      LinearLayout userDetail, TextView userName) {
    // Parameters come in alphabetical order of field name, and the subclass passes its mapped
    // views in exactly this order. Each value is stored once, so the fields stay fixed for the
    // binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.headInfo = headInfo;
    this.images = images;
    this.location = location;
    this.praise = praise;
    this.praiseCount = praiseCount;
    this.praiseCount0 = praiseCount0;
    this.praiseLayout = praiseLayout;
    this.recommend = recommend;
    this.recommendValue = recommendValue;
    this.reportLayout = reportLayout;
    this.userDetail = userDetail;
    this.userName = userName;
  }

  public abstract void setComment(@Nullable Comment Comment);

  @Nullable
  public Comment getComment() {
    // Null until setComment is called, and null again if null is set.
    return mComment;
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the binding that inflateInternal returns for R.layout.comment_item; the layout id
    // decides which concrete class is built.
    return (CommentItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.comment_item, root, attachToRoot, component);
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CommentItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.comment_item, null, false, component);
  }

  public static CommentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommentItemBinding)bind(component, view, R.layout.comment_item);
  }
}
