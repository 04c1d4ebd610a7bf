/*
 * Binds one CountryCode to the item's three TextViews. setCode stores the item, sets flag 0x1 and
 * requests a rebind; invalidateAll sets flag 0x2 instead. executeBindings snapshots and clears the
 * flags under the lock, then, if either flag was set, copies chinese_name, english_name and
 * phone_code into name, enName and code, using null for all three when no item is set.
 */
package com.rh.rosehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;

public class LayoutCountryCodeItemBindingImpl extends LayoutCountryCodeItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public LayoutCountryCodeItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 slots: the root and three TextViews; with no id map, slots come from the layout's binding
    // tags, and the casts below read name from 1, enName from 2 and code from 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LayoutCountryCodeItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.code.setTag(null);
    this.enName.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.name.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so a pending 0x1 is dropped, but 0x2 alone still passes the 0x3
      // test and rebinds every view; it also replaces the all-ones starting value.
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
    // 6 is the id this binding uses for the code variable, the same one setCode passes to
    // notifyPropertyChanged; other ids are reported as unhandled.
    if (6 == variableId) {
      setCode((com.rh.rosehome.beans.CountryCode) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCode(@Nullable com.rh.rosehome.beans.CountryCode Code) {
    this.mCode = Code;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags under the lock, so a setCode that lands during this pass sets a
    // fresh flag and gets another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.rh.rosehome.beans.CountryCode code = mCode;
    java.lang.String codeChinese_name = null;
    java.lang.String codeEnglish_name = null;
    java.lang.String codePhone_code = null;

    // 0x3 covers both flags; for example a bare setCode leaves 0x1, and 0x1 & 0x3 is nonzero, so
    // the fields are read.
    if ((dirtyFlags & 0x3L) != 0) {

        // With no item the three strings stay null and the texts below are set to null.
        if (code != null) {
          // read code.chinese_name
          codeChinese_name = code.chinese_name;
          // read code.english_name
          codeEnglish_name = code.english_name;
          // read code.phone_code
          codePhone_code = code.phone_code;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.code, codePhone_code);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.enName, codeEnglish_name);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, codeChinese_name);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): code
      flag 1 (0x2L): null
    flag mapping end*/
}
