/*
 * Binds a layout whose root RelativeLayout holds a refresh layout, a list, a progress view and an
 * included empty_layout, and sets that included layout's notice text from a string resource.
 * Construction maps the inflated views into a five-slot array and hands them to the base class. It
 * then registers the included binding as observed local field 0 and invalidates everything. In
 * mDirtyFlags, bit 0x2 means a full rebind and bit 0x1 means the included binding changed.
 * executeBindings reads and clears these under the instance lock, sets the notice only on a full
 * rebind, and always flushes the included binding afterwards.
 */
package com.rh.rosehome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.rh.rosehome.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PopupFlowerBindingImpl extends PopupFlowerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes empty_layout, whose binding lands in slot 1 of the mapped
        // array; 5 is the total slot count and matches the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
            , new String[] {"empty_layout"}
            , new int[] {1}
            , new int[] {R.layout.empty_layout});
        // Views found by id get fixed slots 2 to 4, which the private constructor casts to the
        // refresh layout, the list and the progress view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.flowerList, 3);
        sViewsWithIds.put(R.id.progress, 4);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public PopupFlowerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PopupFlowerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves id 0 for the included empty-layout binding, the id
        // that onFieldChange switches on.
        super(bindingComponent, root, 1
            , (EmptyLayoutBinding) bindings[1]
            , (RecyclerView) bindings[3]
            , (LinearLayout) bindings[4]
            , (SmartRefreshLayout) bindings[2]
            );
        // Registers the included binding as observed, so its changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.emptyLayout);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending 0x1 is folded into the full rebind; the
                // included binding is invalidated as well, so both refresh on the next pass.
                mDirtyFlags = 0x2L;
        }
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so a caller waiting on this layout
        // sees the child's state too.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyLayout((EmptyLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the whole included binding, marks bit 0x1; other ids return false and leave
     * the flags alone.
     */
    private boolean onChangeEmptyLayout(EmptyLayoutBinding EmptyLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a change made while binding sets a fresh flag
            // instead of being wiped by the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                    // Bit 0x1 alone skips this, so the notice text is set only after
                    // invalidateAll, for example at construction.
                    emptyLayout.setNotice(getRoot().getResources().getString(R.string.no_data_flower));
        }
        // Runs the included binding's pending work inside this pass rather than leaving it to its
        // own scheduled rebind.
        executeBindingsOn(emptyLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
