/*
 * Concrete binding for the comment layout. Static tables tell mapBindings where the 21 id-bearing
 * views and the two includes sit in a 25-slot array, and the constructor casts those slots into
 * the base class fields. The title and emoji keyboard bindings are observed as local fields 0 and
 * 1; their changes set flags 0x1 and 0x2. invalidateAll sets 0x4 and also invalidates both
 * children. executeBindings snapshots and clears the flags, sets the title text only when 0x4 was
 * set, then runs each child's pending bindings, and the lifecycle owner and pending checks are
 * forwarded to both children.
 */
package com.rh.rosehome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;

public class ActivityCommentBindingImpl extends ActivityCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 25 slots: root at 0, the emoji container at 1, the title and emoji bindings at 2 and 3,
        // and id views at 4 to 24. setIncludes(0, ...) puts the title include under the root;
        // setIncludes(1, ...) puts the emoji keyboard include under the view at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {2},
            new int[] {R.layout.layout_title});
        sIncludes.setIncludes(1, 
            new String[] {"layout_emoji_keyboard"},
            new int[] {3},
            new int[] {R.layout.layout_emoji_keyboard});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rating, 4);
        sViewsWithIds.put(R.id.rating_txt, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.num, 7);
        sViewsWithIds.put(R.id.selected_images, 8);
        sViewsWithIds.put(R.id.to_score, 9);
        sViewsWithIds.put(R.id.rating1, 10);
        sViewsWithIds.put(R.id.rating1_txt, 11);
        sViewsWithIds.put(R.id.rating2, 12);
        sViewsWithIds.put(R.id.rating2_txt, 13);
        sViewsWithIds.put(R.id.rating3, 14);
        sViewsWithIds.put(R.id.rating3_txt, 15);
        sViewsWithIds.put(R.id.rating4, 16);
        sViewsWithIds.put(R.id.rating4_txt, 17);
        sViewsWithIds.put(R.id.rating5, 18);
        sViewsWithIds.put(R.id.rating5_txt, 19);
        sViewsWithIds.put(R.id.rating6, 20);
        sViewsWithIds.put(R.id.rating6_txt, 21);
        sViewsWithIds.put(R.id.show_score, 22);
        sViewsWithIds.put(R.id.btn_commit, 23);
        sViewsWithIds.put(R.id.view, 24);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 25-slot array the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: layoutTitle is local field 0 and emojiLayout local field 1, the ids
        // onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[23]
            , (com.rh.rosehome.view.MyEditText) bindings[6]
            , (com.rh.rosehome.databinding.LayoutEmojiKeyboardBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.rh.rosehome.databinding.LayoutTitleBinding) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.rh.rosehome.view.rating.DtRatingBar) bindings[4]
            , (com.rh.rosehome.view.rating.DtRatingBar) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.rh.rosehome.view.rating.DtRatingBar) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.rh.rosehome.view.rating.DtRatingBar) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.rh.rosehome.view.rating.DtRatingBar) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.rh.rosehome.view.rating.DtRatingBar) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.rh.rosehome.view.rating.DtRatingBar) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[24]
            );
        setContainedBinding(this.emojiLayout);
        // emojiLinear has no entry in sViewsWithIds, so mapBindings found it by view tag rather
        // than id; the tag is cleared once the view sits in its field.
        this.emojiLinear.setTag(null);
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind sets the title text; this replaces the
        // all-ones field initializer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only flag that makes executeBindings set the title text.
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
        // Children are checked after this binding's own flags: own flags 0, title clean, emoji
        // keyboard dirty still returns true.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        if (emojiLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner, so their observation follows the same lifecycle as
        // this binding.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
        emojiLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only for fieldId 0 from either child; that sets the child's flag and lets
        // the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.rh.rosehome.databinding.LayoutTitleBinding) object, fieldId);
            case 1 :
                return onChangeEmojiLayout((com.rh.rosehome.databinding.LayoutEmojiKeyboardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.rh.rosehome.databinding.LayoutTitleBinding LayoutTitle, int fieldId) {
        switch (fieldId) {
            // field id 0 means any property changed
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEmojiLayout(com.rh.rosehome.databinding.LayoutEmojiKeyboardBinding EmojiLayout, int fieldId) {
        switch (fieldId) {
            // field id 0 means any property changed
            case 0: {
                synchronized(this) {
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
            // Flags are copied and cleared under the lock and acted on outside it, so a change
            // arriving mid-bind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the snapshot is 0x4, so the title is set from
        // R.string.has_raise; a snapshot of only 0x1 or 0x2 skips this and just runs the children.
        if ((dirtyFlags & 0x4L) != 0) {
            this.layoutTitle.setTitle(getRoot().getResources().getString(R.string.has_raise));
        }
        // Children run in this order each pass, whether or not any of their flags were set here.
        executeBindingsOn(layoutTitle);
        executeBindingsOn(emojiLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): emojiLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
