/*
 * Declares the binding type for the activity_points_rules layout. It holds eighteen public final
 * view references and offers static factories that create an instance or attach one to an existing
 * view. Every factory ends in ViewDataBinding, either through inflateInternal with
 * R.layout.activity_points_rules or through the static bind lookup, and casts the result back to
 * this type. Callers therefore receive the concrete subclass registered for that layout id.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads that take one, so each operation has a single path.
 */
package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.rh.rosehome.R;

/**
 * Abstract so that callers see only the view fields, while a subclass builds the instance and
 * decides which view goes into each field.
 */
public abstract class ActivityPointsRulesBinding extends ViewDataBinding {

    /**
     * Each view field is assigned exactly once, in the constructor below, and keeps that reference
     * for the life of the binding.
     */
    @Nullable
    public final ImageView advertise;
    @Nullable
    public final Button back;
    @Nullable
    public final RecyclerView flowerActivityList;
    @Nullable
    public final TextView flowerActivityTxt;
    @Nullable
    public final TextView getPoint;
    @Nullable
    public final TextView getPointDays;
    @Nullable
    public final RelativeLayout getPointLayout;
    @Nullable
    public final TextView mypointTxt;
    @Nullable
    public final TextView mypointUnit;
    @Nullable
    public final TextView mypointValue;
    @Nullable
    public final RelativeLayout pointLayout;
    @Nullable
    public final RecyclerView pointList;
    @Nullable
    public final MaterialButton search;
    @Nullable
    public final View statusBar;
    @Nullable
    public final TextView title;
    @Nullable
    public final RelativeLayout titleLayout;
    @Nullable
    public final RecyclerView userInfoList;
    @Nullable
    public final TextView userInfoTxt;

    /**
     * Parameters follow this class's field order, not the order of views in the layout. A subclass
     * must pass each view in exactly this position. Swapping two views of the same type, such as
     * two TextViews, would still compile but would bind the wrong view.
     */
    protected ActivityPointsRulesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView advertise
        , Button back
        , RecyclerView flowerActivityList
        , TextView flowerActivityTxt
        , TextView getPoint
        , TextView getPointDays
        , RelativeLayout getPointLayout
        , TextView mypointTxt
        , TextView mypointUnit
        , TextView mypointValue
        , RelativeLayout pointLayout
        , RecyclerView pointList
        , MaterialButton search
        , View statusBar
        , TextView title
        , RelativeLayout titleLayout
        , RecyclerView userInfoList
        , TextView userInfoTxt
    ) {
        // The superclass must be initialised before any field is set. _localFieldCount tells it
        // how many observed fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.advertise = advertise;
        this.back = back;
        this.flowerActivityList = flowerActivityList;
        this.flowerActivityTxt = flowerActivityTxt;
        this.getPoint = getPoint;
        this.getPointDays = getPointDays;
        this.getPointLayout = getPointLayout;
        this.mypointTxt = mypointTxt;
        this.mypointUnit = mypointUnit;
        this.mypointValue = mypointValue;
        this.pointLayout = pointLayout;
        this.pointList = pointList;
        this.search = search;
        this.statusBar = statusBar;
        this.title = title;
        this.titleLayout = titleLayout;
        this.userInfoList = userInfoList;
        this.userInfoTxt = userInfoTxt;
    }

    /**
     * Inflates this Binding without a parent.
     *
     * @return a new instance of this Binding.
     */
    @NonNull
    public static ActivityPointsRulesBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Fills in the default component and delegates, so the overload that takes a component
        // holds the one inflation path.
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
    public static ActivityPointsRulesBinding inflate(@NonNull LayoutInflater layoutInflater,
        @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false inflates a detached tree. The root's layout params
        // are not resolved against any parent, and the caller must add the root view to the
        // hierarchy itself.
        return (ActivityPointsRulesBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_points_rules, null, false, bindingComponent);
    }

    /**
     * This Binding can be inflated into a parent ViewGroup.
     *
     * @return a new instance of this Binding.
     */
    @NonNull
    public static ActivityPointsRulesBinding inflate(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Same delegation as the parentless form, keeping one inflation path per signature.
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
    public static ActivityPointsRulesBinding inflate(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        // As with LayoutInflater, attachToRoot only matters when viewGroup is non-null; when it is
        // true, the inflated root is added to viewGroup.
        return (ActivityPointsRulesBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_points_rules, viewGroup, attachToRoot, bindingComponent);
    }

    /**
     * Binds this Binding to an existing View.
     *
     * @return a new instance of this Binding.
     */
    @NonNull
    public static ActivityPointsRulesBinding bind(@NonNull View view) {
        // For a view tree that already exists, such as one set as an activity's content, this
        // wraps it instead of inflating a new one.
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
    public static ActivityPointsRulesBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from R.layout.activity_points_rules, since that
        // layout id is what the lookup is keyed on.
        return (ActivityPointsRulesBinding)bind(bindingComponent, view, R.layout.activity_points_rules);
    }
}
