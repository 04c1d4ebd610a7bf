/*
 * Typed binding for the about_classify_item layout: it exposes the layout's name TextView and a
 * bindable Tag variable, and its static inflate and bind methods create the binding from a
 * LayoutInflater or an existing view. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the about_classify_item layout id, filling in
 * DataBindingUtil's default component when the caller gives none. The concrete
 * AboutClassifyItemBindingImpl supplies setTag and the rebinding logic; this class only keeps the
 * Tag in mTag and returns it from getTag.
 */
package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;
import com.rh.rosehome.beans.Tag;

public abstract class AboutClassifyItemBinding extends ViewDataBinding {
    /**
     * Final and set once by the constructor from the view the subclass maps to slot 1.
     */
    @NonNull
    public final TextView name;
    /**
     * Backing store for the tag variable: the subclass's setTag writes it and getTag reads it;
     * null until set.
     */
    @Bindable
    protected Tag mTag;

    /**
     * Only subclasses construct this; _localFieldCount tells ViewDataBinding how many observable
     * slots to track, and AboutClassifyItemBindingImpl passes 0.
     */
    protected AboutClassifyItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView name
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
    }

    public abstract void setTag(@Nullable Tag tag);

    @Nullable
    public Tag getTag() {
        return mTag;
    }

    @NonNull
    public static AboutClassifyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AboutClassifyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false root only supplies
        // layout parameters.
        return ViewDataBinding.<AboutClassifyItemBinding>inflateInternal(inflater, R.layout.about_classify_item, root, attachToRoot, component);
    }

    @NonNull
    public static AboutClassifyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AboutClassifyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AboutClassifyItemBinding>inflateInternal(inflater, R.layout.about_classify_item, null, false, component);
    }

    /**
     * Wraps a view that already exists; it must come from the about_classify_item layout for the
     * cast in the overload below to hold.
     */
    public static AboutClassifyItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AboutClassifyItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (AboutClassifyItemBinding)bind(component, view, R.layout.about_classify_item);
    }
}
