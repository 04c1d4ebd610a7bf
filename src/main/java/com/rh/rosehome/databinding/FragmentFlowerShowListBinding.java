/*
 * Gives typed access to the RecyclerView of fragment_flower_show_list and the static factories
 * that create it. The non-deprecated inflate overloads add DataBindingUtil's default component and
 * reach ViewDataBinding.inflateInternal with R.layout.fragment_flower_show_list. bind uses
 * ViewDataBinding.bind with that id. The field is set once by FragmentFlowerShowListBindingImpl
 * through the protected constructor.
 */
package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rh.rosehome.R;

/**
 * Exposes flowerList of fragment_flower_show_list, one page of a flower grid. The layout declares
 * no variables.
 */
public abstract class FragmentFlowerShowListBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the mapped views, the view with id flower_list. The root LinearLayout is
   * not exposed here.
   */
  @NonNull
  public final RecyclerView flowerList;

  /**
   * FragmentFlowerShowListBindingImpl passes 0 for _localFieldCount, because nothing in this
   * layout is observed.
   */
  protected FragmentFlowerShowListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView flowerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowerList = flowerList;
  }

  @NonNull
  public static FragmentFlowerShowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlowerShowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentFlowerShowListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_flower_show_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFlowerShowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlowerShowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root's layout_ attributes are dropped. The parent's default params
    // apply when the view is added.
    return (FragmentFlowerShowListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_flower_show_list, null, false, component);
  }

  /**
   * view must be the root of a view inflated from fragment_flower_show_list, because the binding
   * is built for that layout id.
   */
  public static FragmentFlowerShowListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlowerShowListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFlowerShowListBinding)bind(component, view, R.layout.fragment_flower_show_list);
  }
}
