/*
 * Concrete binding for note_sub_comment_item. The constructor walks the inflated tree once into
 * sixteen indices and passes fifteen views to the superclass, keeping the root RelativeLayout.
 * setComment or setVariable with id 7 stores the comment, sets dirty bit 0, notifies property
 * listeners and requests a rebind. executeBindings reads neither the bits nor mComment; it only
 * clears the flags, so setting a comment changes no view.
 */
package com.rh.rosehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;

/**
 * The comment variable is kept for the adapter, which fills every view of note_sub_comment_item
 * itself; the layout binds no expression.
 */
public class NoteSubCommentItemBindingImpl extends NoteSubCommentItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.head, 1);
    sViewsWithIds.put(R.id.head_level_img, 2);
    sViewsWithIds.put(R.id.praise_layout, 3);
    sViewsWithIds.put(R.id.praise, 4);
    sViewsWithIds.put(R.id.praise_count, 5);
    sViewsWithIds.put(R.id.user_name_layout, 6);
    sViewsWithIds.put(R.id.user_name, 7);
    sViewsWithIds.put(R.id.arrow_to, 8);
    sViewsWithIds.put(R.id.reply_user, 9);
    sViewsWithIds.put(R.id.content, 10);
    sViewsWithIds.put(R.id.image, 11);
    sViewsWithIds.put(R.id.time, 12);
    sViewsWithIds.put(R.id.reply, 13);
    sViewsWithIds.put(R.id.sub_comment_list, 14);
    // The constructor casts these by index. For example, index 11 (R.id.image) is a RoundImageView
    // and index 14 (R.id.sub_comment_list) a RecyclerView, so a renumbering here must be matched
    // there.
    sViewsWithIds.put(R.id.expand_more, 15);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public NoteSubCommentItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 = the root plus fifteen ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private NoteSubCommentItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The views go in the superclass constructor's order, not index order. It starts with index 8
    // (R.id.arrow_to), then 10 (R.id.content) and 15 (R.id.expand_more).
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[15]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (com.rh.rosehome.view.RoundImageView) bindings[11]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // The root's marker tag is cleared before setRootTag attaches this binding to it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 is the full-rebind bit; bit 0 belongs to the comment.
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
    // 7 is the comment variable's id. Any other id returns false, so the caller knows this layout
    // does not declare it.
    if (7 == variableId) {
      setComment((com.rh.rosehome.beans.NoteComment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setComment(@Nullable com.rh.rosehome.beans.NoteComment Comment) {
    // Stored before the flag is set, so a pass triggered by the flag sees the new value.
    this.mComment = Comment;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding hear of property 7, even though no view of this layout reads it.
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clears both bits, so hasPendingBindings is false until the next setComment or
        // invalidateAll.
        mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): comment
      flag 1 (0x2L): null
    flag mapping end*/
}
