/*
 * Fills a flower card from a FlowerShow: brand picture, brand name, a converted recommend count, a
 * score shown only when above zero, and the title and English title. setFlower stores the object
 * and sets dirty bit 0, and invalidateAll sets bit 1. executeBindings reads and clears the flags
 * under the lock, derives every display value from the current flower, then writes all six bound
 * views in one block. The cover image, like icon and content layout are found by id but never
 * written here.
 */
package com.rh.rosehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;
import com.rh.rosehome.beans.FlowerShow;

public class FlowerItemBindingImpl extends FlowerItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content, 7);
    sViewsWithIds.put(R.id.image, 8);
    sViewsWithIds.put(R.id.like_img, 9);
  }

  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public FlowerItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots: 0 root, 1 score, 2 title, 3 titleEn, 4 headImg, 5 name, 6 num, and 7 to 9 the
    // views located by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FlowerItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.RelativeLayout) bindings[7], (android.widget.ImageView) bindings[4], (com.rh.rosehome.view.RoundTopImageView) bindings[8], (android.widget.ImageView) bindings[9], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3]);
    this.headImg.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.name.setTag(null);
    this.num.setTag(null);
    this.score.setTag(null);
    this.title.setTag(null);
    this.titleEn.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (9 == variableId) {
      setFlower((FlowerShow) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFlower(@Nullable FlowerShow Flower) {
    this.mFlower = Flower;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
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
    com.rh.rosehome.beans.FlowerShow flower = mFlower;
    java.lang.String flowerBrand_pic = null;
    java.lang.String flowerScore = null;
    java.lang.Integer flowerRecommend_num = null;
    java.lang.String flowerBrand_title = null;
    java.lang.String stringConvertFeedUgcRecommend_num = null;
    java.lang.String score = null;
    java.lang.String title = null;
    java.lang.String titleEn = null;
    int scoreVisibility = 0;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null flower every read is skipped: the texts are set from null, the count
        // converts 0 and the score is hidden.
        if (flower != null) {
          // read flower.brand_pic
          flowerBrand_pic = flower.brand_pic;
          // read flower.title
          title = flower.title;
          // read flower.recommend_num
          flowerRecommend_num = flower.recommend_num;
          // read flower.brand_title
          flowerBrand_title = flower.brand_title;
          // read flower.title_en
          titleEn = flower.title_en;
          // read flower.score
          flowerScore = flower.score;
        }

        // safeUnbox turns a null recommend_num, or a null flower, into 0 before it is converted
        // for the num view.
        int recommendNum = androidx.databinding.ViewDataBinding.safeUnbox(flowerRecommend_num);
        java.lang.Float flowerScoreValue = null;
        try {
          // For example "4.5" parses to 4.5 and shows; "NaN" parses without error, but NaN > 0 is
          // false, so that score is hidden too.
          flowerScoreValue = java.lang.Float.valueOf(flowerScore);
        } catch (java.lang.NumberFormatException | java.lang.NullPointerException e) {
          // a missing or non-numeric score stays null, which unboxes to zero and hides the view
        }
        // The text comes from the raw string, not the parsed number, so "4.50" is shown as 4.50; a
        // null score becomes the text null, in a view that is then hidden.
        score = String.valueOf(flowerScore);
        stringConvertFeedUgcRecommend_num = com.rh.rosehome.utils.StringConvert.convertFeedUgc(recommendNum);
        boolean scorePositive = androidx.databinding.ViewDataBinding.safeUnbox(flowerScoreValue) > 0.0F;

        if((dirtyFlags & 0x3L) != 0) {
          dirtyFlags |= scorePositive ? 0x8L : 0x4L;
        }

        // the score is only shown when it is above zero
        if (!scorePositive) {
          // 8 is View.GONE, so a hidden score takes no space in the layout; otherwise the default
          // 0, View.VISIBLE, is applied.
          scoreVisibility = 8;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Visibility is set on every pass, so a card reused for a flower with a positive score
      // becomes visible again after being hidden.
      com.rh.rosehome.model.ImageViewBindingAdapter.setImageUrl(this.headImg, flowerBrand_pic);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, flowerBrand_title);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.num, stringConvertFeedUgcRecommend_num);
      this.score.setVisibility(scoreVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.score, score);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleEn, titleEn);
    }
  }
  // bit 0: flower changed, bit 1: rebind everything, bits 2/3: score hidden/shown
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
