/*
 * Gives typed access to the single TextView of layout_point_dialog. Code fills that view directly,
 * since no data flows through the layout. The constructor stores the view the concrete binding
 * found. The static inflate and bind overloads build instances for R.layout.layout_point_dialog
 * and fall back to DataBindingUtil.getDefaultComponent() when no component is given.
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

import com.rh.rosehome.R;

/**
 * Exposes content of layout_point_dialog, the text of a short notice shown as a toast. The layout
 * declares no variables.
 */
public abstract class LayoutPointDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  /**
   * content must be the TextView the subclass took from its slot 1; nothing here checks it.
   */
  protected LayoutPointDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static LayoutPointDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPointDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared by the root-taking overloads: inflates into root, attaches only on request, and casts
    // the library's binding.
    return (LayoutPointDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_point_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPointDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPointDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach mean the caller decides where the returned root goes, for
    // example into a Toast or a dialog.
    return (LayoutPointDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_point_dialog, null, false, component);
  }

  public static LayoutPointDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPointDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of this layout, because the binding is looked up by
    // R.layout.layout_point_dialog.
    return (LayoutPointDialogBinding)bind(component, view, R.layout.layout_point_dialog);
  }
}
