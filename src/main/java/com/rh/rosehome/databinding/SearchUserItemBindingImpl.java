/*
 * Keeps the search_user_item views in step with one User. setUser registers the user in observable
 * slot 0, sets dirty bit 0x1 and asks for a rebind; executeBindings later copies user.sign into
 * the TextView in slot 1. Dirty bits are read and cleared under the object's lock, so a change
 * during a pass sets a fresh bit and requests another pass.
 */
package com.rh.rosehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;

public class SearchUserItemBindingImpl extends SearchUserItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image, 2);
    sViewsWithIds.put(R.id.head_level_img, 3);
    sViewsWithIds.put(R.id.user_name, 4);
    // Slots 2 to 5 hold these views. Slot 0 is the root and slot 1 the TextView bound to sign,
    // which is not listed here, so mapBindings is asked for 6 slots.
    sViewsWithIds.put(R.id.level, 5);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public SearchUserItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private SearchUserItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A localFieldCount of 1 matches the single observable slot 0 that setUser passes to
    // updateRegistration.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind flag; it lies inside the 0x3 mask tested in executeBindings, so
        // this alone refreshes the sign.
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
    if (27 == variableId) {
      setUser((com.rh.rosehome.beans.User) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUser(@Nullable com.rh.rosehome.beans.User User) {
    // Starts watching the new user in slot 0 and stops watching the previous one, so later changes
    // to it reach onFieldChange.
    updateRegistration(0, User);
    this.mUser = User;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeUser((com.rh.rosehome.beans.User) object, fieldId);
    }
    return false;
  }
  private boolean onChangeUser(com.rh.rosehome.beans.User User, int fieldId) {
    // Only field id 0 marks bit 0x1 and returns true; any other id returns false and changes
    // nothing.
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
      mDirtyFlags = 0;
    }
    com.rh.rosehome.beans.User user = mUser;
    java.lang.String userSign = null;
    // Example: after setUser alone dirtyFlags is 0x1, and 0x1 & 0x3 is 1, so the text is set. With
    // a null user, userSign stays null and the TextView is cleared.
    if ((dirtyFlags & 0x3L) != 0) {
        if (user != null) {
            // read user.sign
            userSign = user.sign;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userSign);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): user
      flag 1 (0x2L): null
    flag mapping end*/
}
