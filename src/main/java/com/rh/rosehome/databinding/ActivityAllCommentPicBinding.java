/*
 * Gives a screen typed access to the views of the review-picture layout. The inflate overloads
 * build the tree from R.layout.activity_all_comment_pic, and the bind overloads attach to a tree
 * that already exists. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated siblings, which do the work. The
 * fields are final and are set once by the constructor.
 */
package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rh.rosehome.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.activity_all_comment_pic: the title bar and the grid of review pictures in
 * its refresh layout.
 */
public abstract class ActivityAllCommentPicBinding extends ViewDataBinding {
  /**
   * This is the binding of the included title bar rather than a view; the title text is set
   * through it.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final RecyclerView recyclerAlbum;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Only a subclass can call this. The view arguments must arrive in the order declared here.
   */
  protected ActivityAllCommentPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding layoutTitle, RecyclerView recyclerAlbum,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.recyclerAlbum = recyclerAlbum;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityAllCommentPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the tree is not added to root, but root still
    // supplies the layout params for the inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllCommentPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllCommentPicBinding>inflateInternal(inflater, R.layout.activity_all_comment_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllCommentPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllCommentPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAllCommentPicBinding>inflateInternal(inflater, R.layout.activity_all_comment_pic, null, false, component);
  }

  public static ActivityAllCommentPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllCommentPicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a tree inflated from activity_all_comment_pic.
    return (ActivityAllCommentPicBinding)bind(component, view, R.layout.activity_all_comment_pic);
  }
}
