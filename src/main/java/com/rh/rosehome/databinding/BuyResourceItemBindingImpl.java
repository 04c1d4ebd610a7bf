/*
 * Keeps the buy_resource_item views in step with the bound BuyResource. setResource stores the
 * object, sets dirty bit 0x1 and asks for a rebind, while invalidateAll replaces the flags with
 * 0x2. When the framework later runs executeBindings, either bit makes it read resource_img and
 * resource_name and push them to the circular image and the text view. mDirtyFlags is shared by
 * the setter, hasPendingBindings and executeBindings, and each of them reads or writes it while
 * holding the binding's lock.
 */
package com.rh.rosehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;

public class BuyResourceItemBindingImpl extends BuyResourceItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  public BuyResourceItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the slot count: slot 0 is the root layout, 1 the image and 2 the text. No view is
    // mapped by id or included, so both tables are null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private BuyResourceItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that marked this view for mapping, so the view's tag is free again once the
    // view is held in a field.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first binding pass fills the views even if setResource is
    // never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 23 is the resource variable's id, the same number setResource reports through
    // notifyPropertyChanged; any other id is refused with false.
    if (23 == variableId) {
      setResource((com.rh.rosehome.beans.BuyResource) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setResource(@Nullable com.rh.rosehome.beans.BuyResource Resource) {
    this.mResource = Resource;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(23);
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
      // The flags are copied and zeroed under the lock, so a setResource call made during this
      // pass sets a fresh bit and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.rh.rosehome.beans.BuyResource resource = mResource;
    java.lang.String resourceResource_img = null;
    java.lang.String resourceResource_name = null;

    if ((dirtyFlags & 0x3L) != 0) {

        if (resource != null) {
          // read resource.resource_img
          resourceResource_img = resource.resource_img;
          // read resource.resource_name
          resourceResource_name = resource.resource_name;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      com.rh.rosehome.model.ImageViewBindingAdapter.setCircleImageUrl(this.mboundView1, resourceResource_img);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, resourceResource_name);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): resource
      flag 1 (0x2L): null
    flag mapping end*/
}
