/*
 * Exposes typed handles to the fifteen views of the note_sub_comment_item layout and a bindable
 * NoteComment field, with static factories that inflate that layout or bind an existing view to
 * it. Factory overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated Object-component versions. Those versions call ViewDataBinding.inflateInternal or
 * bind with R.layout.note_sub_comment_item. The constructor takes every view once, setComment is
 * abstract and left to a subclass, and getComment reads the stored NoteComment back.
 */
package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rh.rosehome.R;
import com.rh.rosehome.beans.NoteComment;
import com.rh.rosehome.view.RoundImageView;

public abstract class NoteSubCommentItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowTo;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView expandMore;

  @NonNull
  public final ImageView head;

  @NonNull
  public final ImageView headLevelImg;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final ImageView praise;

  @NonNull
  public final TextView praiseCount;

  @NonNull
  public final LinearLayout praiseLayout;

  @NonNull
  public final TextView reply;

  @NonNull
  public final TextView replyUser;

  @NonNull
  public final RecyclerView subCommentList;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView userName;

  @NonNull
  public final LinearLayout userNameLayout;

  /**
   * The NoteComment last stored by a subclass's setComment, null before that.
   */
  @Bindable
  protected NoteComment mComment;

  /**
   * Parameters follow field order; several share the ImageView, TextView or LinearLayout types, so
   * passing two in swapped order would compile and quietly wire the wrong views.
   */
  protected NoteSubCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowTo, TextView content, TextView expandMore, ImageView head,
      ImageView headLevelImg, RoundImageView image, ImageView praise, TextView praiseCount,
      LinearLayout praiseLayout, TextView reply, TextView replyUser,
      RecyclerView subCommentList, TextView time, TextView userName,
      LinearLayout userNameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowTo = arrowTo;
    this.content = content;
    this.expandMore = expandMore;
    this.head = head;
    this.headLevelImg = headLevelImg;
    this.image = image;
    this.praise = praise;
    this.praiseCount = praiseCount;
    this.praiseLayout = praiseLayout;
    this.reply = reply;
    this.replyUser = replyUser;
    this.subCommentList = subCommentList;
    this.time = time;
    this.userName = userName;
    this.userNameLayout = userNameLayout;
  }

  /**
   * Abstract here, so the subclass decides whether setting the value also schedules a rebind.
   */
  public abstract void setComment(@Nullable NoteComment comment);

  @Nullable
  public NoteComment getComment() {
    return mComment;
  }

  /**
   * With attachToRoot false, the parent supplies layout parameters only and the view stays
   * detached.
   */
  @NonNull
  public static NoteSubCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NoteSubCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoteSubCommentItemBinding>inflateInternal(inflater, R.layout.note_sub_comment_item, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so the caller attaches the returned root.
   */
  @NonNull
  public static NoteSubCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NoteSubCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NoteSubCommentItemBinding>inflateInternal(inflater, R.layout.note_sub_comment_item, null, false, component);
  }

  /**
   * Wraps an existing note_sub_comment_item view instead of inflating a new one.
   */
  public static NoteSubCommentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static NoteSubCommentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding the library returns for this layout id is a
    // NoteSubCommentItemBinding.
    return (NoteSubCommentItemBinding)bind(component, view, R.layout.note_sub_comment_item);
  }
}
