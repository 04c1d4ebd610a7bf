/*
 * Declares the views of the slang details screen's binding and the static inflate and bind entry
 * points for R.layout.activity_slang_details. The overloads without a component pass
 * DataBindingUtil's default component and delegate to the deprecated ones, which call into
 * ViewDataBinding. The title bar is a nested binding, and the other four fields are views.
 */
package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.rh.rosehome.R;

/**
 * Binding for R.layout.activity_slang_details: the title bar, the term, its subtitle, its HTML
 * explanation and the share button.
 */
public abstract class ActivitySlangDetailsBinding extends ViewDataBinding {
  /**
   * A nested binding. Its title is set through it, not through a view field here.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final MaterialButton share;

  /**
   * A WebView, so content is loaded into it rather than set as text.
   */
  @NonNull
  public final WebView slangContent;

  @NonNull
  public final TextView slangSubTitle;

  @NonNull
  public final TextView slangTitle;

  /**
   * Five arguments arrive from the subclass in alphabetical order of field name. The fields are
   * final, so they keep pointing at the same views for the binding's whole life.
   */
  protected ActivitySlangDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding layoutTitle, MaterialButton share, WebView slangContent,
      TextView slangSubTitle, TextView slangTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.share = share;
    this.slangContent = slangContent;
    this.slangSubTitle = slangSubTitle;
    this.slangTitle = slangTitle;
  }

  @NonNull
  public static ActivitySlangDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySlangDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both three- and four-argument inflate calls end here.
    return ViewDataBinding.<ActivitySlangDetailsBinding>inflateInternal(inflater, R.layout.activity_slang_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySlangDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySlangDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<ActivitySlangDetailsBinding>inflateInternal(inflater, R.layout.activity_slang_details, null, false, component);
  }

  public static ActivitySlangDetailsBinding bind(@NonNull View view) {
    // view must have been inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySlangDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for view was generated for this layout.
    return (ActivitySlangDetailsBinding)bind(component, view, R.layout.activity_slang_details);
  }
}
