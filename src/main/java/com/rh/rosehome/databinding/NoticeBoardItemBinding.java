/*
 * Abstract binding for notice_board_item that exposes no views as fields and holds one bindable
 * variable, mArticle, of type NoticeBoard. The subclass implements setArticle. getArticle returns
 * whatever was last stored, or null before that. The static inflate and bind methods pass
 * R.layout.notice_board_item to ViewDataBinding and cast the binding it creates, and overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;

/**
 * Binding for R.layout.notice_board_item, one notice of the notice board: its title and date come
 * from the article variable.
 */
public abstract class NoticeBoardItemBinding extends ViewDataBinding {
  @Bindable
  protected com.rh.rosehome.beans.NoticeBoard mArticle;

  /**
   * Takes no view arguments, because no view of this layout is exposed as a field.
   */
  protected NoticeBoardItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setArticle(@Nullable com.rh.rosehome.beans.NoticeBoard article);

  @Nullable
  public com.rh.rosehome.beans.NoticeBoard getArticle() {
    return mArticle;
  }

  @NonNull
  public static NoticeBoardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view joins root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoticeBoardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NoticeBoardItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.notice_board_item, root, attachToRoot, component);
  }

  @NonNull
  public static NoticeBoardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoticeBoardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached view, which the caller, typically a
    // list adapter, places itself.
    return (NoticeBoardItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.notice_board_item, null, false, component);
  }

  public static NoticeBoardItemBinding bind(@NonNull View view) {
    // The view must already be the root of an inflated notice_board_item; bind creates no views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoticeBoardItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (NoticeBoardItemBinding)bind(component, view, R.layout.notice_board_item);
  }
}
