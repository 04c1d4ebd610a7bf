/*
 * Exposes the views of layout_privacy_dialog as final fields so dialog code can load the agreement
 * into the WebView and wire the two TextView buttons. The root LinearLayout is itself a field,
 * loadingLayout, so code can reach it directly. The constructor stores views the concrete binding
 * has already located. The inflate and bind overloads all resolve to
 * R.layout.layout_privacy_dialog through ViewDataBinding.
 */
package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;

/**
 * Base type for layout_privacy_dialog, the privacy agreement shown at first start: its title, the
 * agreement as HTML, and the disagree and agree buttons.
 */
public abstract class LayoutPrivacyDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final WebView content;

  /**
   * The concrete binding passes bindings[0], the root, as this view, so changing its visibility
   * affects the whole dialog body.
   */
  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView title;

  /**
   * The parameters are ordered alphabetically by field name: cancel, content, loadingLayout, sure,
   * title.
   */
  protected LayoutPrivacyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, WebView content, LinearLayout loadingLayout, TextView sure, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.content = content;
    this.loadingLayout = loadingLayout;
    this.sure = sure;
    this.title = title;
  }

  @NonNull
  public static LayoutPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and narrows the library's
    // binding to this type.
    return (LayoutPrivacyDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_privacy_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root's XML layout params are dropped until a container adds it, for
    // example through Dialog.setContentView.
    return (LayoutPrivacyDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_privacy_dialog, null, false, component);
  }

  public static LayoutPrivacyDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPrivacyDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from this layout resolves here, because the lookup uses
    // layout_privacy_dialog.
    return (LayoutPrivacyDialogBinding)bind(component, view, R.layout.layout_privacy_dialog);
  }
}
