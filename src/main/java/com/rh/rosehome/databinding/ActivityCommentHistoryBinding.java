/*
 * Gives typed, final access to the four views of the activity_comment_history layout: a nested
 * binding for its included title, a RecyclerView, a LinearLayout and a SmartRefreshLayout. No
 * bindable variables are declared, so apart from the views only the inflate and bind entry points
 * remain. These pass the layout id to the data binding runtime, which picks the concrete subclass.
 */
package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rh.rosehome.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityCommentHistoryBinding extends ViewDataBinding {
  /**
   * A binding object rather than a View: the included title layout's own views are reached through
   * its fields.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout notice;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected ActivityCommentHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutTitleBinding layoutTitle, RecyclerView list,
      LinearLayout notice, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.list = list;
    this.notice = notice;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityCommentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated tree to root only when attachToRoot is true; otherwise a non-null root
    // only supplies layout params.
    return ViewDataBinding.<ActivityCommentHistoryBinding>inflateInternal(inflater, R.layout.activity_comment_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the returned view has no parent and its layout_ attributes are not
    // resolved against one.
    return ViewDataBinding.<ActivityCommentHistoryBinding>inflateInternal(inflater, R.layout.activity_comment_history, null, false, component);
  }

  public static ActivityCommentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime mapping activity_comment_history to a subclass of this type.
    return (ActivityCommentHistoryBinding)bind(component, view, R.layout.activity_comment_history);
  }
}
