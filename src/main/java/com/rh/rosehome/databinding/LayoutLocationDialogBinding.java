/*
 * Exposes the four views of layout_location_dialog as final fields, so dialog code can read the
 * two NumberPicker values and attach click handlers without calling findViewById. The constructor
 * sets the fields once, from views the concrete binding has already located, and each is marked
 * @NonNull. Instances come from the inflate and bind factories, which go through ViewDataBinding
 * with this layout's id. The overloads without a component argument use the default component.
 */
package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;

/**
 * Base type for layout_location_dialog, the province and city pickers of LocationDialog with its
 * cancel and confirm buttons.
 */
public abstract class LayoutLocationDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final NumberPicker city;

  @NonNull
  public final NumberPicker province;

  @NonNull
  public final TextView sure;

  /**
   * The view parameters follow the alphabetical order of their ids (cancel, city, province, sure),
   * not screen order, and a subclass must pass its views in that same order.
   */
  protected LayoutLocationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, NumberPicker city, NumberPicker province, TextView sure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.city = city;
    this.province = province;
    this.sure = sure;
  }

  @NonNull
  public static LayoutLocationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLocationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both root-taking overloads end here. The layout is inflated into root, attached only if
    // asked, and the library's binding is cast to this type.
    return (LayoutLocationDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_location_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLocationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLocationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the root itself, for
    // example with Dialog.setContentView(binding.getRoot()).
    return (LayoutLocationDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_location_dialog, null, false, component);
  }

  public static LayoutLocationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLocationDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing root of this layout instead of inflating a new one; the cast narrows what
    // the library returns for the layout id.
    return (LayoutLocationDialogBinding)bind(component, view, R.layout.layout_location_dialog);
  }
}
