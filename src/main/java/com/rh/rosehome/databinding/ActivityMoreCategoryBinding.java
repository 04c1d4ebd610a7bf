/*
 * Declares the typed handles for the more-category layout: two included bindings (a title bar and
 * an attribute button bar), a menu RecyclerView, a NestedScrollView, a LinearLayout and eight
 * pairs of TextView and RecyclerView. Every inflate overload ends in inflateInternal with
 * R.layout.activity_more_category, and every bind overload ends in the base bind. The concrete
 * subclass supplies every handle through the protected constructor. Unlike a layout with a bound
 * variable, this class declares no @Bindable field, so it has no getter or setter beyond the
 * handles.
 */
package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rh.rosehome.R;

public abstract class ActivityMoreCategoryBinding extends ViewDataBinding {
  /**
   * The fields run in alphabetical order of name, from ciLetter through typeList, not in screen
   * order; the constructor parameters follow the same order.
   */
  @NonNull
  public final TextView ciLetter;

  @NonNull
  public final RecyclerView ciList;

  @NonNull
  public final TextView country;

  @NonNull
  public final RecyclerView countryList;

  /**
   * This handle is the included button bar's binding rather than a view, so its views are reached
   * through it; the subclass forwards invalidation, lifecycle and pending checks to it.
   */
  @NonNull
  public final LayoutCategoryAttrButtonBinding layoutButton;

  @NonNull
  public final RecyclerView menu;

  /**
   * This is a LinearLayout, separate from the menu RecyclerView above despite the similar name.
   */
  @NonNull
  public final LinearLayout menuList;

  @NonNull
  public final TextView modelLetter;

  @NonNull
  public final RecyclerView modelList;

  @NonNull
  public final TextView sceneLetter;

  @NonNull
  public final RecyclerView sceneList;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView sortLetter;

  @NonNull
  public final RecyclerView sortList;

  @NonNull
  public final TextView structLetter;

  @NonNull
  public final RecyclerView structList;

  @NonNull
  public final TextView sysLetter;

  @NonNull
  public final RecyclerView sysList;

  /**
   * This second included binding gets its title text from a string resource in the subclass, not
   * from a variable.
   */
  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final TextView typeLetter;

  @NonNull
  public final RecyclerView typeList;

  /**
   * The parameters follow the same alphabetical order as the fields, and the subclass passes slot
   * array entries to them by position. Adding or removing a view therefore shifts every later
   * argument, and the two lists must change together.
   */
  protected ActivityMoreCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ciLetter, RecyclerView ciList, TextView country, RecyclerView countryList,
      LayoutCategoryAttrButtonBinding layoutButton, RecyclerView menu, LinearLayout menuList,
      TextView modelLetter, RecyclerView modelList, TextView sceneLetter, RecyclerView sceneList,
      NestedScrollView scroll, TextView sortLetter, RecyclerView sortList, TextView structLetter,
      RecyclerView structList, TextView sysLetter, RecyclerView sysList,
      LayoutTitleBinding titleLayout, TextView typeLetter, RecyclerView typeList) {
    // The base class records the root and the number of observed local fields before the handles
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ciLetter = ciLetter;
    this.ciList = ciList;
    this.country = country;
    this.countryList = countryList;
    this.layoutButton = layoutButton;
    this.menu = menu;
    this.menuList = menuList;
    this.modelLetter = modelLetter;
    this.modelList = modelList;
    this.sceneLetter = sceneLetter;
    this.sceneList = sceneList;
    this.scroll = scroll;
    this.sortLetter = sortLetter;
    this.sortList = sortList;
    this.structLetter = structLetter;
    this.structList = structList;
    this.sysLetter = sysLetter;
    this.sysList = sysList;
    this.titleLayout = titleLayout;
    this.typeLetter = typeLetter;
    this.typeList = typeList;
  }

  @NonNull
  public static ActivityMoreCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; with attachToRoot false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoreCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call, so the layout id here fixes which layout is built.
    return ViewDataBinding.<ActivityMoreCategoryBinding>inflateInternal(inflater, R.layout.activity_more_category, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoreCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoreCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach returns a detached root that the caller must place.
    return ViewDataBinding.<ActivityMoreCategoryBinding>inflateInternal(inflater, R.layout.activity_more_category, null, false, component);
  }

  public static ActivityMoreCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_more_category, since the base bind
    // picks the binding class by layout id.
    return (ActivityMoreCategoryBinding)bind(component, view, R.layout.activity_more_category);
  }
}
