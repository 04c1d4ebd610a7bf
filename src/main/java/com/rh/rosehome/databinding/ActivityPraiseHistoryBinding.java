package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rh.rosehome.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * References for R.layout.activity_praise_history. layoutTitle is the binding of an included
 * layout rather than a view, so reach the title's views through it.
 */
public abstract class ActivityPraiseHistoryBinding extends ViewDataBinding {

    @Nullable
    public final LayoutTitleBinding layoutTitle;
    @Nullable
    public final RecyclerView list;
    @Nullable
    public final LinearLayout notice;
    @Nullable
    public final SmartRefreshLayout refreshLayout;

    /**
     * Fields keep the order of the parameters, and layoutTitle must already be a built binding
     * when passed.
     */
    protected ActivityPraiseHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutTitleBinding layoutTitle
        , RecyclerView list
        , LinearLayout notice
        , SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTitle = layoutTitle;
        this.list = list;
        this.notice = notice;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Inflates this Binding without a parent.
     *
     * @return a new instance of this Binding.
     */
    @NonNull
    public static ActivityPraiseHistoryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses the default component, which is null unless one was set through DataBindingUtil.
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
    public static ActivityPraiseHistoryBinding inflate(@NonNull LayoutInflater layoutInflater,
        @Nullable Object bindingComponent) {
        // Inflated with no parent and not attached, so the caller adds the root view to a
        // container.
        return (ActivityPraiseHistoryBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_praise_history, null, false, bindingComponent);
    }

    /**
     * This Binding can be inflated into a parent ViewGroup.
     *
     * @return a new instance of this Binding.
     */
    @NonNull
    public static ActivityPraiseHistoryBinding inflate(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // viewGroup supplies layout params; attachToRoot decides whether the root is added to it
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
    public static ActivityPraiseHistoryBinding inflate(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityPraiseHistoryBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_praise_history, viewGroup, attachToRoot, bindingComponent);
    }

    /**
     * Binds this Binding to an existing View.
     *
     * @return a new instance of this Binding.
     */
    @NonNull
    public static ActivityPraiseHistoryBinding bind(@NonNull View view) {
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
    public static ActivityPraiseHistoryBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // view must be the root of an activity_praise_history layout, or the cast does not hold.
        return (ActivityPraiseHistoryBinding)bind(bindingComponent, view, R.layout.activity_praise_history);
    }
}
