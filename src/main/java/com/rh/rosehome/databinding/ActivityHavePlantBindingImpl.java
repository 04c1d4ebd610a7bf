/*
 * Wires the have-plant screen's layout into a data binding that has no variables of its own. A
 * static table maps view ids to slots, and the constructor hands the resolved views to the base
 * class. The included emoji keyboard binding is treated as a child. Dirty tracking exists only to
 * keep that child in step: invalidation, pending-binding checks, lifecycle owner and binding
 * execution are each forwarded to the emoji binding.
 */
package com.rh.rosehome.databinding;

import android.view.View;

public class ActivityHavePlantBindingImpl extends ActivityHavePlantBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized 27 to match the slot count passed to mapBindings. Slot 1, the emojiLinear
        // container, holds one include of layout_emoji_keyboard, and that include's binding goes
        // into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1, new String[]{"layout_emoji_keyboard"}, new int[]{2}, new int[]{com.rh.rosehome.R.layout.layout_emoji_keyboard});
        // Id-only views get slots 3 to 26. Slot 0 is the root and slots 1 and 2 are the include
        // container and the include, so the ranges never overlap.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.rh.rosehome.R.id.title_layout, 3);
        sViewsWithIds.put(com.rh.rosehome.R.id.back, 4);
        sViewsWithIds.put(com.rh.rosehome.R.id.scrollView, 5);
        sViewsWithIds.put(com.rh.rosehome.R.id.remark_layout, 6);
        sViewsWithIds.put(com.rh.rosehome.R.id.ex_mark, 7);
        sViewsWithIds.put(com.rh.rosehome.R.id.category, 8);
        sViewsWithIds.put(com.rh.rosehome.R.id.write_info, 9);
        sViewsWithIds.put(com.rh.rosehome.R.id.line, 10);
        sViewsWithIds.put(com.rh.rosehome.R.id.date, 11);
        sViewsWithIds.put(com.rh.rosehome.R.id.circle, 12);
        sViewsWithIds.put(com.rh.rosehome.R.id.date_txt, 13);
        sViewsWithIds.put(com.rh.rosehome.R.id.day_num, 14);
        sViewsWithIds.put(com.rh.rosehome.R.id.content_layout, 15);
        sViewsWithIds.put(com.rh.rosehome.R.id.content, 16);
        sViewsWithIds.put(com.rh.rosehome.R.id.num, 17);
        sViewsWithIds.put(com.rh.rosehome.R.id.selected_icon, 18);
        sViewsWithIds.put(com.rh.rosehome.R.id.selected_images, 19);
        sViewsWithIds.put(com.rh.rosehome.R.id.date2, 20);
        sViewsWithIds.put(com.rh.rosehome.R.id.circle2, 21);
        sViewsWithIds.put(com.rh.rosehome.R.id.date_txt2, 22);
        sViewsWithIds.put(com.rh.rosehome.R.id.plant_category, 23);
        sViewsWithIds.put(com.rh.rosehome.R.id.not_commit, 24);
        sViewsWithIds.put(com.rh.rosehome.R.id.btn_commit, 25);
        sViewsWithIds.put(com.rh.rosehome.R.id.view, 26);
    }

    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with all bits set. Per the flag mapping below, bit 0x1 marks a change in the emoji
     * binding and bit 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ActivityHavePlantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns an array indexed by the slot numbers
        // above, which the private constructor unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private ActivityHavePlantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared because the included emoji binding is observed as local
        // field 0.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[4]
                , (android.widget.Button) bindings[25]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[21]
                , (com.rh.rosehome.view.MyEditText) bindings[16]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[20]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[14]
                , (com.rh.rosehome.databinding.LayoutEmojiKeyboardBinding) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.ImageView) bindings[7]
                , (android.view.View) bindings[10]
                , (android.widget.Button) bindings[24]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[23]
                , (android.widget.RelativeLayout) bindings[6]
                , (androidx.core.widget.NestedScrollView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (androidx.recyclerview.widget.RecyclerView) bindings[19]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.view.View) bindings[26]
                , (android.widget.RelativeLayout) bindings[9]
        );
        // Registers the included binding as a child so that its property changes reach
        // onFieldChange.
        setContainedBinding(this.emojiLayout);
        // The tags that marked these views for mapBindings are cleared now that the views are
        // resolved; the root gets its own tag through setRootTag.
        this.emojiLinear.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind. Without it, neither this binding nor the emoji binding would
        // run until something changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // The child is invalidated too, so a full rebind also refreshes the keyboard layout.
        emojiLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (emojiLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emojiLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the emoji binding. Any other id has nothing observed and
                // reports no change.
                return onChangeEmojiLayout((com.rh.rosehome.databinding.LayoutEmojiKeyboardBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEmojiLayout(com.rh.rosehome.databinding.LayoutEmojiKeyboardBinding EmojiLayout, int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for "all properties" in data binding. Such a change marks bit 0x1
            // and returns true so that a rebind is requested; other field ids are ignored.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The layout has no expressions of its own, so a rebind only clears the flags and
            // executes the child's bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(emojiLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so any id is accepted and the value is ignored.
        return true;
    }

    /* flag mapping
        flag 0 (0x1L): emojiLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
