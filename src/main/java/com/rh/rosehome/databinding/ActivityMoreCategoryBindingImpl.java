/*
 * Builds ActivityMoreCategoryBinding from a 22-slot view map and keeps its two included bindings,
 * the title bar and the attribute button bar, refreshed. The only value this class assigns is the
 * title text, read from R.string.more_category on the pass after invalidateAll. After that, each
 * pass only runs the two children's pending work. Dirty bits live in mDirtyFlags; invalidateAll
 * and the children's change reports set them, and executeBindings reads and clears them under the
 * object's lock.
 */
package com.rh.rosehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;

public class ActivityMoreCategoryBindingImpl extends ActivityMoreCategoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The count is 22 = 1 root slot + 2 include slots + 19 id-tagged views in slots 3 to 21.
    sIncludes = new ViewDataBinding.IncludedLayouts(22);
    // Both includes hang off the root at slot 0; the title binding is placed in slot 1 and the
    // button bar in slot 2.
    sIncludes.setIncludes(0, 
        new String[] {"layout_title", "layout_category_attr_button"},
        new int[] {1, 2},
        new int[] {R.layout.layout_title, R.layout.layout_category_attr_button});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.menu, 3);
    sViewsWithIds.put(R.id.scroll, 4);
    sViewsWithIds.put(R.id.menu_list, 5);
    sViewsWithIds.put(R.id.sys_letter, 6);
    sViewsWithIds.put(R.id.sys_list, 7);
    sViewsWithIds.put(R.id.type_letter, 8);
    sViewsWithIds.put(R.id.type_list, 9);
    sViewsWithIds.put(R.id.country, 10);
    sViewsWithIds.put(R.id.country_list, 11);
    sViewsWithIds.put(R.id.model_letter, 12);
    sViewsWithIds.put(R.id.model_list, 13);
    sViewsWithIds.put(R.id.struct_letter, 14);
    sViewsWithIds.put(R.id.struct_list, 15);
    sViewsWithIds.put(R.id.sort_letter, 16);
    sViewsWithIds.put(R.id.sort_list, 17);
    sViewsWithIds.put(R.id.ci_letter, 18);
    sViewsWithIds.put(R.id.ci_list, 19);
    sViewsWithIds.put(R.id.scene_letter, 20);
    sViewsWithIds.put(R.id.scene_list, 21);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  /* flag mapping
      flag 0 (0x1L): layoutButton
      flag 1 (0x2L): titleLayout
      flag 2 (0x4L): null
    flag mapping end*/
  private long mDirtyFlags = -1;

  public ActivityMoreCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the tree once and fills the 22-slot array that the private constructor
    // unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private ActivityMoreCategoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the superclass's alphabetical parameter order, so slot numbers jump
    // around: ciLetter is slot 18, ciList is 19, then country is 10. The 2 is the local field
    // count, matching the two child cases in onFieldChange.
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[18]
        , (androidx.recyclerview.widget.RecyclerView) bindings[19]
        , (android.widget.TextView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (com.rh.rosehome.databinding.LayoutCategoryAttrButtonBinding) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (android.widget.TextView) bindings[20]
        , (androidx.recyclerview.widget.RecyclerView) bindings[21]
        , (androidx.core.widget.NestedScrollView) bindings[4]
        , (android.widget.TextView) bindings[16]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (android.widget.TextView) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (android.widget.TextView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (com.rh.rosehome.databinding.LayoutTitleBinding) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        );
    // Both included bindings are marked as contained by this one, so rebind requests from either
    // one pass through this binding.
    setContainedBinding(this.layoutButton);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the tag that mapBindings used to find the root, and setRootTag then ties the root
    // view back to this binding.
    this.mboundView0.setTag(null);
    setContainedBinding(this.titleLayout);
    setRootTag(root);
    // Replaces the starting value of -1 with the invalidate bit and schedules the first pass, so
    // the title is set at least once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The value 4L is bit 0x4, the only bit executeBindings tests before setting the title;
        // bits 0x1 and 0x2 come only from the children's change reports.
        mDirtyFlags = 4L;
    }
    // Both children are invalidated as well, so their own bindings refresh in the same pass.
    titleLayout.invalidateAll();
    layoutButton.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Checks its own bits first, then each child in turn; pending work in any of the three is
    // enough to return true.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (titleLayout.hasPendingBindings()) {
        return true;
    }
    if (layoutButton.hasPendingBindings()) {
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
    // The owner is forwarded to both children, so lifecycle-aware bindings inside them observe the
    // same owner.
    super.setLifecycleOwner(lifecycleOwner);
    titleLayout.setLifecycleOwner(lifecycleOwner);
    layoutButton.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the button bar and 1 is the title bar, matching bits 0x1 and 0x2.
    switch (localFieldId) {
        case 0 :
            return onChangeLayoutButton((com.rh.rosehome.databinding.LayoutCategoryAttrButtonBinding) object, fieldId);
        case 1 :
            return onChangeTitleLayout((com.rh.rosehome.databinding.LayoutTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutButton(LayoutCategoryAttrButtonBinding LayoutButton, int fieldId) {
    // Only field id 0 sets a bit; any other id returns false and causes no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitleLayout(LayoutTitleBinding TitleLayout, int fieldId) {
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
      // The flags are copied and cleared in one locked step, so bits set during the pass are kept
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only the invalidate bit sets the title, so a child change bit of 0x1 or 0x2 alone leaves it
    // untouched. The string is resolved from the root view's resources at the time of the pass.
    if ((dirtyFlags & 0x4L) != 0) {
        this.titleLayout.setTitle(getRoot().getResources().getString(R.string.more_category));
    }
    // The children run after the title is set, so the title bar shows the new text in this pass;
    // nothing is assigned to the button bar from here.
    executeBindingsOn(titleLayout);
    executeBindingsOn(layoutButton);
  }
}
