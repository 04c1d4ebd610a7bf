/*
 * Defines the typed view holder for the mine_like_raise_item layout. It exposes many public view
 * references, including two DtRatingBar widgets, plus a bindable MineRaiseLikeFlower. The subclass
 * constructor fills every view field once from the mapped layout. setFlower, implemented by the
 * subclass, supplies data that the next binding pass copies into several of these views. The
 * static inflate and bind factories pass R.layout.mine_like_raise_item to the data binding runtime
 * and return the concrete binding, typed as this class.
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
import com.rh.rosehome.beans.MineRaiseLikeFlower;
import com.rh.rosehome.view.rating.DtRatingBar;

public abstract class MineLikeRaiseItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RelativeLayout attrLayout;

  /**
   * The subclass fills this from Flower.brand.title, not from a field of the same name.
   */
  @NonNull
  public final TextView categary;

  /**
   * Given the Flower.brand.pic string through the project's image binding adapter.
   */
  @NonNull
  public final ImageView categaryImg;

  @NonNull
  public final TextView commentTxt;

  @NonNull
  public final TextView ct;

  @NonNull
  public final ImageView ctPc;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView flowerInfo;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView line2;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final TextView raise;

  /**
   * The binding pass does not set this rating bar; it is only reachable through this field.
   */
  @NonNull
  public final DtRatingBar rating;

  /**
   * The binding pass does not write this one either; only the mapped view reference is kept.
   */
  @NonNull
  public final DtRatingBar recommendBar;

  @NonNull
  public final RelativeLayout relative;

  /**
   * Receives Flower.score as text, unchanged.
   */
  @NonNull
  public final TextView score;

  /**
   * Receives Flower.title_en.
   */
  @NonNull
  public final TextView subTitle;

  /**
   * Receives Flower.system.
   */
  @NonNull
  public final TextView sysLeft;

  /**
   * Mapped by id only; no binding expression targets it, so its content is not set by this
   * binding.
   */
  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView year;

  /**
   * Read by getFlower. Null is accepted: every bound view then receives null, because all values
   * read in the pass stay null.
   */
  @Bindable
  protected MineRaiseLikeFlower mFlower;

  /**
   * Argument order must match the field assignments below. The subclass picks each argument from a
   * specific index of its bindings array.
   */
  protected MineLikeRaiseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout attrLayout, TextView categary, ImageView categaryImg, TextView commentTxt,
      TextView ct, ImageView ctPc, ImageView delete, TextView flowerInfo, ImageView image,
      TextView line, TextView line2, LinearLayout linear, LinearLayout linear2, TextView raise,
      DtRatingBar rating, DtRatingBar recommendBar, RelativeLayout relative, TextView score,
      TextView subTitle, TextView sysLeft, TextView time, TextView title, TextView year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attrLayout = attrLayout;
    this.categary = categary;
    this.categaryImg = categaryImg;
    this.commentTxt = commentTxt;
    this.ct = ct;
    this.ctPc = ctPc;
    this.delete = delete;
    this.flowerInfo = flowerInfo;
    this.image = image;
    this.line = line;
    this.line2 = line2;
    this.linear = linear;
    this.linear2 = linear2;
    this.raise = raise;
    this.rating = rating;
    this.recommendBar = recommendBar;
    this.relative = relative;
    this.score = score;
    this.subTitle = subTitle;
    this.sysLeft = sysLeft;
    this.time = time;
    this.title = title;
    this.year = year;
  }

  /**
   * The concrete class stores the value, sets its dirty bit and requests a rebind. The views
   * update on the next pass, not inside this call.
   */
  public abstract void setFlower(@Nullable MineRaiseLikeFlower flower);

  @Nullable
  public MineRaiseLikeFlower getFlower() {
    return mFlower;
  }

  @NonNull
  public static MineLikeRaiseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules. When attachToRoot is false, root only supplies layout
    // parameters and the caller attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.mine_like_raise_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MineLikeRaiseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding the runtime creates for mine_like_raise_item.
    return ViewDataBinding.<MineLikeRaiseItemBinding>inflateInternal(inflater, R.layout.mine_like_raise_item, root, attachToRoot, component);
  }

  @NonNull
  public static MineLikeRaiseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.mine_like_raise_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MineLikeRaiseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives the root no parent layout parameters.
    return ViewDataBinding.<MineLikeRaiseItemBinding>inflateInternal(inflater, R.layout.mine_like_raise_item, null, false, component);
  }

  public static MineLikeRaiseItemBinding bind(@NonNull View view) {
    // The view should be the root of an inflated mine_like_raise_item tree, because the lookup is
    // keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MineLikeRaiseItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the runtime resolving the binding registered for this layout id.
    return (MineLikeRaiseItemBinding)bind(component, view, R.layout.mine_like_raise_item);
  }
}
