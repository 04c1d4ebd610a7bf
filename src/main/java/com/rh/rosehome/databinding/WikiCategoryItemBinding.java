/*
 * Declares the typed handle to an inflated wiki_category_item view with three public views:
 * itemList (a RecyclerView), title and titleImg. It has no variables and so no setter; the views
 * are reached through these fields. Every static inflate and bind method passes
 * R.layout.wiki_category_item to ViewDataBinding.
 */
package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;

/**
 * Binding for R.layout.wiki_category_item, one category of the wiki: its picture and title over
 * the grid of its sub-categories. The layout declares no variables.
 */
public abstract class WikiCategoryItemBinding extends ViewDataBinding {
  /**
   * The binding sets no adapter or layout manager on this list.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView itemList;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.ImageView titleImg;

  /**
   * Called by the concrete binding with the views already found; _localFieldCount is 0 there
   * because nothing is observed.
   */
  protected WikiCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView itemList,
      android.widget.TextView title,
      android.widget.ImageView titleImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemList = itemList;
    this.title = title;
    this.titleImg = titleImg;
  }

  @NonNull
  public static WikiCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and passes the parent and the attach choice
    // straight through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WikiCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WikiCategoryItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.wiki_category_item, root, attachToRoot, component);
  }

  @NonNull
  public static WikiCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WikiCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the root comes back detached with no parent layout
    // params.
    return (WikiCategoryItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.wiki_category_item, null, false, component);
  }

  public static WikiCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WikiCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return (WikiCategoryItemBinding)bind(component, view, R.layout.wiki_category_item);
  }
}
