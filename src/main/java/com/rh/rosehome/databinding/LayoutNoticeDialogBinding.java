/*
 * Holds the views of layout_notice_dialog as final fields: two MaterialButton instances, TextViews
 * for the title and the body, and a plain View named line. Dialog code sets text, visibility and
 * listeners through these fields, because the layout binds no variables. The concrete binding
 * calls the constructor after it has located each view. Instances are created by the inflate
 * overloads or by bind, each keyed to R.layout.layout_notice_dialog.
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

import com.google.android.material.button.MaterialButton;
import com.rh.rosehome.R;

/**
 * Base type for layout_notice_dialog, the confirm box of NoticeDialog: title, text, and the sure
 * button with an optional cancel button beside it.
 */
public abstract class LayoutNoticeDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final TextView content;

  /**
   * Held only as a View, so only View methods such as setVisibility are available on it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final MaterialButton sure;

  @NonNull
  public final TextView title;

  /**
   * The view parameters are ordered alphabetically by id: cancel, content, line, sure, title.
   */
  protected LayoutNoticeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton cancel, TextView content, View line, MaterialButton sure, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.content = content;
    this.line = line;
    this.sure = sure;
    this.title = title;
  }

  @NonNull
  public static LayoutNoticeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoticeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both root-taking overloads funnel into this method. attachToRoot decides whether the new
    // tree is added to root right away.
    return (LayoutNoticeDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_notice_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNoticeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoticeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, which suits a dialog that installs the root
    // itself.
    return (LayoutNoticeDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_notice_dialog, null, false, component);
  }

  public static LayoutNoticeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNoticeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from this layout, because the lookup is keyed to
    // layout_notice_dialog.
    return (LayoutNoticeDialogBinding)bind(component, view, R.layout.layout_notice_dialog);
  }
}
