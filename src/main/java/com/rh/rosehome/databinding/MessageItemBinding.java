/*
 * Defines the typed view holder for the message_item layout. It keeps five public view references,
 * which a subclass constructor fills once, and a bindable MessageInfo for that subclass to render.
 * Callers get an instance from one of the static inflate or bind factories, each of which hands
 * R.layout.message_item to the data binding runtime. Data arrives through setMessageInfo, and the
 * subclass decides when the views are refreshed.
 */
package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;
import com.rh.rosehome.beans.MessageInfo;

public abstract class MessageItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView userName;

  /**
   * Read by getMessageInfo and written by the subclass setter. Null is accepted, and in that case
   * the bound text views are given null strings.
   */
  @Bindable
  protected MessageInfo mMessageInfo;

  protected MessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, ImageView img, TextView time, TextView txt, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.img = img;
    this.time = time;
    this.txt = txt;
    this.userName = userName;
  }

  /**
   * The concrete class stores the value, marks it dirty and requests a rebind. The views change
   * only when the next binding pass runs, not during this call.
   */
  public abstract void setMessageInfo(@Nullable MessageInfo messageInfo);

  @Nullable
  public MessageInfo getMessageInfo() {
    return mMessageInfo;
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules. When attachToRoot is false, root only supplies layout
    // parameters, so the caller adds the returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.message_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the binding runtime and returns the binding
    // object created for it, typed here as this class.
    return ViewDataBinding.<MessageItemBinding>inflateInternal(inflater, R.layout.message_item, root, attachToRoot, component);
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.message_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false means the inflated root gets no layout
    // parameters from a parent.
    return ViewDataBinding.<MessageItemBinding>inflateInternal(inflater, R.layout.message_item, null, false, component);
  }

  /**
   * The view should be the root of an inflated message_item tree, because the runtime looks up the
   * binding by that layout id.
   */
  public static MessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MessageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the runtime returned a binding created for message_item, which is what the
    // layout id argument requests.
    return (MessageItemBinding)bind(component, view, R.layout.message_item);
  }
}
