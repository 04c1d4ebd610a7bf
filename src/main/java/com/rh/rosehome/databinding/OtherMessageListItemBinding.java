/*
 * Exposes the three views of one other_message_list_item row as public final fields and offers
 * static factories that inflate the layout or wrap an already inflated view. Each overload without
 * a component argument forwards DataBindingUtil's default component to its deprecated twin, and
 * that twin calls ViewDataBinding to build the binding for this layout id.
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
 * Binding for R.layout.other_message_list_item, one kind of interaction message (replies, praise,
 * follows): its icon, name and unread count. The layout declares no variables.
 */
public abstract class OtherMessageListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView msgCount;

  @NonNull
  public final android.widget.ImageView msgImg;

  @NonNull
  public final android.widget.TextView msgName;

  /**
   * Receives the views already located and cast by the subclass, in the order msgCount, msgImg,
   * msgName. _localFieldCount is the number of observed fields, which is zero here.
   */
  protected OtherMessageListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView msgCount,
      android.widget.ImageView msgImg,
      android.widget.TextView msgName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msgCount = msgCount;
    this.msgImg = msgImg;
    this.msgName = msgName;
  }

  @NonNull
  public static OtherMessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtherMessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, which relies on inflateInternal building the binding that
    // belongs to other_message_list_item.
    return (OtherMessageListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.other_message_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static OtherMessageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtherMessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the row is created without a parent's layout params, and the
    // caller must add it to a ViewGroup.
    return (OtherMessageListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.other_message_list_item, null, false, component);
  }

  public static OtherMessageListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtherMessageListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated other_message_list_item.
    return (OtherMessageListItemBinding)bind(component, view, R.layout.other_message_list_item);
  }
}
