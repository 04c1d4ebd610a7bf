/*
 * Abstract binding for the slang dictionary list screen. It keeps final references to the views
 * and to the included title binding, so callers reach them without lookups. Its static inflate and
 * bind methods produce the concrete instance for R.layout.activity_slang_dictionaries through
 * ViewDataBinding and DataBindingUtil.
 */
package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;
import com.rh.rosehome.view.listsortbar.SideBar;

/**
 * Binding for R.layout.activity_slang_dictionaries: the title bar, the search box, the A-Z list of
 * terms with its side bar, and the letter shown while the side bar is touched (dialog).
 */
public abstract class ActivitySlangDictionariesBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialog;

  @NonNull
  public final EditText editSearch;

  /**
   * This is a nested binding, not a view; its own setters, such as setTitle, drive the included
   * title bar.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final SideBar sidrbar;

  @NonNull
  public final ListView sortListView;

  /**
   * Only the concrete subclass calls this, passing views it found in the inflated tree;
   * _localFieldCount is how many observed objects that subclass tracks.
   */
  protected ActivitySlangDictionariesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dialog, EditText editSearch, LayoutTitleBinding layoutTitle,
      SideBar sidrbar, ListView sortListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialog = dialog;
    this.editSearch = editSearch;
    this.layoutTitle = layoutTitle;
    this.sidrbar = sidrbar;
    this.sortListView = sortListView;
  }

  @NonNull
  public static ActivitySlangDictionariesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; with attachToRoot true, the inflated tree
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySlangDictionariesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout and returns its binding typed as this class.
    return ViewDataBinding.<ActivitySlangDictionariesBinding>inflateInternal(inflater, R.layout.activity_slang_dictionaries, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySlangDictionariesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params apply until the caller attaches the root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySlangDictionariesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySlangDictionariesBinding>inflateInternal(inflater, R.layout.activity_slang_dictionaries, null, false, component);
  }

  public static ActivitySlangDictionariesBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated; view should be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySlangDictionariesBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view under R.layout.activity_slang_dictionaries and
    // casts it to this type.
    return (ActivitySlangDictionariesBinding)bind(component, view, R.layout.activity_slang_dictionaries);
  }
}
