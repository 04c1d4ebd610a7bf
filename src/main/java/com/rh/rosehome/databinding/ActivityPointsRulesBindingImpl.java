/*
 * Concrete binding for activity_points_rules with no variables and no observed fields. The
 * constructor maps the inflated tree into a 19-slot array, hands the slots to the base class and
 * tags the root. Dirty tracking uses a single bit: invalidateAll sets it and schedules a rebind,
 * and executeBindings only clears it, because no view here takes a bound value.
 */
package com.rh.rosehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;

public class ActivityPointsRulesBindingImpl extends ActivityPointsRulesBinding  {

    /**
     * Null because this layout includes no other layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so ids start at
        // 1, and the highest slot, 18, sets the array size of 19 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 1);
        sViewsWithIds.put(R.id.title_layout, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.search, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.point_layout, 6);
        sViewsWithIds.put(R.id.mypoint_txt, 7);
        sViewsWithIds.put(R.id.mypoint_value, 8);
        sViewsWithIds.put(R.id.mypoint_unit, 9);
        sViewsWithIds.put(R.id.get_point_layout, 10);
        sViewsWithIds.put(R.id.get_point, 11);
        sViewsWithIds.put(R.id.get_point_days, 12);
        sViewsWithIds.put(R.id.point_list, 13);
        sViewsWithIds.put(R.id.advertise, 14);
        sViewsWithIds.put(R.id.user_info_txt, 15);
        sViewsWithIds.put(R.id.user_info_list, 16);
        sViewsWithIds.put(R.id.flower_activity_txt, 17);
        sViewsWithIds.put(R.id.flower_activity_list, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPointsRulesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor's body because the superclass call needs
        // the filled slots as its arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityPointsRulesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Slots are passed in the base class's parameter order; for example,
        // advertise comes first and takes bindings[14] because R.id.advertise was registered at
        // 14.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag so that setRootTag can record this binding on the root view
        // instead, which is how the static bind lookup finds it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the invalidate bit set and requests a rebind, so the first pass after
        // construction runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0 instead of OR-ing it in, because this layout has no other flags to
                // preserve.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a rebind was requested but executeBindings has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This only resets the flag: the layout declares no expressions, so there is nothing
            // to write to views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        bit 0 = flag invalidateAll on databinding/ActivityPointsRulesBinding
    flag mapping end*/
}
