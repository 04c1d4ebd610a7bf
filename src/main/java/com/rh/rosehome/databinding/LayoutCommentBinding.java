/*
 * Holds eleven views of layout_comment as final fields, filled once by a subclass constructor: an
 * emoji edit field, several image views, a relative and a linear layout, a send text view, a tab
 * layout, a ViewPager2 and a plain View. Instances come from the static inflate overloads, which
 * build views from the layout, or from bind, which wraps views already inflated; overloads without
 * a component forward DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.rh.rosehome.R;
import com.rh.rosehome.view.emojicon.EmojiconEditText;

/**
 * Base type for layout_comment, the reply box of CommentDialog: the space above it, the chosen
 * picture, the input with its emoji, picture and send buttons, and the emoji panel (tabs over
 * pages).
 */
public abstract class LayoutCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chooseImg;

  @NonNull
  public final EmojiconEditText commentContent;

  @NonNull
  public final ImageView emojiBtn;

  @NonNull
  public final ImageView imgBtn;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final RelativeLayout imgLayout;

  @NonNull
  public final LinearLayout llEmotionLayout;

  @NonNull
  public final TextView send;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A plain View, typed no further; the parameter named view in the static bind methods is a
   * different thing, since static methods cannot reach this field.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Subclasses must pass the views in this parameter order, which is alphabetical by field name
   * rather than the layout's own order.
   */
  protected LayoutCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chooseImg, EmojiconEditText commentContent, ImageView emojiBtn, ImageView imgBtn,
      ImageView imgDelete, RelativeLayout imgLayout, LinearLayout llEmotionLayout, TextView send,
      TabLayout tabLayout, View view, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseImg = chooseImg;
    this.commentContent = commentContent;
    this.emojiBtn = emojiBtn;
    this.imgBtn = imgBtn;
    this.imgDelete = imgDelete;
    this.imgLayout = imgLayout;
    this.llEmotionLayout = llEmotionLayout;
    this.send = send;
    this.tabLayout = tabLayout;
    this.view = view;
    this.viewPager = viewPager;
  }

  @NonNull
  public static LayoutCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding registered for layout_comment;
    // attachToRoot decides whether the new root joins root.
    return (LayoutCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_comment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the caller must add the returned root to a parent itself.
    return (LayoutCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_comment, null, false, component);
  }

  public static LayoutCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a layout_comment hierarchy for the cast to hold.
    return (LayoutCommentBinding)bind(component, view, R.layout.layout_comment);
  }
}
