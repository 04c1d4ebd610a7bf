/*
 * Defines the typed view holder for the mine_praise_item layout. It holds public references to
 * text views, image views, a RecyclerView and a DtRatingBar, plus a bindable MyPraise. A subclass
 * constructor fills the view fields once, and the abstract setMyPraise passes data to that
 * subclass. The static inflate and bind factories hand R.layout.mine_praise_item to the data
 * binding runtime and return the binding, typed as this class.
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
import androidx.recyclerview.widget.RecyclerView;

import com.rh.rosehome.R;
import com.rh.rosehome.beans.MyPraise;
import com.rh.rosehome.view.rating.DtRatingBar;

public abstract class MinePraiseItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView flowerType;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final RelativeLayout headInfo;

  @NonNull
  public final ImageView headLevelImg;

  /**
   * Nothing in this class sets an adapter or items on this list; only the view reference is kept.
   */
  @NonNull
  public final RecyclerView images;

  @NonNull
  public final ImageView level;

  @NonNull
  public final TextView praiseCommentCount;

  @NonNull
  public final TextView recommend;

  /**
   * A custom rating widget from the project's view package, exposed as mapped without any
   * configuration here.
   */
  @NonNull
  public final DtRatingBar recommendValue;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView userDetail;

  @NonNull
  public final TextView userName;

  /**
   * Read by getMyPraise and written by the subclass setter. Null is accepted.
   */
  @Bindable
  protected MyPraise mMyPraise;

  /**
   * Argument order must line up with the field assignments below, or views would be stored under
   * the wrong names.
   */
  protected MinePraiseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, TextView flowerType, ImageView headImg, RelativeLayout headInfo,
      ImageView headLevelImg, RecyclerView images, ImageView level, TextView praiseCommentCount,
      TextView recommend, DtRatingBar recommendValue, TextView time, ImageView userDetail,
      TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.flowerType = flowerType;
    this.headImg = headImg;
    this.headInfo = headInfo;
    this.headLevelImg = headLevelImg;
    this.images = images;
    this.level = level;
    this.praiseCommentCount = praiseCommentCount;
    this.recommend = recommend;
    this.recommendValue = recommendValue;
    this.time = time;
    this.userDetail = userDetail;
    this.userName = userName;
  }

  /**
   * The subclass stores the value and requests a binding pass. The views are not updated within
   * this call.
   */
  public abstract void setMyPraise(@Nullable MyPraise myPraise);

  @Nullable
  public MyPraise getMyPraise() {
    return mMyPraise;
  }

  @NonNull
  public static MinePraiseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules. When attachToRoot is false, root only provides layout
    // parameters and the caller adds the view to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.mine_praise_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MinePraiseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding the runtime creates for mine_praise_item.
    return ViewDataBinding.<MinePraiseItemBinding>inflateInternal(inflater, R.layout.mine_praise_item, root, attachToRoot, component);
  }

  @NonNull
  public static MinePraiseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.mine_praise_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MinePraiseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives the inflated root no parent layout parameters.
    return ViewDataBinding.<MinePraiseItemBinding>inflateInternal(inflater, R.layout.mine_praise_item, null, false, component);
  }

  /**
   * The view should be the root of an inflated mine_praise_item tree, because the runtime looks up
   * the binding by that layout id.
   */
  public static MinePraiseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MinePraiseItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime returning the binding registered for the layout id passed in.
    return (MinePraiseItemBinding)bind(component, view, R.layout.mine_praise_item);
  }
}
