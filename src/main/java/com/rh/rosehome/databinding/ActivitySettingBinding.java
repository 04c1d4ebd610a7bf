/*
 * Declares the views of the settings screen's binding and the static inflate and bind entry points
 * for R.layout.activity_setting. The overloads without a component pass DataBindingUtil's default
 * component and delegate to the deprecated ones, which call into ViewDataBinding. The nested title
 * bar is a binding, and the remaining nine fields are views.
 */
package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;

/**
 * Binding for R.layout.activity_setting: the title bar, the rows of the settings screen, the version
 * number and the logout button.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final Button actionExit;

  /**
   * The rows are RelativeLayout containers, so click handling is attached to the row, not to any
   * text inside it.
   */
  @NonNull
  public final RelativeLayout cancelAccount;

  @NonNull
  public final RelativeLayout clearCache;

  @NonNull
  public final RelativeLayout feedback;

  /**
   * A nested binding. Its title is set through its own setter.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final RelativeLayout privacyPolicy;

  @NonNull
  public final RelativeLayout tipOff;

  @NonNull
  public final RelativeLayout userProtocol;

  @NonNull
  public final RelativeLayout version;

  /**
   * A TextView separate from the version row. Text set on it is not bound by this class.
   */
  @NonNull
  public final TextView versionCode;

  /**
   * Ten views arrive from the subclass in alphabetical order of field name, which differs from
   * layout order. For example, actionExit comes first here but is the last slot in the layout.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionExit, RelativeLayout cancelAccount, RelativeLayout clearCache,
      RelativeLayout feedback, LayoutTitleBinding layoutTitle, RelativeLayout privacyPolicy,
      RelativeLayout tipOff, RelativeLayout userProtocol, RelativeLayout version,
      TextView versionCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionExit = actionExit;
    this.cancelAccount = cancelAccount;
    this.clearCache = clearCache;
    this.feedback = feedback;
    this.layoutTitle = layoutTitle;
    this.privacyPolicy = privacyPolicy;
    this.tipOff = tipOff;
    this.userProtocol = userProtocol;
    this.version = version;
    this.versionCode = versionCode;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both three- and four-argument inflate calls end here.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // view must have been inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for view was generated for this layout.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
