/*
 * Abstract binding for layout_share_screenpic_dialog that exposes six of its views as public final
 * fields, set once by the subclass constructor. Its static inflate and bind methods hand the
 * layout id to ViewDataBinding, which builds the concrete binding, and the result is cast to this
 * type. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;

/**
 * Base type for layout_share_screenpic_dialog, the screenshot of a flower page on its colour
 * backdrop, with the buttons that save and share it.
 */
public abstract class LayoutShareScreenpicDialogBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout linear;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView share;

  @NonNull
  public final View view;

  protected LayoutShareScreenpicDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout linear, LinearLayout linearLayout, ImageView pic, TextView save,
      TextView share, View view) {
    // _localFieldCount is the number of observable fields the subclass watches;
    // LayoutShareScreenpicDialogBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.linear = linear;
    this.linearLayout = linearLayout;
    this.pic = pic;
    this.save = save;
    this.share = share;
    this.view = view;
  }

  @NonNull
  public static LayoutShareScreenpicDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShareScreenpicDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the component as a plain Object, and the non-deprecated ones
    // delegate to them with the default component.
    return (LayoutShareScreenpicDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_share_screenpic_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShareScreenpicDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShareScreenpicDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false creates the view detached and without container layout
    // parameters; the caller must add it somewhere.
    return (LayoutShareScreenpicDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_share_screenpic_dialog, null, false, component);
  }

  public static LayoutShareScreenpicDialogBinding bind(@NonNull View view) {
    // The view must be the root of an inflated layout_share_screenpic_dialog, because the binding
    // is built for that layout id and no views are created here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShareScreenpicDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutShareScreenpicDialogBinding)bind(component, view, R.layout.layout_share_screenpic_dialog);
  }
}
