/*
 * Abstract binding for the msg_count layout that exposes its single TextView, tvMsgCount. The
 * static inflate and bind overloads route to ViewDataBinding with this layout id, using
 * DataBindingUtil's default component unless a component is given.
 */
package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class MsgCountBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView tvMsgCount;

    /**
     * Stores the view the subclass located in a final field.
     */
    protected MsgCountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvMsgCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMsgCount = tvMsgCount;
    }
    /**
     * attachToRoot controls whether the inflated view is added to root.
     */
    @NonNull
    public static MsgCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MsgCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MsgCountBinding)ViewDataBinding.inflateInternal(inflater, com.rh.rosehome.R.layout.msg_count, root, attachToRoot, bindingComponent);
    }
    /**
     * There is no parent and no attachment, so the caller adds the root view.
     */
    @NonNull
    public static MsgCountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MsgCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (MsgCountBinding)ViewDataBinding.inflateInternal(inflater, com.rh.rosehome.R.layout.msg_count, null, false, bindingComponent);
    }
    /**
     * The view must come from msg_count for the cast to succeed.
     */
    @NonNull
    public static MsgCountBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MsgCountBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MsgCountBinding)bind(bindingComponent, view, com.rh.rosehome.R.layout.msg_count);
    }
}
