/*
 * Holds the count text and list views of fragment_mine_attention and offers static inflate and
 * bind routes. Every overload reaches ViewDataBinding with R.layout.fragment_mine_attention. Those
 * without a component use DataBindingUtil's default one. The constructor only stores the two views
 * that the implementation passes in.
 */
package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rh.rosehome.R;

/**
 * Base type for fragment_mine_attention, a list of followed users or followers under its count.
 */
public abstract class FragmentMineAttentionBinding extends ViewDataBinding {
  @NonNull
  public final TextView count;

  @NonNull
  public final RecyclerView list;

  /**
   * _localFieldCount goes to the base unchanged, and the implementation passes 0 because nothing
   * is observed.
   */
  protected FragmentMineAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView count, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.list = list;
  }

  @NonNull
  public static FragmentMineAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMineAttentionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_attention, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMineAttentionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_attention, null, false, component);
  }

  public static FragmentMineAttentionBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineAttentionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineAttentionBinding)bind(component, view, R.layout.fragment_mine_attention);
  }
}
