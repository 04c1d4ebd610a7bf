/*
 * Exposes typed handles to the fourteen views of the note_comment_item layout, among them a
 * RecyclerView, and a bindable Comment field. It also provides static factories that inflate or
 * bind that layout. Each overload lacking a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated Object-component version.
 * That version calls ViewDataBinding.inflateInternal or bind with R.layout.note_comment_item. A
 * subclass passes every view into the constructor once and implements setComment, and getComment
 * returns the stored value.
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
import com.rh.rosehome.beans.Comment;
import com.rh.rosehome.view.RoundImageView;

public abstract class NoteCommentItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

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
  public final LinearLayout linear;

  @NonNull
  public final ImageView praise;

  @NonNull
  public final TextView praiseCount;

  @NonNull
  public final LinearLayout praiseLayout;

  @NonNull
  public final TextView reply;

  @NonNull
  public final RecyclerView subCommentList;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView userName;

  /**
   * The Comment last stored by setComment, null until a value is set.
   */
  @Bindable
  protected Comment mComment;

  /**
   * Fourteen views arrive in field order; several parameters share a type, so a swapped pair would
   * still compile yet wire the wrong views.
   */
  protected NoteCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back, TextView content, TextView expandMore, ImageView head, ImageView headLevelImg,
      RoundImageView image, LinearLayout linear, ImageView praise, TextView praiseCount,
      LinearLayout praiseLayout, TextView reply, RecyclerView subCommentList, TextView time,
      TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.content = content;
    this.expandMore = expandMore;
    this.head = head;
    this.headLevelImg = headLevelImg;
    this.image = image;
    this.linear = linear;
    this.praise = praise;
    this.praiseCount = praiseCount;
    this.praiseLayout = praiseLayout;
    this.reply = reply;
    this.subCommentList = subCommentList;
    this.time = time;
    this.userName = userName;
  }

  /**
   * The implementing subclass stores the value in mComment.
   */
  public abstract void setComment(@Nullable Comment comment);

  @Nullable
  public Comment getComment() {
    return mComment;
  }

  /**
   * With attachToRoot false, the parent lends layout parameters but does not receive the new view.
   */
  @NonNull
  public static NoteCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NoteCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoteCommentItemBinding>inflateInternal(inflater, R.layout.note_comment_item, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller has to add the returned root to a container.
   */
  @NonNull
  public static NoteCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NoteCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NoteCommentItemBinding>inflateInternal(inflater, R.layout.note_comment_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from note_comment_item instead of inflating a new one.
   */
  public static NoteCommentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static NoteCommentItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (NoteCommentItemBinding)bind(component, view, R.layout.note_comment_item);
  }
}
