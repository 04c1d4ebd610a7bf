/*
 * Concrete binding for layout_title that puts the title variable into the TextView at index 1.
 * Setting the title stores it in mTitle, sets dirty bit 0, notifies property listeners and
 * requests a rebind. executeBindings then takes and clears the flags under the lock. It writes the
 * text when bit 0 or the full-rebind bit 1 is set.
 */
package com.rh.rosehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;

public class LayoutTitleBindingImpl extends LayoutTitleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: 0 the root, 1 the title text, 2 back and 3 search.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back, 2);
    // The title TextView has no id entry here. mapBindings finds it by the binding tag its
    // expression gives it and puts it at index 1.
    sViewsWithIds.put(R.id.search, 3);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): null
    flag mapping end*/
  private long mDirtyFlags = 0xffffffffffffffffL;

  public LayoutTitleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size must exceed the highest index used, 3 here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LayoutTitleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    // Its binding marker tag has served mapBindings and is cleared.
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 makes the first pass write mTitle into the TextView even if setTitle was never
        // called.
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // 25 is the id of the "title" variable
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
    // The value is stored before the flag is set, so the pass the flag triggers reads it.
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners on this binding for property 25 are told before the view itself is updated.
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copy and clear happen under the lock. If setTitle runs during the pass, it sets bit 0
      // again and triggers another pass.
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    // 0x3 covers bit 0 (title set) and bit 1 (invalidateAll). After construction the flags are
    // 0x2, and 0x2 & 0x3 = 2, so the text is written.
    if ((dirtyFlags & 0x3L) != 0) {
        // TextViewBindingAdapter.setText skips the call when the text has not changed, which
        // avoids a needless relayout.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
    }
  }
}
