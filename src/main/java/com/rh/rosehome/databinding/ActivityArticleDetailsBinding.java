/*
 * Exposes the views of the article details layout as typed fields, plus static factories that
 * inflate that layout or attach to an already inflated root. Overloads without a component
 * argument forward to the ones that take one, passing DataBindingUtil's default component. Those
 * then hand R.layout.activity_article_details to ViewDataBinding, which creates the concrete
 * binding. The constructor only stores views that the concrete subclass has already located, so
 * each field is set once and never reassigned.
 */
package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;

public abstract class ActivityArticleDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final TextView click;

  @NonNull
  public final TextView collect;

  @NonNull
  public final ImageView collectImg;

  @NonNull
  public final WebView content;

  @NonNull
  public final TextView create;

  @NonNull
  public final TextView creater;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView share;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final RelativeLayout shareLayout;

  @NonNull
  public final TextView time;

  /**
   * Nested binding for the included title layout rather than a plain view; callers reach the
   * title's views through this object.
   */
  @NonNull
  public final LayoutTitleBinding titleLayout;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; ViewDataBinding sizes
   * its observer storage from it before the view fields below are assigned.
   */
  protected ActivityArticleDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView articleTitle, TextView click, TextView collect, ImageView collectImg,
      WebView content, TextView create, TextView creater, LinearLayout linear, TextView share,
      ImageView shareImg, RelativeLayout shareLayout, TextView time,
      LayoutTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleTitle = articleTitle;
    this.click = click;
    this.collect = collect;
    this.collectImg = collectImg;
    this.content = content;
    this.create = create;
    this.creater = creater;
    this.linear = linear;
    this.share = share;
    this.shareImg = shareImg;
    this.shareLayout = shareLayout;
    this.time = time;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityArticleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated tree and, when attachToRoot is true, also
    // becomes its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArticleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityArticleDetailsBinding>inflateInternal(inflater, R.layout.activity_article_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArticleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArticleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the tree is inflated detached and the caller must attach
    // binding.getRoot() to a parent itself.
    return ViewDataBinding.<ActivityArticleDetailsBinding>inflateInternal(inflater, R.layout.activity_article_details, null, false, component);
  }

  public static ActivityArticleDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArticleDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_article_details layout; the cast relies on
    // ViewDataBinding resolving that layout id to this binding type.
    return (ActivityArticleDetailsBinding)bind(component, view, R.layout.activity_article_details);
  }
}
