/*
 * Turns a UserDiary's count_diary into the diary count line of user_plant_item. setUserDiary
 * stores the diary, sets bit 0x1 and requests a rebind. executeBindings formats the count with the
 * user_plant_diary_count string and sets the result on the TextView in slot 1. The diary is not
 * observed, so a later change to count_diary shows only after another set or invalidateAll.
 */
package com.rh.rosehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;

public class UserPlantItemBindingImpl extends UserPlantItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image, 2);
    sViewsWithIds.put(R.id.content, 3);
    sViewsWithIds.put(R.id.praise_count0, 4);
    sViewsWithIds.put(R.id.edit_layout, 5);
    // Slots 2 to 6 hold the id'd views. Slot 0 is the root LinearLayout and slot 1 the bound count
    // TextView, giving the array size 7 used below.
    sViewsWithIds.put(R.id.report_layout, 6);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public UserPlantItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private UserPlantItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order here must match the parameter order of UserPlantItemBinding's constructor:
    // content, editLayout, image, praiseCount0, reportLayout.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 requests a full rebind; it falls inside the 0x3 mask tested in executeBindings.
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
    // 28 is the same id that setUserDiary announces through notifyPropertyChanged; other ids
    // return false.
    if (28 == variableId) {
      setUserDiary((com.rh.rosehome.beans.UserDiary) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUserDiary(@Nullable com.rh.rosehome.beans.UserDiary UserDiary) {
    this.mUserDiary = UserDiary;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(28);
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
    com.rh.rosehome.beans.UserDiary userDiary = mUserDiary;
    java.lang.String userDiaryCountDiary = null;
    java.lang.String diaryCountText = null;
    // Example: setUserDiary leaves the mask at 0x1, and 0x1 & 0x3 is 1, so the text is rebuilt. A
    // mask of 0 skips both blocks.
    if ((dirtyFlags & 0x3L) != 0) {
        // The format call below runs even when userDiary is null, with a null count argument, so
        // the TextView still gets a formatted string.
        if (userDiary != null) {
            // read userDiary.count_diary
            userDiaryCountDiary = userDiary.count_diary;
        }
        // read String.format(@string/user_plant_diary_count, userDiary.count_diary)
        diaryCountText = java.lang.String.format(this.mboundView1.getResources().getString(R.string.user_plant_diary_count), userDiaryCountDiary);
    }
    // This test repeats the mask check above, so the TextView is set only in passes where the text
    // was rebuilt.
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, diaryCountText);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): userDiary
      flag 1 (0x2L): null
    flag mapping end*/
}
