/*
 * Holds the single RecyclerView of fragment_topic_theme_list and the static ways to build the
 * binding. The inflate overloads inflate R.layout.fragment_topic_theme_list via
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from that layout.
 * Overloads without a component pass DataBindingUtil's default. The binding sets neither adapter
 * nor items, so whoever holds it must supply them.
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
 * Exposes topicThemeList of fragment_topic_theme_list, one page of featured topic tiles. The layout
 * declares no variables.
 */
public abstract class FragmentTopicThemeListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView topicThemeList;

  /**
   * Stores the list view and passes _localFieldCount to the base unchanged.
   */
  protected FragmentTopicThemeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView topicThemeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topicThemeList = topicThemeList;
  }

  @NonNull
  public static FragmentTopicThemeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut to the four-argument form with the default component. root supplies layout params
    // and becomes the parent only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicThemeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentTopicThemeListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_topic_theme_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopicThemeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicThemeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentTopicThemeListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_topic_theme_list, null, false, component);
  }

  public static FragmentTopicThemeListBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopicThemeListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTopicThemeListBinding)bind(component, view, R.layout.fragment_topic_theme_list);
  }
}
