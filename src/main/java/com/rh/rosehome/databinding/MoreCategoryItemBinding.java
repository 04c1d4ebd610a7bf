/*
 * Abstract binding for the more_category_item layout that holds its RecyclerView attrList and its
 * TextView letter. The static inflate and bind methods give callers a typed instance. Each routes
 * to ViewDataBinding with this layout id, using DataBindingUtil's default component unless a
 * component is passed in.
 */
package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class MoreCategoryItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView attrList;
    @NonNull
    public final android.widget.TextView letter;

    /**
     * The subclass passes in the views it looked up. Both are stored once in final fields.
     */
    protected MoreCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView attrList
        , android.widget.TextView letter
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attrList = attrList;
        this.letter = letter;
    }
    /**
     * Inflates under root and attaches the result only when attachToRoot is true.
     */
    @NonNull
    public static MoreCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MoreCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MoreCategoryItemBinding)ViewDataBinding.inflateInternal(inflater, com.rh.rosehome.R.layout.more_category_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    @NonNull
    public static MoreCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MoreCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (MoreCategoryItemBinding)ViewDataBinding.inflateInternal(inflater, com.rh.rosehome.R.layout.more_category_item, null, false, bindingComponent);
    }
    /**
     * Binds a view that was already inflated. The cast holds only if that view came from
     * more_category_item.
     */
    @NonNull
    public static MoreCategoryItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MoreCategoryItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MoreCategoryItemBinding)bind(bindingComponent, view, com.rh.rosehome.R.layout.more_category_item);
    }
}
