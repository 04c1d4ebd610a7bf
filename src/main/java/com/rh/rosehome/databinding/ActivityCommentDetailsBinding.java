/*
 * Gives activity code typed, final references to the views with ids in the
 * activity_comment_details layout, plus two nullable bound variables, a Brand and a NoteDetatils,
 * with getters and abstract setters. Instances come from the static inflate methods or the bind
 * methods. The inflate methods build the view tree from the layout resource, and the bind methods
 * wrap a tree already inflated from it. Both routes hand off to the data binding runtime, which
 * chooses the concrete subclass for that layout. The subclass supplies every view through the
 * protected constructor and decides what each setter does, so reacting to variable changes lives
 * outside this class.
 */
package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import com.google.android.material.button.MaterialButton;
import com.rh.rosehome.R;
import com.rh.rosehome.beans.Brand;
import com.rh.rosehome.beans.NoteDetatils;
import com.rh.rosehome.view.RoundImageView;
import com.rh.rosehome.view.rating.DtRatingBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

/**
 * Abstract so that callers depend only on these fields and accessors, while the runtime returns
 * the implementation for this layout.
 */
public abstract class ActivityCommentDetailsBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so a reference read here stays
   * the same view for the life of the binding.
   */
  @NonNull
  public final TextView attention;

  @NonNull
  public final Button back;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView categary;

  @NonNull
  public final ImageView categaryImg;

  @NonNull
  public final ImageView comment;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final TextView commentCounts;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView ct;

  @NonNull
  public final ImageView ctPc;

  @NonNull
  public final TextView dateLocation;

  @NonNull
  public final ImageView emptyCommentImg;

  @NonNull
  public final TextView emptyCommentTxt1;

  @NonNull
  public final TextView emptyCommentTxt2;

  @NonNull
  public final LinearLayout endLayout;

  @NonNull
  public final TextView expandMore;

  @NonNull
  public final RelativeLayout flowerInfos;

  @NonNull
  public final TextView flowerTitle;

  @NonNull
  public final RoundImageView head;

  @NonNull
  public final RoundImageView headImg;

  @NonNull
  public final ImageView headLevelImg;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout innerFlowerLayout;

  @NonNull
  public final ImageView level;

  @NonNull
  public final TextView line;

  /**
   * line11 and line2 are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View line11;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearComment;

  @NonNull
  public final LinearLayout linearPraiseComment;

  @NonNull
  public final TextView makeComment;

  @NonNull
  public final ImageView praise;

  @NonNull
  public final TextView praiseCount;

  @NonNull
  public final RelativeLayout praiseLayout;

  @NonNull
  public final DtRatingBar rating;

  @NonNull
  public final TextView recommend;

  @NonNull
  public final DtRatingBar recommendValue;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeEmptyComment;

  @NonNull
  public final RelativeLayout relativeParent;

  @NonNull
  public final TextView score;

  @NonNull
  public final MaterialButton share;

  @NonNull
  public final LinearLayout singleLayout;

  @NonNull
  public final TextView singleScore1;

  @NonNull
  public final TextView singleScore2;

  @NonNull
  public final TextView singleScore3;

  @NonNull
  public final TextView singleScore4;

  @NonNull
  public final TextView singleScore5;

  @NonNull
  public final TextView singleScore6;

  @NonNull
  public final ImageView smallHeadImg;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final LinearLayout titleLinear;

  @NonNull
  public final TextView toComment;

  @NonNull
  public final RelativeLayout toCommentLayout;

  @NonNull
  public final TextView toFlowerDetails;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPraise;

  @NonNull
  public final LinearLayout userPraiseLayout;

  @NonNull
  public final XBanner xbanner;

  @NonNull
  public final TextView year;

  /**
   * Holds the last value passed to setRank and is null until a rank is set; it is protected so the
   * subclass setter can assign it.
   */
  @Bindable
  protected Brand mRank;

  /**
   * Holds the last value passed to setFlower and is read back by getFlower; it is null until a
   * flower is set.
   */
  @Bindable
  protected NoteDetatils mFlower;

  /**
   * The first three arguments go to ViewDataBinding: the binding component, the root view and the
   * number of observed local fields. The rest are the views in field order. They are positional
   * and many share a type such as TextView or DtRatingBar, so an argument passed in the wrong slot
   * still compiles and silently wires the wrong view to a field.
   */
  protected ActivityCommentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView attention, Button back, RelativeLayout bottomLayout, TextView categary,
      ImageView categaryImg, ImageView comment, TextView commentCount, TextView commentCounts,
      RecyclerView commentList, TextView content, TextView ct, ImageView ctPc,
      TextView dateLocation, ImageView emptyCommentImg, TextView emptyCommentTxt1,
      TextView emptyCommentTxt2, LinearLayout endLayout, TextView expandMore,
      RelativeLayout flowerInfos, TextView flowerTitle, RoundImageView head, RoundImageView headImg,
      ImageView headLevelImg, ImageView image, RelativeLayout innerFlowerLayout, ImageView level,
      TextView line, View line11, View line2, LinearLayout linear, LinearLayout linearComment,
      LinearLayout linearPraiseComment, TextView makeComment, ImageView praise,
      TextView praiseCount, RelativeLayout praiseLayout, DtRatingBar rating, TextView recommend,
      DtRatingBar recommendValue, SmartRefreshLayout refreshLayout,
      RelativeLayout relativeEmptyComment, RelativeLayout relativeParent, TextView score,
      MaterialButton share, LinearLayout singleLayout, TextView singleScore1, TextView singleScore2,
      TextView singleScore3, TextView singleScore4, TextView singleScore5, TextView singleScore6,
      ImageView smallHeadImg, TextView subTitle, TextView title, RelativeLayout titleLayout,
      LinearLayout titleLinear, TextView toComment, RelativeLayout toCommentLayout,
      TextView toFlowerDetails, TextView userName, TextView userPraise,
      LinearLayout userPraiseLayout, XBanner xbanner, TextView year) {
    // Java requires the base constructor first, so the component and root are recorded before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.attention = attention;
    this.back = back;
    this.bottomLayout = bottomLayout;
    this.categary = categary;
    this.categaryImg = categaryImg;
    this.comment = comment;
    this.commentCount = commentCount;
    this.commentCounts = commentCounts;
    this.commentList = commentList;
    this.content = content;
    this.ct = ct;
    this.ctPc = ctPc;
    this.dateLocation = dateLocation;
    this.emptyCommentImg = emptyCommentImg;
    this.emptyCommentTxt1 = emptyCommentTxt1;
    this.emptyCommentTxt2 = emptyCommentTxt2;
    this.endLayout = endLayout;
    this.expandMore = expandMore;
    this.flowerInfos = flowerInfos;
    this.flowerTitle = flowerTitle;
    this.head = head;
    this.headImg = headImg;
    this.headLevelImg = headLevelImg;
    this.image = image;
    this.innerFlowerLayout = innerFlowerLayout;
    this.level = level;
    this.line = line;
    this.line11 = line11;
    this.line2 = line2;
    this.linear = linear;
    this.linearComment = linearComment;
    this.linearPraiseComment = linearPraiseComment;
    this.makeComment = makeComment;
    this.praise = praise;
    this.praiseCount = praiseCount;
    this.praiseLayout = praiseLayout;
    this.rating = rating;
    this.recommend = recommend;
    this.recommendValue = recommendValue;
    this.refreshLayout = refreshLayout;
    this.relativeEmptyComment = relativeEmptyComment;
    this.relativeParent = relativeParent;
    this.score = score;
    this.share = share;
    this.singleLayout = singleLayout;
    this.singleScore1 = singleScore1;
    this.singleScore2 = singleScore2;
    this.singleScore3 = singleScore3;
    this.singleScore4 = singleScore4;
    this.singleScore5 = singleScore5;
    this.singleScore6 = singleScore6;
    this.smallHeadImg = smallHeadImg;
    this.subTitle = subTitle;
    this.title = title;
    this.titleLayout = titleLayout;
    this.titleLinear = titleLinear;
    this.toComment = toComment;
    this.toCommentLayout = toCommentLayout;
    this.toFlowerDetails = toFlowerDetails;
    this.userName = userName;
    this.userPraise = userPraise;
    this.userPraiseLayout = userPraiseLayout;
    this.xbanner = xbanner;
    this.year = year;
  }

  /**
   * Only declared here; whether a rank change updates any view is decided by the subclass.
   */
  public abstract void setRank(@Nullable Brand rank);

  @Nullable
  public Brand getRank() {
    // Returns the stored reference as it is, so the result is null until setRank has been called
    // with a value.
    return mRank;
  }

  /**
   * As with setRank, the effect of a new flower on the views depends entirely on the subclass
   * implementation.
   */
  public abstract void setFlower(@Nullable NoteDetatils flower);

  @Nullable
  public NoteDetatils getFlower() {
    return mFlower;
  }

  /**
   * Uses DataBindingUtil's app-wide default component, which is null unless one was installed with
   * setDefaultComponent.
   */
  @NonNull
  public static ActivityCommentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource under root, attaching the result only when attachToRoot is
    // true, then binds the new tree. When it does not attach, a non-null root still supplies the
    // layout params for the inflated root view.
    return ViewDataBinding.<ActivityCommentDetailsBinding>inflateInternal(inflater, R.layout.activity_comment_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument overload with the default component, so the result is created
    // without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as root and false for attaching returns the layout's own root view detached,
    // and its layout_ attributes are not resolved against any parent.
    return ViewDataBinding.<ActivityCommentDetailsBinding>inflateInternal(inflater, R.layout.activity_comment_details, null, false, component);
  }

  /**
   * Meant for a view tree already inflated from activity_comment_details; view is expected to be
   * that layout's root.
   */
  public static ActivityCommentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the runtime maps this layout id to a subclass of this type.
    return (ActivityCommentDetailsBinding)bind(component, view, R.layout.activity_comment_details);
  }
}
