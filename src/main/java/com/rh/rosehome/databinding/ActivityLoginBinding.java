/*
 * A typed holder for the eight views of activity_login, set once through the protected constructor
 * and never reassigned. The static inflate and bind methods are the entry points. The
 * non-deprecated ones add DataBindingUtil's default component and forward to the deprecated ones,
 * which call inflateInternal or bind with R.layout.activity_login.
 */
package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.rh.rosehome.R;

/**
 * Binding for R.layout.activity_login: phone number with its country prefix, verification code,
 * the login button, the agreement check box and text, and the WeChat login entry.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionLogin;

  @NonNull
  public final CheckBox agree;

  @NonNull
  public final TextView agreeTxt;

  @NonNull
  public final EditText codeNum;

  @NonNull
  public final EditText phoneNum;

  @NonNull
  public final TextView prefix;

  @NonNull
  public final TextView sendCode;

  @NonNull
  public final TextView wechatLogin;

  /**
   * The parameters follow alphabetical field order, from actionLogin to wechatLogin, not screen
   * order. The subclass supplies each view from its own slot.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionLogin, CheckBox agree, TextView agreeTxt, EditText codeNum,
      EditText phoneNum, TextView prefix, TextView sendCode, TextView wechatLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLogin = actionLogin;
    this.agree = agree;
    this.agreeTxt = agreeTxt;
    this.codeNum = codeNum;
    this.phoneNum = phoneNum;
    this.prefix = prefix;
    this.sendCode = sendCode;
    this.wechatLogin = wechatLogin;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. When attachToRoot is true, the inflated root view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller decides where the root view goes.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
