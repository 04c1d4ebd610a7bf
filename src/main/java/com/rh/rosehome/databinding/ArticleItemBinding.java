/*
 * Exposes the five views of R.layout.article_item and holds the Article shown in them. The picture
 * and title views follow the article variable through setArticle, which the subclass implements,
 * while collect, delete and read are plain handles. Creation goes through inflate or bind, which
 * all end in ViewDataBinding.inflateInternal or bind with that layout id.
 */
package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;
import com.rh.rosehome.beans.Article;

/**
 * Binding for R.layout.article_item, one article of a list: its picture and title come from the
 * article variable; the adapter writes the collect and read counts and shows delete.
 */
public abstract class ArticleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView collect;

  @NonNull
  public final TextView delete;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView read;

  @NonNull
  public final TextView title;

  /**
   * Last article passed to setArticle, read by executeBindings and getArticle; it may be null.
   */
  @Bindable
  protected Article mArticle;

  /**
   * The views arrive in alphabetical order of their field names, not in layout order, so the
   * subclass passes slots 3, 5, 1, 4 and 2.
   */
  protected ArticleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView collect, TextView delete, ImageView image, TextView read, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collect = collect;
    this.delete = delete;
    this.image = image;
    this.read = read;
    this.title = title;
  }

  /**
   * The implementation stores the article, sets a dirty bit, reports property id 1 and schedules a
   * rebind.
   */
  public abstract void setArticle(@Nullable Article article);

  @Nullable
  public Article getArticle() {
    return mArticle;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ArticleItemBinding>inflateInternal(inflater, R.layout.article_item, root, attachToRoot, component);
  }

  @NonNull
  public static ArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ArticleItemBinding>inflateInternal(inflater, R.layout.article_item, null, false, component);
  }

  /**
   * The view must be the root of an article_item tree, because the lookup goes by that layout id.
   */
  public static ArticleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticleItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ArticleItemBinding)bind(component, view, R.layout.article_item);
  }
}
