/*
 * Wires the message screen's views into ActivityMessageBinding and keeps the included title bar in
 * step with the title string. setTitle stores the value, marks a dirty bit and asks for a rebind.
 * The later executeBindings pass copies the title into the included LayoutTitleBinding and then
 * runs that binding's own pending work. Dirty bits are read and cleared under the object's lock,
 * so a set that lands during a pass marks a bit for the next pass.
 */
package com.rh.rosehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;

public class ActivityMessageBindingImpl extends ActivityMessageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are four slots: 0 is the root, 1 is the included title, and 2 and 3 are the id-tagged
    // views, so 1 + 1 + 2 = 4 matches the count given to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The include hangs off slot 0, the root, and its binding is placed in slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"layout_title"},
        new int[] {1},
        new int[] {R.layout.layout_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.msg_list, 2);
    sViewsWithIds.put(R.id.notice, 3);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  /* flag mapping
      flag 0 (0x1L): layoutTitle
      flag 1 (0x2L): title
    flag mapping end*/
  private long mDirtyFlags = -1;

  public ActivityMessageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree once and returns an Object array indexed by those slot
    // numbers.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityMessageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.rh.rosehome.databinding.LayoutTitleBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        );
    // Marks the title binding as contained by this one, so a rebind it requests is routed through
    // this binding.
    setContainedBinding(this.layoutTitle);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the tag that mapBindings used to find the root view.
    this.mboundView0.setTag(null);
    // Tags the root with this binding, so a later bind or lookup on the same view returns it.
    setRootTag(root);
    // Replaces the starting value of -1 with the invalidate bit and schedules the first pass, so
    // the title is pushed at least once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The value 4L lies outside the two mapped bits but inside the 0x6 mask that
        // executeBindings tests, so a full invalidate still pushes the title: 4 & 6 = 4, which is
        // nonzero.
        mDirtyFlags = 4L;
    }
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
    // The binding reports pending work if either its own bits or the child's are set.
    if (layoutTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 25 is the generated id of the "title" variable
    if (25 == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    // The value is stored before the bit is set, so the pass that sees the bit also reads this
    // value.
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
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
    // Only field id 0 from the child sets bit 0x1; any other id returns false and triggers no
    // rebind.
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
      // The flags are copied and cleared together, so any bit set after this point survives for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    // The 0x6 mask covers the title bit 0x2 and the invalidate bit 0x4; a change reported by the
    // child alone (0x1) skips setTitle but still reaches executeBindingsOn below.
    if ((dirtyFlags & 0x6L) != 0) {
        this.layoutTitle.setTitle(title);
    }
    // The child's pending bindings run after its title is assigned, so the new text shows in this
    // same pass.
    executeBindingsOn(layoutTitle);
  }
}
