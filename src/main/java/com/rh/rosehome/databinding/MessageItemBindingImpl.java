/*
 * Implements the message_item binding. The constructor maps the inflated tree into a six-slot
 * array, assigns those views to the base fields and schedules a first pass. Dirty bits in
 * mDirtyFlags record what changed: setMessageInfo sets one bit and invalidateAll sets another.
 * executeBindings takes a snapshot of the bits and clears them under the object lock, then copies
 * MessageInfo.info into content and MessageInfo.postdate into time. Only those two text views are
 * written by this class.
 */
package com.rh.rosehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;

public class MessageItemBindingImpl extends MessageItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions get fixed slots 3 to 5. Slots 0 to 2 hold the
        // root, time and content, which mapBindings finds by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.user_name, 4);
        sViewsWithIds.put(R.id.txt, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the size of the bindings array, one slot for each mapped view from index 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags the runtime used to locate the bound views, once mapping is done and the
        // tags are no longer needed.
        this.content.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by the 0x2 refresh
                // bit. executeBindings treats that bit like a changed MessageInfo because both
                // fall under the mask 0x3.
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
        // id of the messageInfo variable
        if (17 == variableId) {
            setMessageInfo((com.rh.rosehome.beans.MessageInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageInfo(@Nullable com.rh.rosehome.beans.MessageInfo MessageInfo) {
        this.mMessageInfo = MessageInfo;
        synchronized(this) {
            // Bit 0x1 is set even when the same object is passed again, so every call rewrites
            // both text views on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock means a setter that runs during the pass sets its
            // bit again and is picked up by a later pass.
            mDirtyFlags = 0;
        }
        java.lang.String messageInfoPostdate = null;
        com.rh.rosehome.beans.MessageInfo messageInfo = mMessageInfo;
        java.lang.String messageInfoInfo = null;

        // Example: right after construction the flags are 0x2, and after setMessageInfo they
        // become 0x3. Either value ANDed with 0x3 is non-zero, so the fields are read. A null
        // messageInfo leaves both strings null, and they are still written.
        if ((dirtyFlags & 0x3L) != 0) {



                if (messageInfo != null) {
                    // read MessageInfo.postdate
                    messageInfoPostdate = messageInfo.postdate;
                    // read MessageInfo.info
                    messageInfoInfo = messageInfo.info;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, messageInfoInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, messageInfoPostdate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
