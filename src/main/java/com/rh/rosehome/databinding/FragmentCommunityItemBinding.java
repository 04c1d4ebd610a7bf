/*
 * Gives typed access to the list, refresh layout and scroll view of fragment_community_item, and
 * the static factories that create them. The non-deprecated inflate overloads add
 * DataBindingUtil's default component and delegate to the deprecated ones, which call
 * ViewDataBinding.inflateInternal with R.layout.fragment_community_item. bind goes through
 * ViewDataBinding.bind with the same id. The fields are set once by
 * FragmentCommunityItemBindingImpl's constructor.
 */
package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rh.rosehome.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base type for fragment_community_item, one community feed: its list in a scroll view under pull
 * to refresh and load more.
 */
public abstract class FragmentCommunityItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listView;

  /**
   * This is the layout's root view, taken from slot 0, so it is the same object the binding's
   * getRoot returns.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Arguments are positional and must match the field they fill. FragmentCommunityItemBindingImpl
   * passes 0 observed local fields.
   */
  protected FragmentCommunityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listView, SmartRefreshLayout refreshLayout, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
  }

  @NonNull
  public static FragmentCommunityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCommunityItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_community_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root's layout_ attributes are not applied. Use the overload that
    // takes a parent when the refresh layout's size matters.
    return (FragmentCommunityItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_community_item, null, false, component);
  }

  public static FragmentCommunityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCommunityItemBinding)bind(component, view, R.layout.fragment_community_item);
  }
}
