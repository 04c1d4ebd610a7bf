/*
 * Binds a Rank and its nested Brand to six views: four texts and two images set through the app's
 * image URL adapter. setRank stores the rank, sets bit 0x1, notifies property 22 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the
 * lock and, if either bit is set, reads every field and writes all six views. The six other child
 * views are only located.
 */
package com.rh.rosehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;

/**
 * Shows a Rank: its English name, score, country and brand come from the rank variable; the
 * adapter fills the other views.
 */
public class RankItemBindingImpl extends RankItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only slots 7 to 12 are found by id; slots 1 to 6 are filled by mapBindings without this map,
    // and slot 0 is the root, so 13 slots are asked for.
    sViewsWithIds.put(R.id.image, 7);
    sViewsWithIds.put(R.id.no, 8);
    sViewsWithIds.put(R.id.title, 9);
    sViewsWithIds.put(R.id.year, 10);
    sViewsWithIds.put(R.id.rating, 11);
    sViewsWithIds.put(R.id.line, 12);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public RankItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private RankItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[8]
        , (com.rh.rosehome.view.rating.DtRatingBar) bindings[11]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags are cleared on the root and on the six views that executeBindings writes to, but not on
    // the id-only views.
    this.subTitle.setTag(null);
    this.score.setTag(null);
    this.ctPc.setTag(null);
    this.ct.setTag(null);
    this.categaryImg.setTag(null);
    this.categary.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces every bit with bit 1, which passes the 0x3 test, so all six views are rewritten
        // on the next pass.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 22, the rank, is accepted; other ids return false.
    if (22 == variableId) {
      setRank((com.rh.rosehome.beans.Rank) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRank(@Nullable com.rh.rosehome.beans.Rank Rank) {
    this.mRank = Rank;
    synchronized(this) {
      // Example: after a pass has cleared the flags, setRank sets them to 0x1, and 0x1 & 0x3 is
      // nonzero, so the next pass rewrites all six views.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.rh.rosehome.beans.Rank rank = mRank;
    java.lang.String rankTitleEn = null;
    java.lang.String rankScore = null;
    java.lang.String rankCountryPic = null;
    java.lang.String rankCountry = null;
    com.rh.rosehome.beans.Brand rankBrand = null;
    java.lang.String rankBrandPic = null;
    java.lang.String rankBrandTitle = null;
    // Both bits share one mask, so a new rank and a full invalidation do the same work.
    if ((dirtyFlags & 0x3L) != 0) {
        if (rank != null) {
            // read rank.title_en
            rankTitleEn = rank.title_en;
            // read rank.score
            rankScore = rank.score;
            // read rank.country_pic
            rankCountryPic = rank.country_pic;
            // read rank.country
            rankCountry = rank.country;
            // read rank.brand
            rankBrand = rank.brand;
        }
        // rankBrand is null when the rank is null or has no brand, so the brand title and picture
        // are passed on as null. The rank's own fields may still be set in that case.
        if (rankBrand != null) {
            // read rank.brand.pic
            rankBrandPic = rankBrand.pic;
            // read rank.brand.title
            rankBrandTitle = rankBrand.title;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categary, rankBrandTitle);
        // The picture strings are handed to the app's ImageViewBindingAdapter; what happens with a
        // null URL depends on that adapter.
        com.rh.rosehome.model.ImageViewBindingAdapter.setImageUrl(this.categaryImg, rankBrandPic);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ct, rankCountry);
        com.rh.rosehome.model.ImageViewBindingAdapter.setImageUrl(this.ctPc, rankCountryPic);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.score, rankScore);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitle, rankTitleEn);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): rank
      flag 1 (0x2L): null
    flag mapping end*/
}
