/*
 * Exposes the three TextViews of layout_country_code_item and a bindable CountryCode that a
 * subclass renders into them. Callers set the item with setCode, which the subclass implements;
 * getCode hands back the last value set. Instances come from the static inflate overloads or from
 * bind, with overloads lacking a component forwarding DataBindingUtil's default component.
 */
package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;
import com.rh.rosehome.beans.CountryCode;

/**
 * Base type for layout_country_code_item, one country of the phone-code list: its Chinese and
 * English names and its code, bound from the CountryCode set with setCode.
 */
public abstract class LayoutCountryCodeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView code;

  @NonNull
  public final TextView enName;

  @NonNull
  public final TextView name;

  /**
   * Marks an observable property; it stays null until setCode stores a value.
   */
  @Bindable
  protected CountryCode mCode;

  /**
   * Subclasses pass code, enName and name in this order.
   */
  protected LayoutCountryCodeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView code, TextView enName, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.code = code;
    this.enName = enName;
    this.name = name;
  }

  /**
   * LayoutCountryCodeItemBindingImpl stores the value in mCode and schedules a rebind; null is
   * accepted and leaves all three texts set to null.
   */
  public abstract void setCode(@Nullable CountryCode Code);

  /**
   * Returns the stored reference as is; null before any setCode.
   */
  @Nullable
  public CountryCode getCode() {
    return mCode;
  }

  @NonNull
  public static LayoutCountryCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCountryCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding registered for
    // layout_country_code_item.
    return (LayoutCountryCodeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_country_code_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCountryCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCountryCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the item root comes back detached.
    return (LayoutCountryCodeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_country_code_item, null, false, component);
  }

  public static LayoutCountryCodeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCountryCodeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a layout_country_code_item hierarchy for the cast to hold.
    return (LayoutCountryCodeItemBinding)bind(component, view, R.layout.layout_country_code_item);
  }
}
