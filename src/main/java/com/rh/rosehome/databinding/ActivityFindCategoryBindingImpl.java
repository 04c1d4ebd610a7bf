/*
 * Wires the views of activity_find_category into its binding and keeps four included layouts in
 * step with it: layout_title, empty_layout and two copies of layout_category_attr_button. The
 * constructor runs mapBindings once to fill an 18-slot array, hands the slots to the superclass,
 * registers the four includes as contained bindings, clears the view tags and calls invalidateAll.
 * invalidateAll marks the resource-text flag and cascades to the includes. executeBindings then
 * sets the title and empty-state notice from string resources and flushes each include.
 * mDirtyFlags is the shared state, and it is read and written only under the instance lock.
 */
package com.rh.rosehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;

public class ActivityFindCategoryBindingImpl extends ActivityFindCategoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The array has 18 binding slots: 0-3 are the tagged container views, 4-7 the included
    // bindings, and 8-17 the views found by id. Each setIncludes call names the container slot
    // whose child include fills the given slot. For example, container 2 holds the
    // layout_category_attr_button that is bound into slot 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    sIncludes.setIncludes(0, 
        new String[] {"layout_title"},
        new int[] {4},
        new int[] {R.layout.layout_title});
    sIncludes.setIncludes(1, 
        new String[] {"empty_layout"},
        new int[] {5},
        new int[] {R.layout.empty_layout});
    sIncludes.setIncludes(2, 
        new String[] {"layout_category_attr_button"},
        new int[] {6},
        new int[] {R.layout.layout_category_attr_button});
    sIncludes.setIncludes(3, 
        new String[] {"layout_category_attr_button"},
        new int[] {7},
        new int[] {R.layout.layout_category_attr_button});
    // mapBindings puts the view with each id into the slot given here. Both counts of 18 must
    // equal the slot total, 4 containers plus 4 includes plus 10 ids.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.status_bar, 8);
    sViewsWithIds.put(R.id.title, 9);
    sViewsWithIds.put(R.id.refresh_layout, 10);
    sViewsWithIds.put(R.id.flower_list, 11);
    sViewsWithIds.put(R.id.add_category, 12);
    sViewsWithIds.put(R.id.return_to_top, 13);
    sViewsWithIds.put(R.id.attr_layout, 14);
    sViewsWithIds.put(R.id.attr_list, 15);
    sViewsWithIds.put(R.id.sort_list_view, 16);
    sViewsWithIds.put(R.id.sidrbar, 17);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Slot 1 is the FrameLayout that holds the empty_layout include. Like mboundView0, it is used
   * here only to clear its tag.
   */
  @NonNull
  private final android.widget.FrameLayout mboundView1;

  /* flag mapping
      flag 0 (0x1L): layoutTitle
      flag 1 (0x2L): emptyLayout
      flag 2 (0x4L): attrListButton
      flag 3 (0x8L): sortButton
      flag 4 (0x10L): null
    flag mapping end*/
  private long mDirtyFlags = -1;

  public ActivityFindCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private ActivityFindCategoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 4 is the number of observed local fields, one per include. It matches cases 0-3 in
    // onFieldChange and flag bits 0x1-0x8.
    super(bindingComponent, root, 4
        , (com.google.android.material.button.MaterialButton) bindings[12]
        , (android.widget.LinearLayout) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (com.rh.rosehome.databinding.LayoutCategoryAttrButtonBinding) bindings[6]
        , (com.rh.rosehome.databinding.EmptyLayoutBinding) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (com.rh.rosehome.databinding.LayoutTitleBinding) bindings[4]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[13]
        , (com.rh.rosehome.view.listsortbar.SideBar) bindings[17]
        , (com.rh.rosehome.databinding.LayoutCategoryAttrButtonBinding) bindings[7]
        , (android.widget.ListView) bindings[16]
        , (android.view.View) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        );
    // Once contained, an include passes its rebind requests up to this binding, so it refreshes
    // inside this binding's pass.
    setContainedBinding(this.layoutTitle);
    setContainedBinding(this.emptyLayout);
    setContainedBinding(this.attrListButton);
    setContainedBinding(this.sortButton);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    // Clears the tags that mapBindings read to find these container views.
    this.mboundView0.setTag(null);
    this.mboundView1.setTag(null);
    this.relativeAttr.setTag(null);
    this.relativeSort.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so any pending include bits 0x1-0x8 are dropped. Only
        // 0x10, the bit for the two resource strings, is left, and the includes are invalidated in
        // full just below.
        mDirtyFlags = 0x10L;
    }
    layoutTitle.invalidateAll();
    emptyLayout.invalidateAll();
    attrListButton.invalidateAll();
    sortButton.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // This binding's own flags are checked under the lock, and the includes are asked
        // afterwards. Any include with pending work makes the result true.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (layoutTitle.hasPendingBindings()) {
        return true;
    }
    if (emptyLayout.hasPendingBindings()) {
        return true;
    }
    if (attrListButton.hasPendingBindings()) {
        return true;
    }
    if (sortButton.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutTitle.setLifecycleOwner(lifecycleOwner);
    emptyLayout.setLifecycleOwner(lifecycleOwner);
    attrListButton.setLifecycleOwner(lifecycleOwner);
    sortButton.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the include index 0-3. Any other id returns false and sets no flag.
    switch (localFieldId) {
        case 0 :
            return onChangeLayoutTitle((com.rh.rosehome.databinding.LayoutTitleBinding) object, fieldId);
        case 1 :
            return onChangeEmptyLayout((com.rh.rosehome.databinding.EmptyLayoutBinding) object, fieldId);
        case 2 :
            return onChangeAttrListButton((com.rh.rosehome.databinding.LayoutCategoryAttrButtonBinding) object, fieldId);
        case 3 :
            return onChangeSortButton((com.rh.rosehome.databinding.LayoutCategoryAttrButtonBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutTitle(LayoutTitleBinding LayoutTitle, int fieldId) {
    // fieldId 0 means a change to the whole observed object. Only that id sets bit 0x1, and
    // returning true tells the caller a rebind is due.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEmptyLayout(EmptyLayoutBinding EmptyLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAttrListButton(LayoutCategoryAttrButtonBinding AttrListButton, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSortButton(LayoutCategoryAttrButtonBinding SortButton, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are taken and cleared in one locked step. A change that arrives during the pass
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: right after invalidateAll the snapshot is 0x10, so both strings are set. If only
    // onChangeEmptyLayout ran, the snapshot is 0x2, 0x2 & 0x10 is 0, and the texts are left as
    // they are.
    if ((dirtyFlags & 0x10L) != 0) {
        this.layoutTitle.setTitle(getRoot().getResources().getString(R.string.find_category_title));
        this.emptyLayout.setNotice(getRoot().getResources().getString(R.string.no_data_flower));
    }
    // These calls run on every pass whatever the bits are, so each include flushes its own pending
    // bindings along with this one.
    executeBindingsOn(layoutTitle);
    executeBindingsOn(emptyLayout);
    executeBindingsOn(attrListButton);
    executeBindingsOn(sortButton);
  }
}
