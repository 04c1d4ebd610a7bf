/*
 * Concrete binding for authorized_unit_item that copies the unit's pic and title into its two
 * views. setAuthorizedUnit, or setVariable with id 3, stores the unit, sets dirty bit 0x1 and
 * schedules a rebind, while invalidateAll sets the full-bind bit 0x2. executeBindings takes and
 * clears the bits and, when either is set, reads pic and title and hands them to the image and
 * text adapters.
 */
package com.rh.rosehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;

public class AuthorizedUnitItemBindingImpl extends AuthorizedUnitItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No includes and no id table: both views carry binding expressions, so mapBindings places
    // them by their marker tags.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /* flag mapping
      flag 0 (0x1L): authorizedUnit
      flag 1 (0x2L): null
    flag mapping end*/
  private long mDirtyFlags = -1;

  public AuthorizedUnitItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: root, image and title.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private AuthorizedUnitItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the marker tags used while mapping from the image, the root and the title.
    this.image.setTag(null);
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with the full-bind bit, so the next pass writes both views.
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
    // Id 3 is authorizedUnit; any other id returns false.
    if (3 == variableId) {
      setAuthorizedUnit((com.rh.rosehome.beans.AuthorizedUnit) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAuthorizedUnit(@Nullable com.rh.rosehome.beans.AuthorizedUnit AuthorizedUnit) {
    // Stored outside the lock; only the dirty bit is set under it.
    this.mAuthorizedUnit = AuthorizedUnit;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners on property id 3 are told, then a rebind is scheduled.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Taking and clearing the flags under the lock keeps changes made during the pass for the next
    // one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local so the whole pass works from one unit.
    com.rh.rosehome.beans.AuthorizedUnit authorizedUnit = mAuthorizedUnit;
    java.lang.String authorizedUnitPic = null;
    java.lang.String authorizedUnitTitle = null;

    // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so the fields are
    // read; a pass with no bits set writes nothing.
    if ((dirtyFlags & 0x3L) != 0) {

        // A null unit leaves pic and title null, and those nulls still go to the adapters below.
        if (authorizedUnit != null) {
            // read authorizedUnit.pic
            authorizedUnitPic = authorizedUnit.pic;
            // read authorizedUnit.title
            authorizedUnitTitle = authorizedUnit.title;
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
        // api target 1

        com.rh.rosehome.model.ImageViewBindingAdapter.setImageUrl(this.image, authorizedUnitPic);
        // Runs whenever either bit was set, so a full bind rewrites the title even if it is
        // unchanged.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, authorizedUnitTitle);
    }
  }
}
