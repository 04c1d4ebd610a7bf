/*
 * Locates the root LinearLayout and eleven id'd views of layout_comment, then passes them to the
 * base type in its constructor's parameter order. The layout has no expressions, so binding only
 * moves a dirty flag: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package com.rh.rosehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;

public class LayoutCommentBindingImpl extends LayoutCommentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots follow the layout's view order, 1 to 11, with 0 left for the root; the base
    // constructor wants its own order, so the cast list below reads slots out of sequence.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view, 1);
    sViewsWithIds.put(R.id.img_layout, 2);
    sViewsWithIds.put(R.id.choose_img, 3);
    sViewsWithIds.put(R.id.img_delete, 4);
    sViewsWithIds.put(R.id.comment_content, 5);
    sViewsWithIds.put(R.id.emoji_btn, 6);
    sViewsWithIds.put(R.id.img_btn, 7);
    sViewsWithIds.put(R.id.send, 8);
    sViewsWithIds.put(R.id.ll_emotion_layout, 9);
    sViewsWithIds.put(R.id.tab_layout, 10);
    sViewsWithIds.put(R.id.view_pager, 11);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public LayoutCommentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 slots: the root plus the eleven id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private LayoutCommentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, img_delete is slot 4, so bindings[4] is passed fifth, as imgDelete, while slot
    // 3 (choose_img) goes first as chooseImg; changing a slot above means changing its cast here.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (com.rh.rosehome.view.emojicon.EmojiconEditText) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (com.google.android.material.tabs.TabLayout) bindings[10]
        , (android.view.View) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[11]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag before setRootTag links this binding to the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag; it replaces the all-ones starting value and stays set until
      // executeBindings.
      mDirtyFlags = 0x1L;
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
