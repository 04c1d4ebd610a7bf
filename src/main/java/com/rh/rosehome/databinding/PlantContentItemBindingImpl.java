/*
 * Finds the six child views of plant_content_item and passes them to PlantContentItemBinding; no
 * expressions exist, so nothing is ever written to them. invalidateAll, called at the end of
 * construction, sets flag 0x1, and executeBindings only clears it. Until that first pass runs,
 * hasPendingBindings returns true.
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
 * plant_content_item has no expressions, so this binding only locates its views.
 */
public class PlantContentItemBindingImpl extends PlantContentItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots 1 to 6 in this order; slot 0 is the LinearLayout root, so mapBindings needs
    // 7 slots.
    sViewsWithIds.put(R.id.date_txt, 1);
    sViewsWithIds.put(R.id.day_num, 2);
    sViewsWithIds.put(R.id.dot_layout, 3);
    sViewsWithIds.put(R.id.dot_dot, 4);
    sViewsWithIds.put(R.id.content, 5);
    sViewsWithIds.put(R.id.images, 6);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public PlantContentItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private PlantContentItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are handed over in the parent's parameter order: 5 content, 1 dateTxt, 2 dayNum, 4
    // dotDot, 3 dotLayout, 6 images. Each index must match its cast type, or construction fails.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // Accepts every id without storing anything, as the layout has no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // A pass only resets the flag.
        mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
