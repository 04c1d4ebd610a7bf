/*
 * Exposes the five views of activity_login_bind_phone as public final fields and offers inflate
 * and bind factories that all resolve to R.layout.activity_login_bind_phone. The non-deprecated
 * overloads fill in DataBindingUtil's default component and delegate. Only the deprecated
 * overloads call into ViewDataBinding directly.
 */
package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.rh.rosehome.R;

/**
 * Binding for R.layout.activity_login_bind_phone: phone number with its country prefix, verification
 * code and the bind button.
 */
public abstract class ActivityLoginBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton action;

  @NonNull
  public final EditText codeNum;

  @NonNull
  public final EditText phoneNum;

  @NonNull
  public final TextView prefix;

  @NonNull
  public final TextView sendCode;

  /**
   * The parameters come in alphabetical field order, not screen order. The subclass passes each
   * view from its own bindings slot.
   */
  protected ActivityLoginBindPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton action, EditText codeNum, EditText phoneNum,
      TextView prefix, TextView sendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.codeNum = codeNum;
    this.phoneNum = phoneNum;
    this.prefix = prefix;
    this.sendCode = sendCode;
  }

  @NonNull
  public static ActivityLoginBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBindPhoneBinding>inflateInternal(inflater, R.layout.activity_login_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller has to place the root view itself.
    return ViewDataBinding.<ActivityLoginBindPhoneBinding>inflateInternal(inflater, R.layout.activity_login_bind_phone, null, false, component);
  }

  public static ActivityLoginBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of activity_login_bind_phone.
    return (ActivityLoginBindPhoneBinding)bind(component, view, R.layout.activity_login_bind_phone);
  }
}
