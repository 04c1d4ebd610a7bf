/*
 * Gives field access to the seven views of fragment_mine_category_item and provides the static
 * inflate and bind routes. Unlike the other bindings here, the root view itself is a public field,
 * layout, so callers reach it without getRoot and a cast. The inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.fragment_mine_category_item, and those without a
 * component use DataBindingUtil's default. bind wraps a view that is already inflated.
 */
package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rh.rosehome.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base type for fragment_mine_category_item, one list of a profile (flowers, diaries, notes,
 * articles): its count, the list under load more, and the empty state shown in its place.
 */
public abstract class FragmentMineCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView emptyImg;

  /**
   * The binding gives no values to emptyRelate, emptyImg or emptyTxt, so showing, hiding and
   * filling them is left to the caller.
   */
  @NonNull
  public final RelativeLayout emptyRelate;

  @NonNull
  public final TextView emptyTxt;

  /**
   * layout is the root LinearLayout of the inflated tree.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Parameters follow the field order, not the slot order in which the views were found.
   */
  protected FragmentMineCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView count, ImageView emptyImg, RelativeLayout emptyRelate, TextView emptyTxt,
      LinearLayout layout, RecyclerView list, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.emptyImg = emptyImg;
    this.emptyRelate = emptyRelate;
    this.emptyTxt = emptyTxt;
    this.layout = layout;
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentMineCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMineCategoryItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_category_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMineCategoryItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_category_item, null, false, component);
  }

  public static FragmentMineCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineCategoryItemBinding)bind(component, view, R.layout.fragment_mine_category_item);
  }
}
