/*
 * Gives typed handles to the write-sign screen's views and creates the binding either by inflating
 * R.layout.activity_write_sign or by attaching to a tree that is already inflated. Each inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with that one layout id, which
 * returns the concrete subclass. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;

/**
 * Binding for R.layout.activity_write_sign: the title bar, the signature text, its length and the
 * save button.
 */
public abstract class ActivityWriteSignBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText content;

  /**
   * A binding of the included title layout rather than a plain view, so callers use its setters,
   * such as setTitle, instead of view calls.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final TextView num;

  /**
   * The subclass finds the views and passes them in; _localFieldCount tells ViewDataBinding how
   * many observed fields to track.
   */
  protected ActivityWriteSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, EditText content, LayoutTitleBinding layoutTitle, TextView num) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.content = content;
    this.layoutTitle = layoutTitle;
    this.num = num;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only supplies layout
   * parameters and may be null.
   */
  @NonNull
  public static ActivityWriteSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWriteSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWriteSignBinding>inflateInternal(inflater, R.layout.activity_write_sign, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached, so the caller places the returned root itself.
   */
  @NonNull
  public static ActivityWriteSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWriteSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWriteSignBinding>inflateInternal(inflater, R.layout.activity_write_sign, null, false, component);
  }

  /**
   * The view must be the root of an activity_write_sign tree, because the lookup goes by that
   * layout id.
   */
  public static ActivityWriteSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWriteSignBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWriteSignBinding)bind(component, view, R.layout.activity_write_sign);
  }
}
