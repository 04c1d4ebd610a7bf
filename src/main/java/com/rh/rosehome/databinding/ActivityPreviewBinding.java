package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.luck.picture.lib.widget.PreviewViewPager;
import com.rh.rosehome.R;

/**
 * References for R.layout.activity_preview: a page index label and a PreviewViewPager.
 */
public abstract class ActivityPreviewBinding extends ViewDataBinding {

    @Nullable
    public final TextView pageIndex;
    @Nullable
    public final PreviewViewPager viewpager;

    /**
     * Both views are stored as given, so argument order must match the parameter list.
     */
    protected ActivityPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView pageIndex
        , PreviewViewPager viewpager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageIndex = pageIndex;
        this.viewpager = viewpager;
    }

    /**
     * Inflates this Binding without a parent.
     *
     * @return a new instance of this Binding.
     */
    @NonNull
    public static ActivityPreviewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses the default component, which is null unless one was registered.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates this Binding without a parent.
     *
     * @return a new instance of this Binding.
     * @deprecated Use {@link #inflate(LayoutInflater)}.
     */
    @NonNull
    @Deprecated
    public static ActivityPreviewBinding inflate(@NonNull LayoutInflater layoutInflater,
        @Nullable Object bindingComponent) {
        // Inflated with no parent and not attached, so the caller must place the root view.
        return (ActivityPreviewBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_preview, null, false, bindingComponent);
    }

    /**
     * This Binding can be inflated into a parent ViewGroup.
     *
     * @return a new instance of this Binding.
     */
    @NonNull
    public static ActivityPreviewBinding inflate(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // viewGroup supplies layout params, and attachToRoot decides whether the root is added
        // now.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This Binding can be inflated into a parent ViewGroup.
     *
     * @return a new instance of this Binding.
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @NonNull
    @Deprecated
    public static ActivityPreviewBinding inflate(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityPreviewBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_preview, viewGroup, attachToRoot, bindingComponent);
    }

    /**
     * Binds this Binding to an existing View.
     *
     * @return a new instance of this Binding.
     */
    @NonNull
    public static ActivityPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds this Binding to an existing View.
     *
     * @return a new instance of this Binding.
     * @deprecated Use {@link #bind(View)}.
     */
    @NonNull
    @Deprecated
    public static ActivityPreviewBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // view must be the root of an activity_preview layout, or the cast fails.
        return (ActivityPreviewBinding)bind(bindingComponent, view, R.layout.activity_preview);
    }
}
