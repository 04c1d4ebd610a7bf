/*
 * Shows a FlowerShow's title and title_en in two private text views and leaves the image view
 * untouched. setFlower stores the object, sets dirty bit 0x1 and schedules a rebind, while
 * invalidateAll sets 0x2. executeBindings takes and clears the bits under the lock, and if either
 * bit is set it reads both titles and writes them. The FlowerShow itself is not observed, so
 * changes to its fields appear only after another setFlower or invalidateAll.
 */
package com.rh.rosehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;

public class FlowerSimpleItemBindingImpl extends FlowerSimpleItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The image has an id but no bound expression, so it is found by id and given slot 3; slots 0
    // to 2 hold the root and the two titles.
    sViewsWithIds.put(R.id.image, 3);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  public FlowerSimpleItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots in all: the root LinearLayout, two TextViews and the image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FlowerSimpleItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Only slot 3 goes to the base constructor, since image is the base type's only view field.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Slot 1 receives title and slot 2 receives title_en in executeBindings.
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Sets bit 0x2 so the first pass writes both texts, as null if no flower has been set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 matches mask 0x3 on its own, so overwriting the word loses nothing.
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
    // 9 is the id setFlower passes to notifyPropertyChanged; a value that is neither a FlowerShow
    // nor null makes the cast throw.
    if (9 == variableId) {
      setFlower((com.rh.rosehome.beans.FlowerShow) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFlower(@Nullable com.rh.rosehome.beans.FlowerShow Flower) {
    this.mFlower = Flower;
    synchronized(this) {
      // Bit 0x1 alone triggers both text updates, since one bit stands for the whole flower.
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
      // Because the flags are zeroed inside the lock, a setFlower that arrives mid-pass marks a
      // bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.rh.rosehome.beans.FlowerShow flower = mFlower;
    java.lang.String flowerTitle = null;
    java.lang.String flowerTitle_en = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null flower both titles stay null, so both text views are set to null rather than
        // keeping older text.
        if (flower != null) {
          // read flower.title
          flowerTitle = flower.title;
          // read flower.title_en
          flowerTitle_en = flower.title_en;
        }
    }
    // After setFlower the word is 0x1, and 0x1 & 0x3 = 1, so both setText calls run.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, flowerTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, flowerTitle_en);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): flower
      flag 1 (0x2L): null
    flag mapping end*/
}
