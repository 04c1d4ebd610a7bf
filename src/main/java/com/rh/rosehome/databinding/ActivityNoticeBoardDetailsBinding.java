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
 * Typed access to the views of activity_notice_board_details. Every field is non-null, so the
 * layout must contain each of these views.
 */
public abstract class ActivityNoticeBoardDetailsBinding extends ViewDataBinding {

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final WebView content;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView time;

  @NonNull
  public final LayoutTitleBinding titleLayout;

  /**
   * _localFieldCount sizes the table of observed fields. The implementation passes 1, for the
   * included title layout.
   */
  protected ActivityNoticeBoardDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull TextView articleTitle, @NonNull WebView content,
      @NonNull LinearLayout linear, @NonNull TextView time, @NonNull LayoutTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleTitle = articleTitle;
    this.content = content;
    this.linear = linear;
    this.time = time;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityNoticeBoardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null until one is set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the variant without the bindingComponent parameter.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_notice_board_details,
   *     root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNoticeBoardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the layout and builds the binding in one step. As with LayoutInflater, attachToRoot
    // has no effect when root is null.
    return ViewDataBinding.<ActivityNoticeBoardDetailsBinding>inflateInternal(inflater, R.layout.activity_notice_board_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityNoticeBoardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the variant without the bindingComponent parameter.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_notice_board_details,
   *     null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNoticeBoardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return ViewDataBinding.<ActivityNoticeBoardDetailsBinding>inflateInternal(inflater, R.layout.activity_notice_board_details, null, false, bindingComponent);
  }

  public static ActivityNoticeBoardDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the variant without the bindingComponent parameter.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityNoticeBoardDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view is the root of an inflated activity_notice_board_details.
    return (ActivityNoticeBoardDetailsBinding)bind(bindingComponent, view, R.layout.activity_notice_board_details);
  }
}
