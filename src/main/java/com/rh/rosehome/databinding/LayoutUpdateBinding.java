/*
 * Abstract binding for layout_update that exposes seven views as public final fields: two Buttons,
 * an ImageView, a WebView, a LinearLayout and two TextViews. The subclass constructor supplies
 * them once. The static inflate and bind methods give R.layout.layout_update to ViewDataBinding,
 * which creates the concrete binding, and the result is cast to this type. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.layout_update, the update prompt: the title, the version, the release notes
 * in a WebView, the update and not-now buttons and the close icon. The layout declares no
 * variables.
 */
public abstract class LayoutUpdateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnNotUpdate;

  @NonNull
  public final android.widget.Button btnUpdate;

  @NonNull
  public final android.widget.ImageView close;

  @NonNull
  public final android.webkit.WebView content;

  @NonNull
  public final android.widget.LinearLayout loadingLayout;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView version;

  protected LayoutUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnNotUpdate,
      android.widget.Button btnUpdate,
      android.widget.ImageView close,
      android.webkit.WebView content,
      android.widget.LinearLayout loadingLayout,
      android.widget.TextView title,
      android.widget.TextView version) {
    // LayoutUpdateBindingImpl passes 0 as _localFieldCount, because nothing observable is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNotUpdate = btnNotUpdate;
    this.btnUpdate = btnUpdate;
    this.close = close;
    this.content = content;
    this.loadingLayout = loadingLayout;
    this.title = title;
    this.version = version;
  }

  @NonNull
  public static LayoutUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; otherwise root only shapes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding that matches
    // R.layout.layout_update.
    return (LayoutUpdateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_update, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false create the view detached; the caller decides where it
    // goes.
    return (LayoutUpdateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_update, null, false, component);
  }

  public static LayoutUpdateBinding bind(@NonNull View view) {
    // For a view already inflated from layout_update; no views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The deprecated form takes the component as Object and is what the one-argument bind
    // delegates to.
    return (LayoutUpdateBinding)bind(component, view, R.layout.layout_update);
  }
}
