/*
 * Shows a FlowerShow in a history row: its pic goes to the rounded image through the app's image
 * adapter, and its title and English title go to two text views. setFlower stores the object and
 * sets dirty bit 0. invalidateAll, also run by the constructor, sets bit 1. executeBindings clears
 * the flags under the lock and rewrites all three views when either bit was set.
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

public class FlowerHistoryBindingImpl extends FlowerHistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content, 4);
  }

  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public FlowerHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: 0 root, 1 image, 2 title, 3 titleEn, and 4 the content layout found by id, which
    // no expression reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FlowerHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.RelativeLayout) bindings[4], (com.rh.rosehome.view.RoundImageView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3]);
    this.image.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    // Id 9 selects the flower; a value of another type throws ClassCastException, and any other id
    // returns false.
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
    java.lang.String flowerPic = null;
    java.lang.String flowerTitle_en = null;
    java.lang.String flowerTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null flower leaves all three values null, so the adapter gets a null URL and both text
        // views are set from null.
        if (flower != null) {
          // read flower.pic
          flowerPic = flower.pic;
          // read flower.title_en
          flowerTitle_en = flower.title_en;
          // read flower.title
          flowerTitle = flower.title;
        }
    }
    // Fields of the FlowerShow are read only here, so changing them after setFlower shows nothing
    // until setFlower or invalidateAll schedules another pass.
    if ((dirtyFlags & 0x3L) != 0) {
      com.rh.rosehome.model.ImageViewBindingAdapter.setImageUrl(this.image, flowerPic);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, flowerTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleEn, flowerTitle_en);
    }
  }
  // bit 0: flower changed, bit 1: rebind everything
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
