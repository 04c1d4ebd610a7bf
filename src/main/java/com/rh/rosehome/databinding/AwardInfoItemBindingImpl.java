/*
 * Locates the award row's views once and, on each rebind, copies year, trials_title and
 * awards_title from the awardInfo record into them. Changes are tracked as bits in mDirtyFlags,
 * set and cleared inside blocks synchronized on this binding. setAwardInfo sets 0x1 and
 * invalidateAll sets 0x2; both request a rebind, and executeBindings swaps the mask for zero
 * before writing. Since onFieldChange returns false, fields edited inside a record already set do
 * not refresh the views by themselves.
 */
package com.rh.rosehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;

public class AwardInfoItemBindingImpl extends AwardInfoItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /* flag mapping
      flag 0 (0x1L): awardInfo
      flag 1 (0x2L): null
    flag mapping end*/
  private long mDirtyFlags = -1;

  public AwardInfoItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: 0 holds the root LinearLayout and 1 to 3 the year, trials and awards views,
    // located by their layout tags as no id map is given.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private AwardInfoItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base constructor takes awardsTitle, trialsTitle, year, so the slots are passed in the
    // order 3, 2, 1.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.awardsTitle.setTag(null);
    this.mboundView0.setTag(null);
    this.trialsTitle.setTag(null);
    this.year.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting mask with 0x2, so the first pass fills every text even before
    // a record is set.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 4 is accepted and handed to setAwardInfo; other ids are reported back as not set.
    if (4 == variableId) {
      setAwardInfo((com.rh.rosehome.beans.AwardInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAwardInfo(@Nullable com.rh.rosehome.beans.AwardInfo AwardInfo) {
    this.mAwardInfo = AwardInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property-change callbacks on this binding hear about id 4 before the rebind request.
    notifyPropertyChanged(4);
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
      mDirtyFlags = 0;
    }
    com.rh.rosehome.beans.AwardInfo awardInfo = mAwardInfo;
    java.lang.String awardInfoYear = null;
    java.lang.String awardInfoTrialsTitle = null;
    java.lang.String awardInfoAwardsTitle = null;

    // Worked case: construct (0x2), then setAwardInfo (0x2 | 0x1 = 0x3). Since 0x3 & 0x3 is
    // nonzero, the record is read once and all three views are written, after which the mask is 0.
    // A null record sends null to all three.
    if ((dirtyFlags & 0x3L) != 0) {

        if (awardInfo != null) {
            // read awardInfo.year
            awardInfoYear = awardInfo.year;
            // read awardInfo.trials_title
            awardInfoTrialsTitle = awardInfo.trials_title;
            // read awardInfo.awards_title
            awardInfoAwardsTitle = awardInfo.awards_title;
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
        // api target 1

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.awardsTitle, awardInfoAwardsTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trialsTitle, awardInfoTrialsTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.year, awardInfoYear);
    }
  }
}
