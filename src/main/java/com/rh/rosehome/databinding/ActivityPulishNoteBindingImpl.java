/*
 * Concrete binding for activity_pulish_note with two included layouts, a title bar and an emoji
 * keyboard, each held as a contained child and observed as local fields 0 and 1. The constructor
 * maps eleven slots, links both children, clears the tags on the views it owns and invalidates
 * everything. Dirty bits record which child reported a change (bits 0 and 1) and whether a full
 * rebind was requested (bit 2). executeBindings reads and clears these bits under the lock, sets
 * the title text only on a full rebind, then runs both children's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner forward to both children.
 */
package com.rh.rosehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.rh.rosehome.BR;
import com.rh.rosehome.R;

public class ActivityPulishNoteBindingImpl extends ActivityPulishNoteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots cover the root, emojiLinear, the two includes and seven id-mapped views.
        // The title include hangs off slot 0 into slot 2, and the emoji keyboard hangs off slot 1
        // into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {2},
            new int[] {R.layout.layout_title});
        sIncludes.setIncludes(1, 
            new String[] {"layout_emoji_keyboard"},
            new int[] {3},
            new int[] {R.layout.layout_emoji_keyboard});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_commit, 4);
        sViewsWithIds.put(R.id.selected_images, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.content, 8);
        sViewsWithIds.put(R.id.num, 9);
        sViewsWithIds.put(R.id.view, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPulishNoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPulishNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields, one for each included binding. emojiLinear comes from slot 1, which
        // is reached through the include table rather than through sViewsWithIds.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (com.rh.rosehome.view.emojicon.EmojiconEditText) bindings[8]
            , (com.rh.rosehome.databinding.LayoutEmojiKeyboardBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.rh.rosehome.databinding.LayoutTitleBinding) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.rh.rosehome.view.emojicon.EmojiconEditText) bindings[6]
            , (android.view.View) bindings[10]
            );
        // Cleared in the same way as the root's tag, since both views are taken by slot rather
        // than looked up by id.
        this.emojiLinear.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links each included binding to this one so that their rebinds run inside this binding's
        // pass.
        setContainedBinding(this.emojiLayout);
        setContainedBinding(this.layoutTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2. Bits 0 and 1 track child changes and are not needed when
                // everything is being rebuilt.
                mDirtyFlags = 0x4L;
        }
        layoutTitle.invalidateAll();
        emojiLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked in the same order they are executed, and the check returns at the
        // first one with pending work.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        if (emojiLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
        emojiLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.rh.rosehome.databinding.LayoutTitleBinding) object, fieldId);
            // Local field 1 is the emoji keyboard, whose changes set bit 1 below.
            case 1 :
                return onChangeEmojiLayout((com.rh.rosehome.databinding.LayoutEmojiKeyboardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(LayoutTitleBinding LayoutTitle, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEmojiLayout(LayoutEmojiKeyboardBinding EmojiLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    // Bit 1 records an emoji keyboard change. executeBindings takes no extra
                    // action for it beyond running that child.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a flag raised during this pass lands
            // in mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title text is only set on a full rebind. For example, right after construction the
        // flags are 0x4, so 0x4 & 0x4 is non-zero and the title is set. If later only the title
        // child reports a change, the flags are 0x1, 0x1 & 0x4 is 0, and the text is left as it
        // is.
        if ((dirtyFlags & 0x4L) != 0) {
            this.layoutTitle.setTitle(getRoot().getResources().getString(R.string.publish_note));
        }
        // Runs after setTitle, so the child applies the new title in this same pass.
        executeBindingsOn(layoutTitle);
        executeBindingsOn(emojiLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        bit 0 = flag outside layoutTitle dirty flag
        bit 1 = flag outside emojiLayout dirty flag
        bit 2 = flag invalidateAll
    flag mapping end*/
}
