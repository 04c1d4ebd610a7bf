/*
 * Exposes the popup_buy_resource layout's header text, its RecyclerView list and its cancel text
 * as typed fields, with no data variable. Callers either inflate the layout through one of the
 * inflate overloads or wrap an already inflated view with bind. Each path ends in ViewDataBinding,
 * which resolves the subclass for that layout id.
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

public abstract class PopupBuyResourceBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView txt;

  /**
   * Views arrive in the order cancel, list, txt. The subclass passes them, cast from its bindings
   * array, in that same order.
   */
  protected PopupBuyResourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, RecyclerView list, TextView txt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.list = list;
    this.txt = txt;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root, or whether root only lends
   * layout parameters. This overload uses the default binding component.
   */
  @NonNull
  public static PopupBuyResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupBuyResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupBuyResourceBinding>inflateInternal(inflater, R.layout.popup_buy_resource, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container and the default component, so the returned root is not
   * attached anywhere.
   */
  @NonNull
  public static PopupBuyResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupBuyResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupBuyResourceBinding>inflateInternal(inflater, R.layout.popup_buy_resource, null, false, component);
  }

  public static PopupBuyResourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupBuyResourceBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupBuyResourceBinding)bind(component, view, R.layout.popup_buy_resource);
  }
}
