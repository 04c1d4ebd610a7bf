/*
 * Concrete binding for the rose wiki screen, with two included layouts: a title bar and a search
 * row. The constructor maps the tree into four slots, wires both includes as contained bindings,
 * and marks everything dirty. mDirtyFlags, guarded by this object's lock, holds one bit per
 * include plus a full-invalidation bit. executeBindings consumes those bits, sets the title on a
 * full pass, and then runs both includes.
 */
package com.rh.rosehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;

public class ActivityRoseWiKiactivityBindingImpl extends ActivityRoseWiKiactivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: 0 is the root, 1 the title bar, 2 the search row, and 3 the category list.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The names, slot numbers and layout ids are matched by position across the three arrays.
    sIncludes.setIncludes(0, 
        new String[] {"layout_title", "layout_search"},
        new int[] {1, 2},
        new int[] {R.layout.layout_title, R.layout.layout_search});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.category_list, 3);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /* flag mapping
      flag 0 (0x1L): layoutTitle
      flag 1 (0x2L): layoutSearch
      flag 2 (0x4L): null
    flag mapping end*/
  private long mDirtyFlags = -1;

  public ActivityRoseWiKiactivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityRoseWiKiactivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields: layoutTitle is field 0 and layoutSearch is field 1, matching the cases in
    // onFieldChange.
    super(bindingComponent, root, 2
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.rh.rosehome.databinding.LayoutSearchBinding) bindings[2]
        , (com.rh.rosehome.databinding.LayoutTitleBinding) bindings[1]
        );
    // Both includes rebind through this binding instead of scheduling passes of their own.
    setContainedBinding(this.layoutTitle);
    setContainedBinding(this.layoutSearch);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves bit 0x4 set, so the first pass fills in the title.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x4 drops the per-include bits 0x1 and 0x2, because a full pass covers them.
        mDirtyFlags = 0x4L;
    }
    layoutTitle.invalidateAll();
    layoutSearch.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (layoutTitle.hasPendingBindings()) {
        return true;
    }
    // Any pending work in either include counts, since executeBindings runs both.
    if (layoutSearch.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored; any id and value give true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutTitle.setLifecycleOwner(lifecycleOwner);
    // Both includes get the same owner as this binding.
    layoutSearch.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A local field id other than 0 or 1 returns false and marks nothing.
    switch (localFieldId) {
        case 0 :
            return onChangeLayoutTitle((com.rh.rosehome.databinding.LayoutTitleBinding) object, fieldId);
        case 1 :
            return onChangeLayoutSearch((com.rh.rosehome.databinding.LayoutSearchBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutTitle(LayoutTitleBinding LayoutTitle, int fieldId) {
    // Only field id 0 sets bit 0x1.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutSearch(LayoutSearchBinding LayoutSearch, int fieldId) {
    // Only field id 0 sets bit 0x2. Other ids return false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Zeroing under the lock keeps bits set during the pass for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Flags of 0x4 set the title. Flags of 0x2 from a search row change give 0x2 & 0x4 = 0, so the
    // title is not reassigned.
    if ((dirtyFlags & 0x4L) != 0) {
        this.layoutTitle.setTitle(getRoot().getResources().getString(R.string.rose_wiki_title));
    }
    // The title bar runs first, after its title has been set, and then the search row.
    executeBindingsOn(layoutTitle);
    executeBindingsOn(layoutSearch);
  }
}
