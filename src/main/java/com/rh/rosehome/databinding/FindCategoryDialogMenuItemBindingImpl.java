/*
 * Concrete binding for the dialog menu item: each setter stores its string, marks one dirty bit
 * and asks for a rebind, and executeBindings later copies only the changed values onto the views.
 * Bits 0x1 and 0x2 track icon and name, and 0x4 stands for the full refresh set by invalidateAll.
 * The dirty word is read and cleared under the instance lock, so a bit set by a setter is either
 * in a pass's snapshot or still waiting for the next one.
 */
package com.rh.rosehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;

public class FindCategoryDialogMenuItemBindingImpl extends FindCategoryDialogMenuItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  public FindCategoryDialogMenuItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree and fills a three-slot array, one slot per bound view;
    // there are no included layouts and no id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FindCategoryDialogMenuItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 is the ImageView, slot 0 the root RelativeLayout and slot 2 the TextView; the 0 means
    // no observable fields are watched.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    // The views' tags are null after these calls, so any tag a view needs must be set after
    // construction.
    this.imageView.setTag(null);
    this.rela.setTag(null);
    this.text.setTag(null);
    // Records this binding on the root view so later lookups by that view find it.
    setRootTag(root);
    // Sets the full-refresh bit so the first pass pushes the current icon and name, both null at
    // this point, to both views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces rather than ORs: 0x4 alone matches both masks in executeBindings, so any pending
      // icon or name bit would add nothing.
      mDirtyFlags = 0x4L;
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
    // 13 and 19 are the ids the setters announce through notifyPropertyChanged; any other id is
    // left alone and reported as false, and a non-String value makes the cast throw.
    if (13 == variableId) {
      setIcon((java.lang.String) variable);
    }
    else if (19 == variableId) {
      setName((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIcon(@Nullable java.lang.String Icon) {
    this.mIcon = Icon;
    synchronized(this) {
      // setIcon marks only bit 0x1, so the name is not re-applied unless its own bit or 0x4 is
      // also set.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public void setName(@Nullable java.lang.String Name) {
    this.mName = Name;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking the snapshot and zeroing the flags inside one lock means a setter that runs during
    // this pass sets a fresh bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String icon = mIcon;
    java.lang.String name = mName;

    // 0x5 is icon (0x1) plus full refresh (0x4): after setIcon alone the word is 0x1, 0x1 & 0x5 =
    // 1, so only setImageUrl runs and the text keeps its value.
    if ((dirtyFlags & 0x5L) != 0) {
      com.rh.rosehome.model.ImageViewBindingAdapter.setImageUrl(this.imageView, icon);
    }
    // 0x6 pairs the name bit 0x2 with 0x4, so either setName or invalidateAll reaches the text
    // view.
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, name);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): icon
      flag 1 (0x2L): name
      flag 2 (0x4L): null
    flag mapping end*/
}
