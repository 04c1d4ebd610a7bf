/*
 * Gives a screen typed access to the views of the cultivation-diary list layout. The inflate
 * overloads build the tree from R.layout.activity_all_plants, and the bind overloads attach to a
 * tree that already exists. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated siblings. The fields are final and are
 * filled once by the constructor.
 */
package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rh.rosehome.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.activity_all_plants: the title bar, the default / hot / new sort group
 * (radioGroup) and the list of a variety's cultivation diaries in its refresh layout.
 */
public abstract class ActivityAllPlantsBinding extends ViewDataBinding {
  /**
   * This is the binding of the included title bar layout, not a plain view.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * The field is named recyclerComment but holds the diary list of this layout.
   */
  @NonNull
  public final RecyclerView recyclerComment;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Only a subclass calls this. The two view arguments of distinct types must keep this parameter
   * order, because the subclass passes them positionally.
   */
  protected ActivityAllPlantsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding layoutTitle, RadioGroup radioGroup, RecyclerView recyclerComment,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.radioGroup = radioGroup;
    this.recyclerComment = recyclerComment;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityAllPlantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the tree is left
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllPlantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllPlantsBinding>inflateInternal(inflater, R.layout.activity_all_plants, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllPlantsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllPlantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAllPlantsBinding>inflateInternal(inflater, R.layout.activity_all_plants, null, false, component);
  }

  public static ActivityAllPlantsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllPlantsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a tree inflated from activity_all_plants.
    return (ActivityAllPlantsBinding)bind(component, view, R.layout.activity_all_plants);
  }
}
