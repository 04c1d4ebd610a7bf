/*
 * Declares the views of the wiki article list screen's binding and the static inflate and bind
 * entry points for R.layout.activity_rose_wiki_list. The overloads without a component pass
 * DataBindingUtil's default component and delegate to the deprecated ones, which call into
 * ViewDataBinding.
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

/**
 * Binding for R.layout.activity_rose_wiki_list: the title bar (its title is the category's), the
 * list of articles and the empty state.
 */
public abstract class ActivityRoseWikiListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView articleCategory;

  @NonNull
  public final LinearLayout emptyLayout;

  /**
   * A nested binding. Its title is set through it, not through a view field here.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  /**
   * Views arrive from the subclass in alphabetical order of field name. The fields are final, so
   * the same views serve this binding's whole life.
   */
  protected ActivityRoseWikiListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView articleCategory, LinearLayout emptyLayout, LayoutTitleBinding layoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleCategory = articleCategory;
    this.emptyLayout = emptyLayout;
    this.layoutTitle = layoutTitle;
  }

  @NonNull
  public static ActivityRoseWikiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRoseWikiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both three- and four-argument inflate calls end here.
    return ViewDataBinding.<ActivityRoseWikiListBinding>inflateInternal(inflater, R.layout.activity_rose_wiki_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoseWikiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRoseWikiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<ActivityRoseWikiListBinding>inflateInternal(inflater, R.layout.activity_rose_wiki_list, null, false, component);
  }

  public static ActivityRoseWikiListBinding bind(@NonNull View view) {
    // view must have been inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoseWikiListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for view was generated for this layout.
    return (ActivityRoseWikiListBinding)bind(component, view, R.layout.activity_rose_wiki_list);
  }
}
