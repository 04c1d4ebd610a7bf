/*
 * Declares the binding type for praise_layout. It holds an image, a title, read, dot and collect
 * texts and a delete icon, plus the bindable Article variable. The static inflate and bind
 * factories resolve praise_layout through ViewDataBinding and return the concrete implementation,
 * which fills the image and title from the article. The remaining views are only exposed for
 * callers to set directly.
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
import com.rh.rosehome.view.RoundImageView;

public abstract class PraiseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView collect;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView dot;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final TextView read;

  @NonNull
  public final TextView title;

  /**
   * Written by the implementation's setArticle, which also marks the binding dirty; null means no
   * article has been set yet.
   */
  @Bindable
  protected Article mArticle;

  /**
   * Arguments follow field order, not the slot order of the mapped array, so the implementation
   * casts slot 5 to collect, slot 1 to image and so on.
   */
  protected PraiseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView collect, ImageView delete, TextView dot, RoundImageView image, TextView read,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collect = collect;
    this.delete = delete;
    this.dot = dot;
    this.image = image;
    this.read = read;
    this.title = title;
  }

  /**
   * In the implementation, setting an article notifies observers and schedules a rebind of the
   * image and title.
   */
  public abstract void setArticle(@Nullable Article article);

  @Nullable
  public Article getArticle() {
    return mArticle;
  }

  @NonNull
  public static PraiseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot controls whether the inflated row is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PraiseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PraiseLayoutBinding>inflateInternal(inflater, R.layout.praise_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PraiseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PraiseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach the root.
    return ViewDataBinding.<PraiseLayoutBinding>inflateInternal(inflater, R.layout.praise_layout, null, false, component);
  }

  public static PraiseLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PraiseLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated praise_layout view, passing its layout id so the right binding
    // class is built.
    return (PraiseLayoutBinding)bind(component, view, R.layout.praise_layout);
  }
}
