/*
 * Concrete binding for popup_share_layout that finds its two icons by id and stores the topic
 * variable, while executeBindings only resets the dirty flags. The constructor maps three slots
 * and passes slots 2 and 1 to the base class in its parameter order. It then tags the root with
 * this binding and invalidates, which schedules one binding pass that changes no view.
 */
package com.rh.rosehome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;
import com.rh.rosehome.beans.ArticleTagTopic;

public class PopupShareLayoutBindingImpl extends PopupShareLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; the ids map to slots 1 and 2 of the three-slot array that
        // mapBindings fills.
        sViewsWithIds.put(R.id.wechat_img, 1);
        sViewsWithIds.put(R.id.wechat_circle_img, 2);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public PopupShareLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PopupShareLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Resets the root view's tag once mapping is done; setRootTag then stores this binding on
        // the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to bit 0x2 alone, the only flag this layout uses, and schedules
                // a rebind.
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
        // Only variable id 26 is accepted, and setTopic is called even with null; any other id
        // returns false and nothing is stored.
        if (26 == variableId) {
            setTopic((ArticleTagTopic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopic(@Nullable ArticleTagTopic Topic) {
        // No flag is set and no rebind is requested, since executeBindings reads no value from the
        // topic.
        this.mTopic = Topic;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every call reports no change.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
