/*
 * Connects the views of activity_login_bind_phone to the binding with one mapBindings pass over
 * six slots. Slot 0 is the root LinearLayout and slots 1-5 are views found by id. There are no
 * includes or observed fields, so the dirty-flag cycle moves a single bit. invalidateAll sets 0x1
 * and schedules a pass, and executeBindings clears it with nothing else to apply.
 */
package com.rh.rosehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;

public class ActivityLoginBindPhoneBindingImpl extends ActivityLoginBindPhoneBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The slot numbers here decide which index the constructor reads for each view. For example,
    // R.id.action lands in slot 5 and is cast to MaterialButton, so any other view type fails that
    // cast.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.prefix, 1);
    sViewsWithIds.put(R.id.phone_num, 2);
    sViewsWithIds.put(R.id.code_num, 3);
    sViewsWithIds.put(R.id.send_code, 4);
    sViewsWithIds.put(R.id.action, 5);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
  private long mDirtyFlags = -1;

  public ActivityLoginBindPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 6 must equal the slot total, one root plus five ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityLoginBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There are zero local fields, which is why onFieldChange handles no ids.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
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
    // Only this binding's own flag counts, because there are no includes to ask.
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing the flag is the pass's only effect, and it turns hasPendingBindings false.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
