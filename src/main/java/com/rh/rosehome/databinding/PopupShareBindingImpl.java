/*
 * Concrete binding for popup_share that maps six views by id and keeps the topic variable but
 * updates none of the views: executeBindings only clears the dirty flags. The constructor maps
 * seven slots, the root plus six ids, and passes them to the base class in its parameter order. It
 * then calls invalidateAll, which sets bit 0x2 and schedules a rebind that only clears that bit.
 */
package com.rh.rosehome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;
import com.rh.rosehome.beans.ArticleTagTopic;

public class PopupShareBindingImpl extends PopupShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null here.
        sIncludes = null;
        // Slot numbers index the mapped array; the private constructor reorders them into the base
        // constructor's parameter order, so slot 3 becomes bottomShareWechat and slot 1 becomes
        // shareTitle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.share_title, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.bottom_share_wechat, 3);
        sViewsWithIds.put(R.id.wechat_img, 4);
        sViewsWithIds.put(R.id.bottom_share_wxcircle, 5);
        sViewsWithIds.put(R.id.wechat_circle_img, 6);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public PopupShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PopupShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed and onFieldChange never has a case to handle.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[5]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set until the first executeBindings, so hasPendingBindings reports true
        // until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 26 is the only id routed to setTopic; any other id returns false, telling the caller
        // this layout has no such variable.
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
        // Stores the topic without setting a dirty flag or requesting a rebind, so no view
        // changes; the value is only read back through getTopic.
        this.mTopic = Topic;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, since no expression reads any value here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
