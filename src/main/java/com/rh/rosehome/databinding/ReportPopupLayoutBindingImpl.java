/*
 * Finds the eight child views of report_popup_layout and passes them to ReportPopupLayoutBinding.
 * The layout has no expressions, so the dirty flag only tracks whether the first pass is pending.
 * invalidateAll sets 0x1 at the end of construction, and executeBindings clears it without writing
 * to any view.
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
 * report_popup_layout has no expressions, so this binding only locates its views.
 */
public class ReportPopupLayoutBindingImpl extends ReportPopupLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids map to slots 1 to 8: text rows take the odd slots 1, 3, 5 and 7, separators take 2, 4
    // and 6, and cancel takes 8. Slot 0 is the LinearLayout root, hence the 9 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.attention, 1);
    sViewsWithIds.put(R.id.line0, 2);
    sViewsWithIds.put(R.id.report, 3);
    sViewsWithIds.put(R.id.line1, 4);
    sViewsWithIds.put(R.id.shield, 5);
    sViewsWithIds.put(R.id.line2, 6);
    sViewsWithIds.put(R.id.delete, 7);
    sViewsWithIds.put(R.id.cancel, 8);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ReportPopupLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ReportPopupLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the parent's alphabetical parameter order, so the indices jump: 1
    // attention, 8 cancel, 7 delete, 2, 4 and 6 for line0 to line2, 3 report, 5 shield.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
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
    // Returns true for any id without storing anything, since there are no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resetting the flag is the entire pass.
        mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
