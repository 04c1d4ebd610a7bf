/*
 * Exposes the views of the community_item layout as public final fields and holds the Note those
 * views display. A subclass implements setNotes and copies the note into the views. Callers first
 * get an instance from one of the static inflate overloads, which inflate R.layout.community_item
 * through ViewDataBinding.inflateInternal, or from bind, which wraps a view that is already
 * inflated from that layout. They then call setNotes, and the views change on the next binding
 * pass rather than during the call. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() on to the overloads that do.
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
import com.rh.rosehome.beans.Note;
import com.rh.rosehome.view.RoundImageView;
import com.rh.rosehome.view.rating.DtRatingBar;

public abstract class CommunityItemBinding extends ViewDataBinding {

  public final TextView attention;

  public final TextView categary;

  public final ImageView categaryImg;

  public final TextView content;

  public final TextView ct;

  public final ImageView ctPc;

  public final LinearLayout delete;

  public final RelativeLayout flowerLayout;

  public final TextView flowerTitle;

  public final TextView flowerType;

  public final ImageView headImg;

  public final RelativeLayout headInfo;

  /**
   * Shown only when the note's level_head_pic is non-null and non-empty; otherwise the subclass
   * sets it to GONE.
   */
  public final RoundImageView headLevelImg;

  public final ImageView image;

  public final RecyclerView images;

  public final ImageView level;

  public final TextView line;

  public final TextView location;

  public final ImageView locationImg;

  /**
   * msgCount and msgCount0 are shown in turn: when the reply count is null or zero, msgCount is
   * GONE and msgCount0 is VISIBLE, and the reverse otherwise.
   */
  public final TextView msgCount;

  public final TextView msgCount0;

  public final LinearLayout msgCountLayout;

  public final ImageView plantScene;

  public final TextView praiseCommentCount;

  /**
   * praiseCount and praiseCount0 follow the same either-or rule, driven by the note's prize_count.
   */
  public final TextView praiseCount;

  public final TextView praiseCount0;

  public final ImageView praiseImg;

  public final LinearLayout praiseLayout;

  public final DtRatingBar rating;

  public final TextView recommend;

  public final DtRatingBar recommendValue;

  public final TextView score;

  public final TextView subTitle;

  public final TextView userName;

  public final TextView year;

  /**
   * Changed only through setNotes, which stores it before flagging a rebind; executeBindings reads
   * it at the start of each pass, so the views show whichever note was set last when the pass
   * runs.
   */
  @Bindable
  protected Note mNotes;

  /**
   * Each view argument arrives already cast from the subclass's binding array, and is assigned to
   * the field of the same name; _localFieldCount goes to the superclass, and the subclass passes
   * 0.
   */
  protected CommunityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView attention, TextView categary, ImageView categaryImg, TextView content, TextView ct,
      ImageView ctPc, LinearLayout delete, RelativeLayout flowerLayout, TextView flowerTitle,
      TextView flowerType, ImageView headImg, RelativeLayout headInfo, RoundImageView headLevelImg,
      ImageView image, RecyclerView images, ImageView level, TextView line, TextView location,
      ImageView locationImg, TextView msgCount, TextView msgCount0, LinearLayout msgCountLayout,
      ImageView plantScene, TextView praiseCommentCount, TextView praiseCount,
      TextView praiseCount0, ImageView praiseImg, LinearLayout praiseLayout, DtRatingBar rating,
      TextView recommend, DtRatingBar recommendValue, TextView score, TextView subTitle,
      TextView userName, TextView year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attention = attention;
    this.categary = categary;
    this.categaryImg = categaryImg;
    this.content = content;
    this.ct = ct;
    this.ctPc = ctPc;
    this.delete = delete;
    this.flowerLayout = flowerLayout;
    this.flowerTitle = flowerTitle;
    this.flowerType = flowerType;
    this.headImg = headImg;
    this.headInfo = headInfo;
    this.headLevelImg = headLevelImg;
    this.image = image;
    this.images = images;
    this.level = level;
    this.line = line;
    this.location = location;
    this.locationImg = locationImg;
    this.msgCount = msgCount;
    this.msgCount0 = msgCount0;
    this.msgCountLayout = msgCountLayout;
    this.plantScene = plantScene;
    this.praiseCommentCount = praiseCommentCount;
    this.praiseCount = praiseCount;
    this.praiseCount0 = praiseCount0;
    this.praiseImg = praiseImg;
    this.praiseLayout = praiseLayout;
    this.rating = rating;
    this.recommend = recommend;
    this.recommendValue = recommendValue;
    this.score = score;
    this.subTitle = subTitle;
    this.userName = userName;
    this.year = year;
  }

  /**
   * Implementations record the note and schedule a rebind, so the views do not change until the
   * next binding pass.
   */
  public abstract void setNotes(@Nullable Note notes);

  /**
   * Returns the note last given to setNotes, or null if none was set.
   */
  @Nullable
  public Note getNotes() {
    return mNotes;
  }

  /**
   * root supplies the layout parameters for the inflated view; with attachToRoot true, the new
   * view is also added to root.
   */
  @NonNull
  public static CommunityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommunityItemBinding>inflateInternal(inflater, R.layout.community_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the new root view is not added anywhere and
   * the caller must attach it.
   */
  @NonNull
  public static CommunityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommunityItemBinding>inflateInternal(inflater, R.layout.community_item, null, false, component);
  }

  /**
   * view must be the root of an inflated community_item layout; the cast in the overload below
   * relies on that.
   */
  public static CommunityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommunityItemBinding)bind(component, view, R.layout.community_item);
  }
}
