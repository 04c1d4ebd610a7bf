/*
 * Concrete binding for activity_add_category: the constructor maps the view tree into a 46-slot
 * array, casts each slot to its view type, passes them to the parent constructor and then
 * registers the included title binding as a child. A 64-bit dirty-flag word guarded by
 * synchronized(this) records pending work, with bit 0x1 set when the title binding reports a
 * change and bit 0x2 set by invalidateAll. executeBindings takes and clears the flags, sets the
 * title text when 0x2 is present and then runs the child's bindings. Invalidation, pending checks
 * and the lifecycle owner are all forwarded to layoutTitle so parent and child stay in step.
 */
package com.rh.rosehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;

public class ActivityAddCategoryBindingImpl extends ActivityAddCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, whose include of layout_title goes to slot 1; the ids below fill
        // slots 2 to 45, giving the 46 slots passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(46);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        // From slot 3, each odd slot up to 43 holds a txt view and the even slot after it a name
        // or flower view, e.g. txt1 at 3 then chinese_name at 4, and txt21 at 43 then
        // flower_nature_width at 44; save closes at 45.
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.txt1, 3);
        sViewsWithIds.put(R.id.chinese_name, 4);
        sViewsWithIds.put(R.id.txt2, 5);
        sViewsWithIds.put(R.id.foreign_name, 6);
        sViewsWithIds.put(R.id.txt3, 7);
        sViewsWithIds.put(R.id.flower_sys, 8);
        sViewsWithIds.put(R.id.txt4, 9);
        sViewsWithIds.put(R.id.flower_breed_country, 10);
        sViewsWithIds.put(R.id.txt5, 11);
        sViewsWithIds.put(R.id.flower_brand, 12);
        sViewsWithIds.put(R.id.txt6, 13);
        sViewsWithIds.put(R.id.flower_breed_people, 14);
        sViewsWithIds.put(R.id.txt7, 15);
        sViewsWithIds.put(R.id.flower_color, 16);
        sViewsWithIds.put(R.id.txt8, 17);
        sViewsWithIds.put(R.id.flower_smell, 18);
        sViewsWithIds.put(R.id.txt9, 19);
        sViewsWithIds.put(R.id.flower_type, 20);
        sViewsWithIds.put(R.id.txt10, 21);
        sViewsWithIds.put(R.id.flower_size, 22);
        sViewsWithIds.put(R.id.txt11, 23);
        sViewsWithIds.put(R.id.flower_structure, 24);
        sViewsWithIds.put(R.id.txt12, 25);
        sViewsWithIds.put(R.id.flower_num, 26);
        sViewsWithIds.put(R.id.txt13, 27);
        sViewsWithIds.put(R.id.flower_growing, 28);
        sViewsWithIds.put(R.id.txt14, 29);
        sViewsWithIds.put(R.id.flower_amount, 30);
        sViewsWithIds.put(R.id.txt15, 31);
        sViewsWithIds.put(R.id.flower_again, 32);
        sViewsWithIds.put(R.id.txt16, 33);
        sViewsWithIds.put(R.id.flower_single_phase, 34);
        sViewsWithIds.put(R.id.txt17, 35);
        sViewsWithIds.put(R.id.flower_leaf_color, 36);
        sViewsWithIds.put(R.id.txt18, 37);
        sViewsWithIds.put(R.id.flower_leaf_num, 38);
        sViewsWithIds.put(R.id.txt19, 39);
        sViewsWithIds.put(R.id.flower_texture, 40);
        sViewsWithIds.put(R.id.txt20, 41);
        sViewsWithIds.put(R.id.flower_nature_height, 42);
        sViewsWithIds.put(R.id.txt21, 43);
        sViewsWithIds.put(R.id.flower_nature_width, 44);
        sViewsWithIds.put(R.id.save, 45);
    }
    /**
     * Root RelativeLayout from slot 0, used here only to clear its view tag.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAddCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument's slot must agree with the id map above: the first, bindings[4], is
     * chinese_name, and the 23rd, bindings[1], is the included title binding.
     */
    private ActivityAddCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observable slot 0 for layoutTitle, matching the switch in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.EditText) bindings[42]
            , (android.widget.EditText) bindings[44]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[34]
            , (android.widget.EditText) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[20]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.rh.rosehome.databinding.LayoutTitleBinding) bindings[1]
            , (android.widget.Button) bindings[45]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            );
        // Must follow super(), which assigns layoutTitle; it registers the child so its changes
        // arrive in onFieldChange as local field 0.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which sets the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0x2, the bit executeBindings checks before writing the title;
                // flag 0x1 is left to child change notifications.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so the included layout also rebinds.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending for this binding as well, even when its own flags are
        // clear.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing; no variables are held here.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so anything it observes follows this screen's
        // lifecycle.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is layoutTitle, the only registered local field; other ids report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.rh.rosehome.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.rh.rosehome.databinding.LayoutTitleBinding LayoutTitle, int fieldId) {
        // Only fieldId 0 sets flag 0x1 and returns true; other field ids change nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change arriving mid-bind sets new bits
        // for the next pass instead of being lost. For example, right after invalidateAll the copy
        // is 0x2 and the title is set; if only the child changed, the copy is 0x1, the title is
        // skipped and only executeBindingsOn runs.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Looks the string up through the resources of the root view's context.
            this.layoutTitle.setTitle(getRoot().getResources().getString(R.string.add_category));
        }
        // Runs after setTitle, so the child is executed only once the new title has been handed to
        // it.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
