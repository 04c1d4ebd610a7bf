/*
 * Exposes the eight views of report_popup_layout as public final fields: five action TextViews and
 * three plain View separators. Static factories inflate the layout or wrap an existing view. Each
 * overload without a component argument forwards DataBindingUtil's default component to its
 * deprecated twin, which calls ViewDataBinding with this layout id. No variables or observed
 * fields exist, so callers only set listeners and visibility on these views.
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
 * Binding for R.layout.report_popup_layout, the action sheet of a post: attention, report, shield,
 * delete and cancel rows with the lines between them. The layout declares no variables.
 */
public abstract class ReportPopupLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView attention;

  @NonNull
  public final android.widget.TextView cancel;

  @NonNull
  public final android.widget.TextView delete;

  /**
   * The separators are typed as plain View, so only View methods such as setVisibility apply to
   * them.
   */
  @NonNull
  public final android.view.View line0;

  @NonNull
  public final android.view.View line1;

  @NonNull
  public final android.view.View line2;

  @NonNull
  public final android.widget.TextView report;

  @NonNull
  public final android.widget.TextView shield;

  /**
   * Receives the views already located and cast by the subclass, in alphabetical field order:
   * attention, cancel, delete, line0, line1, line2, report, shield. No local fields are observed.
   */
  protected ReportPopupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView attention,
      android.widget.TextView cancel,
      android.widget.TextView delete,
      android.view.View line0,
      android.view.View line1,
      android.view.View line2,
      android.widget.TextView report,
      android.widget.TextView shield) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attention = attention;
    this.cancel = cancel;
    this.delete = delete;
    this.line0 = line0;
    this.line1 = line1;
    this.line2 = line2;
    this.report = report;
    this.shield = shield;
  }

  @NonNull
  public static ReportPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal building the binding registered for report_popup_layout.
    return (ReportPopupLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.report_popup_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ReportPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and without attaching, so the root has no parent layout params until
    // a caller adds it.
    return (ReportPopupLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.report_popup_layout, null, false, component);
  }

  public static ReportPopupLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportPopupLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated report_popup_layout.
    return (ReportPopupLayoutBinding)bind(component, view, R.layout.report_popup_layout);
  }
}
