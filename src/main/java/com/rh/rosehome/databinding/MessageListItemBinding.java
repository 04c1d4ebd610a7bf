/*
 * Defines the typed view holder for the message_list_item layout. It has six public view
 * references and no data variable, so nothing in this binding writes content into those views. The
 * static inflate and bind factories pass R.layout.message_list_item to the data binding runtime,
 * and the runtime returns the concrete subclass that fills the fields. Callers then reach the
 * views directly through the fields.
 */
package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;

public abstract class MessageListItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutAssist;

  @NonNull
  public final TextView msgCount;

  @NonNull
  public final ImageView msgImg;

  @NonNull
  public final TextView msgName;

  @NonNull
  public final TextView msgNotice;

  @NonNull
  public final TextView msgTime;

  /**
   * The subclass passes views taken from its mapped bindings array. Each argument position must
   * match the field it is assigned to, or the views would be swapped or fail their casts.
   */
  protected MessageListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutAssist, TextView msgCount, ImageView msgImg, TextView msgName,
      TextView msgNotice, TextView msgTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAssist = layoutAssist;
    this.msgCount = msgCount;
    this.msgImg = msgImg;
    this.msgName = msgName;
    this.msgNotice = msgNotice;
    this.msgTime = msgTime;
  }

  @NonNull
  public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules. When attachToRoot is false, root only supplies layout
    // parameters and the caller adds the returned view to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.message_list_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding the runtime creates for message_list_item, typed as this class.
    return ViewDataBinding.<MessageListItemBinding>inflateInternal(inflater, R.layout.message_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.message_list_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives the inflated root no parent layout parameters.
    return ViewDataBinding.<MessageListItemBinding>inflateInternal(inflater, R.layout.message_list_item, null, false, component);
  }

  /**
   * The view should be the root of an inflated message_list_item tree, because the lookup is keyed
   * by that layout id.
   */
  public static MessageListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MessageListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime returning the binding created for the requested layout id.
    return (MessageListItemBinding)bind(component, view, R.layout.message_list_item);
  }
}
