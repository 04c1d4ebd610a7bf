/*
 * Concrete binding for the search screen. The constructor maps eight slots, with the search text
 * row included at slot 1 and the tabs, pager and history views at ids, and then wires the included
 * row and marks everything dirty. executeBindings clears mDirtyFlags under this object's lock and
 * runs the included row's pending bindings. No view of this screen gets a value here.
 */
package com.rh.rosehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots: 0 is the root, 1 the included search row, and 2 to 7 the id views.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // The search text layout is included directly under the root into slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"layout_search_text"},
        new int[] {1},
        new int[] {R.layout.layout_search_text});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fragment_layout, 2);
    sViewsWithIds.put(R.id.tab_layout, 3);
    sViewsWithIds.put(R.id.view_pager, 4);
    sViewsWithIds.put(R.id.label_layout, 5);
    sViewsWithIds.put(R.id.delete, 6);
    // The slot numbers follow the order of the ids in the layout, and the constructor's casts
    // index them.
    sViewsWithIds.put(R.id.label_list, 7);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /* flag mapping
      flag 0 (0x1L): layoutSearch
      flag 1 (0x2L): null
    flag mapping end*/
  private long mDirtyFlags = -1;

  public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed local field, layoutSearch, as field 0. The seven casts are in superclass
    // parameter order; for example, delete comes from slot 6.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[5]
        , (com.rh.rosehome.view.LabelsView) bindings[7]
        , (com.rh.rosehome.databinding.LayoutSearchTextBinding) bindings[1]
        , (com.google.android.material.tabs.TabLayout) bindings[3]
        , (androidx.viewpager2.widget.ViewPager2) bindings[4]
        );
    // Lets the search row's changes trigger this binding's rebind.
    setContainedBinding(this.layoutSearch);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the full-invalidation bit. It makes hasPendingBindings true until the next
        // pass.
        mDirtyFlags = 0x2L;
    }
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
    // Pending work in the search row counts, since executeBindings runs it.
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
    // The search row shares this binding's lifecycle owner.
    layoutSearch.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeLayoutSearch((com.rh.rosehome.databinding.LayoutSearchTextBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutSearch(LayoutSearchTextBinding LayoutSearch, int fieldId) {
    // Field id 0 sets bit 0x1. Other ids return false.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Zeroing under the lock keeps bits set during the pass for the next pass.
      mDirtyFlags = 0;
    }
    // Each pass only forwards to the search row, whatever bits were copied.
    executeBindingsOn(layoutSearch);
  }
}
