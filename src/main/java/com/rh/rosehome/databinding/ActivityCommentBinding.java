/*
 * Exposes the comment layout's views as typed fields. They include a MyEditText, an overall
 * DtRatingBar and six more DtRatingBar views, each paired with a TextView, a RecyclerView, a
 * CheckBox and a commit Button. Two further fields are nested bindings for the included title and
 * emoji keyboard layouts. Static inflate and bind overloads produce instances for
 * R.layout.activity_comment; those without a component argument pass DataBindingUtil's default
 * component. The constructor stores views already located by the concrete subclass and sets each
 * final field once.
 */
package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rh.rosehome.R;
import com.rh.rosehome.view.MyEditText;
import com.rh.rosehome.view.rating.DtRatingBar;

public abstract class ActivityCommentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final MyEditText content;

  /**
   * Nested binding of the included emoji keyboard layout; its views are reached through this
   * object rather than through a plain view field.
   */
  @NonNull
  public final LayoutEmojiKeyboardBinding emojiLayout;

  /**
   * Parent LinearLayout of the emoji keyboard include.
   */
  @NonNull
  public final LinearLayout emojiLinear;

  /**
   * Nested binding of the included title layout.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final TextView num;

  /**
   * rating goes with ratingTxt, and rating1 to rating6 each go with the ratingNTxt of the same
   * number; the pairing is by name only, and nothing here links their values.
   */
  @NonNull
  public final DtRatingBar rating;

  @NonNull
  public final DtRatingBar rating1;

  @NonNull
  public final TextView rating1Txt;

  @NonNull
  public final DtRatingBar rating2;

  @NonNull
  public final TextView rating2Txt;

  @NonNull
  public final DtRatingBar rating3;

  @NonNull
  public final TextView rating3Txt;

  @NonNull
  public final DtRatingBar rating4;

  @NonNull
  public final TextView rating4Txt;

  @NonNull
  public final DtRatingBar rating5;

  @NonNull
  public final TextView rating5Txt;

  @NonNull
  public final DtRatingBar rating6;

  @NonNull
  public final TextView rating6Txt;

  @NonNull
  public final TextView ratingTxt;

  @NonNull
  public final RecyclerView selectedImages;

  @NonNull
  public final CheckBox showScore;

  @NonNull
  public final LinearLayout toScore;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * _localFieldCount sizes the base class's observer storage; the concrete subclass passes 2, one
   * per nested binding.
   */
  protected ActivityCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, MyEditText content, LayoutEmojiKeyboardBinding emojiLayout,
      LinearLayout emojiLinear, LayoutTitleBinding layoutTitle, TextView num, DtRatingBar rating,
      DtRatingBar rating1, TextView rating1Txt, DtRatingBar rating2, TextView rating2Txt,
      DtRatingBar rating3, TextView rating3Txt, DtRatingBar rating4, TextView rating4Txt,
      DtRatingBar rating5, TextView rating5Txt, DtRatingBar rating6, TextView rating6Txt,
      TextView ratingTxt, RecyclerView selectedImages, CheckBox showScore, LinearLayout toScore,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.content = content;
    this.emojiLayout = emojiLayout;
    this.emojiLinear = emojiLinear;
    this.layoutTitle = layoutTitle;
    this.num = num;
    this.rating = rating;
    this.rating1 = rating1;
    this.rating1Txt = rating1Txt;
    this.rating2 = rating2;
    this.rating2Txt = rating2Txt;
    this.rating3 = rating3;
    this.rating3Txt = rating3Txt;
    this.rating4 = rating4;
    this.rating4Txt = rating4Txt;
    this.rating5 = rating5;
    this.rating5Txt = rating5Txt;
    this.rating6 = rating6;
    this.rating6Txt = rating6Txt;
    this.ratingTxt = ratingTxt;
    this.selectedImages = selectedImages;
    this.showScore = showScore;
    this.toScore = toScore;
    this.view = view;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated tree.
    return ViewDataBinding.<ActivityCommentBinding>inflateInternal(inflater, R.layout.activity_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached; the caller attaches binding.getRoot() to a parent.
    return ViewDataBinding.<ActivityCommentBinding>inflateInternal(inflater, R.layout.activity_comment, null, false, component);
  }

  public static ActivityCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_comment layout for the cast to hold.
    return (ActivityCommentBinding)bind(component, view, R.layout.activity_comment);
  }
}
