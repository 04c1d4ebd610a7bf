/*
 * Declares the binding type for rank_item. It holds text views such as categary, ct, no, score,
 * title, subTitle and year, several image views, a DtRatingBar and the bindable Rank variable. The
 * static inflate and bind overloads resolve rank_item through ViewDataBinding and return the
 * concrete implementation, which supplies setRank. getRank returns the stored value.
 */
package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;
import com.rh.rosehome.beans.Rank;
import com.rh.rosehome.view.rating.DtRatingBar;

public abstract class RankItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView categary;

  @NonNull
  public final ImageView categaryImg;

  @NonNull
  public final TextView ct;

  @NonNull
  public final ImageView ctPc;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView no;

  @NonNull
  public final DtRatingBar rating;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView year;

  /**
   * Written by the implementation's setRank; getRank returns null until a rank is set.
   */
  @Bindable
  protected Rank mRank;

  /**
   * The twelve views arrive in the same order as the fields, so the implementation must cast each
   * mapped slot to the type expected at that position.
   */
  protected RankItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categary, ImageView categaryImg, TextView ct, ImageView ctPc, ImageView image,
      TextView line, TextView no, DtRatingBar rating, TextView score, TextView subTitle,
      TextView title, TextView year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categary = categary;
    this.categaryImg = categaryImg;
    this.ct = ct;
    this.ctPc = ctPc;
    this.image = image;
    this.line = line;
    this.no = no;
    this.rating = rating;
    this.score = score;
    this.subTitle = subTitle;
    this.title = title;
    this.year = year;
  }

  /**
   * Left to the implementation, which decides which views a new rank updates.
   */
  public abstract void setRank(@Nullable Rank rank);

  @Nullable
  public Rank getRank() {
    return mRank;
  }

  @NonNull
  public static RankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot false, a parent such as a
    // RecyclerView supplies layout parameters without the row being added to it here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the parentless overload below, and each names
    // rank_item.
    return ViewDataBinding.<RankItemBinding>inflateInternal(inflater, R.layout.rank_item, root, attachToRoot, component);
  }

  @NonNull
  public static RankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless, so the row gets no container layout parameters and is not attached.
    return ViewDataBinding.<RankItemBinding>inflateInternal(inflater, R.layout.rank_item, null, false, component);
  }

  public static RankItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing rank_item view; the layout id selects which binding class is built.
    return (RankItemBinding)bind(component, view, R.layout.rank_item);
  }
}
