/*
 * Concrete binding for the slang dictionary list screen, built around a LinearLayout root.
 * mapBindings fills six slots: the root, the included title binding, the search box, the list, the
 * letter overlay and the side bar. The constructor reorders these into the parent's parameter
 * order and schedules a first pass. Each pass sets the dictionary title text when a full refresh
 * is pending, then always forwards to the title binding.
 */
package com.rh.rosehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;

public class ActivitySlangDictionariesBindingImpl extends ActivitySlangDictionariesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 1 receives the binding of the title layout included inside the root in slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"layout_title"},
        new int[] {1},
        new int[] {R.layout.layout_title});
    // The constructor relies on these slot numbers: dialog comes from slot 4 and sidrbar from slot
    // 5, not in slot order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.edit_search, 2);
    sViewsWithIds.put(R.id.sort_list_view, 3);
    sViewsWithIds.put(R.id.dialog, 4);
    sViewsWithIds.put(R.id.sidrbar, 5);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /* flag mapping
      flag 0 (0x1L): layoutTitle
      flag 1 (0x2L): null
    flag mapping end*/
  private long mDirtyFlags = -1;

  public ActivitySlangDictionariesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivitySlangDictionariesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order of arguments follows the parent's parameters (dialog, editSearch, layoutTitle,
    // sidrbar, sortListView), not the slot numbers.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[4]
        , (android.widget.EditText) bindings[2]
        , (com.rh.rosehome.databinding.LayoutTitleBinding) bindings[1]
        , (com.rh.rosehome.view.listsortbar.SideBar) bindings[5]
        , (android.widget.ListView) bindings[3]
        );
    setContainedBinding(this.layoutTitle);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to locate the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Turns the starting -1 into 0x2, which the first executeBindings pass uses to set the title.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidating the included binding as well means its own views are redone in the same pass.
    layoutTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Returns true while the title binding still has work, even with this binding's flags at zero.
    if (layoutTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id without storing a value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so that the included title binding observes the same owner.
    layoutTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeLayoutTitle((com.rh.rosehome.databinding.LayoutTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutTitle(LayoutTitleBinding LayoutTitle, int fieldId) {
    // Field id 0 is the only change that marks bit 0x1.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags in one locked step keeps a concurrent change from being wiped
    // by this pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only a full refresh (bit 0x2) rereads R.string.slang_dictionaries_title; a title-binding
    // change alone (0x1) does not.
    if ((dirtyFlags & 0x2L) != 0) {
        this.layoutTitle.setTitle(getRoot().getResources().getString(R.string.slang_dictionaries_title));
    }
    executeBindingsOn(layoutTitle);
  }
}
