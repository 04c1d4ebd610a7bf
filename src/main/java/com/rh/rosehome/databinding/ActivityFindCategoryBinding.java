/*
 * Gives the flower finder typed access to every view of its layout. The inflate overloads build
 * the tree from R.layout.activity_find_category, and the bind overloads attach to a tree that
 * already exists. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated siblings, which do the work. Four of
 * the sixteen final fields are bindings of included layouts rather than views: layoutTitle,
 * emptyLayout, attrListButton and sortButton. Their own views are reached through those objects.
 */
package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.rh.rosehome.R;
import com.rh.rosehome.view.listsortbar.SideBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.activity_find_category, the flower finder of FindCategoryActivity and
 * FindCategoryFragment: the status bar spacer, the title bar, the filter tabs (title), the flower
 * list with its empty state, and the filter panel (attrLayout) with the attribute grid
 * (relativeAttr) and the A-Z brand list (relativeSort), each with its reset / sure buttons.
 */
public abstract class ActivityFindCategoryBinding extends ViewDataBinding {
  /**
   * A MaterialButton in this layout; the code shown gives it no behaviour.
   */
  @NonNull
  public final MaterialButton addCategory;

  /**
   * The container of the filter panel that holds relativeAttr and relativeSort.
   */
  @NonNull
  public final LinearLayout attrLayout;

  /**
   * The attribute grid inside relativeAttr.
   */
  @NonNull
  public final RecyclerView attrList;

  /**
   * The included reset / sure button bar under the attribute grid. It has the same binding type as
   * sortButton but is a separate instance.
   */
  @NonNull
  public final LayoutCategoryAttrButtonBinding attrListButton;

  /**
   * The included empty-state layout, shown in place of flowerList when it has no items.
   */
  @NonNull
  public final EmptyLayoutBinding emptyLayout;

  /**
   * The flower list inside refreshLayout.
   */
  @NonNull
  public final RecyclerView flowerList;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  /**
   * Wraps flowerList to provide pull-to-refresh and load-more.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeAttr;

  @NonNull
  public final RelativeLayout relativeSort;

  /**
   * A TextView in this layout; its name is its only hint, and no click handling is shown here.
   */
  @NonNull
  public final TextView returnToTop;

  /**
   * A SideBar beside sortListView; the field keeps the name sidrbar as the layout id gives it.
   */
  @NonNull
  public final SideBar sidrbar;

  /**
   * The included reset / sure bar of the A-Z brand list. It has the same binding type as
   * attrListButton, so the two must not be swapped.
   */
  @NonNull
  public final LayoutCategoryAttrButtonBinding sortButton;

  /**
   * The A-Z brand list inside relativeSort.
   */
  @NonNull
  public final ListView sortListView;

  /**
   * A plain View placed where the status bar is.
   */
  @NonNull
  public final View statusBar;

  /**
   * Despite its name, a RecyclerView: the row of filter tabs.
   */
  @NonNull
  public final RecyclerView title;

  /**
   * Only a subclass calls this, positionally. Several parameters share a type (three
   * RecyclerViews, two RelativeLayouts and two LayoutCategoryAttrButtonBindings), so a swapped
   * argument would still compile and bind the wrong view to a field.
   */
  protected ActivityFindCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addCategory, LinearLayout attrLayout, RecyclerView attrList,
      LayoutCategoryAttrButtonBinding attrListButton, EmptyLayoutBinding emptyLayout,
      RecyclerView flowerList, LayoutTitleBinding layoutTitle, SmartRefreshLayout refreshLayout,
      RelativeLayout relativeAttr, RelativeLayout relativeSort, TextView returnToTop,
      SideBar sidrbar, LayoutCategoryAttrButtonBinding sortButton, ListView sortListView,
      View statusBar, RecyclerView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCategory = addCategory;
    this.attrLayout = attrLayout;
    this.attrList = attrList;
    this.attrListButton = attrListButton;
    this.emptyLayout = emptyLayout;
    this.flowerList = flowerList;
    this.layoutTitle = layoutTitle;
    this.refreshLayout = refreshLayout;
    this.relativeAttr = relativeAttr;
    this.relativeSort = relativeSort;
    this.returnToTop = returnToTop;
    this.sidrbar = sidrbar;
    this.sortButton = sortButton;
    this.sortListView = sortListView;
    this.statusBar = statusBar;
    this.title = title;
  }

  @NonNull
  public static ActivityFindCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the tree is left
    // unattached, as a fragment's onCreateView needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFindCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFindCategoryBinding>inflateInternal(inflater, R.layout.activity_find_category, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFindCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root itself, for example with
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFindCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFindCategoryBinding>inflateInternal(inflater, R.layout.activity_find_category, null, false, component);
  }

  public static ActivityFindCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a tree inflated from activity_find_category.
    return (ActivityFindCategoryBinding)bind(component, view, R.layout.activity_find_category);
  }
}
