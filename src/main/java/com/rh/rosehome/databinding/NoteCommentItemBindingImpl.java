/*
 * Wires the note_comment_item views into NoteCommentItemBinding by id and keeps the Comment
 * variable, but its bind pass assigns nothing to the views, because executeBindings only clears
 * the dirty flags. setVariable routes id 7 to setComment, which stores the reference.
 */
package com.rh.rosehome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;

public class NoteCommentItemBindingImpl extends NoteCommentItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every child view is found by id, in slots 1 to 14; slot 0 is the root RelativeLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.praise_layout, 1);
        sViewsWithIds.put(R.id.praise, 2);
        sViewsWithIds.put(R.id.praise_count, 3);
        sViewsWithIds.put(R.id.head, 4);
        sViewsWithIds.put(R.id.head_level_img, 5);
        sViewsWithIds.put(R.id.user_name, 6);
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.image, 8);
        sViewsWithIds.put(R.id.time, 9);
        sViewsWithIds.put(R.id.reply, 10);
        sViewsWithIds.put(R.id.sub_comment_list, 11);
        sViewsWithIds.put(R.id.linear, 12);
        sViewsWithIds.put(R.id.expand_more, 13);
        sViewsWithIds.put(R.id.back, 14);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public NoteCommentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots hold the root plus the fourteen views the parent exposes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private NoteCommentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order: for example, back comes
        // first but sits in slot 14.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.rh.rosehome.view.RoundImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // The root has no handle in the parent; its plain tag is cleared before setRootTag links
        // it to this binding.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 keeps hasPendingBindings true until executeBindings runs.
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
        // Any id other than 7 returns false and changes nothing, and a non-Comment value under id
        // 7 fails the cast.
        if (7 == variableId) {
            setComment((com.rh.rosehome.beans.Comment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only, setting no dirty bit and requesting no rebind.
     */
    public void setComment(@Nullable com.rh.rosehome.beans.Comment Comment) {
        this.mComment = Comment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is read from mComment here; clearing the flags just ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
