/*
 * Exposes the single ImageView of R.layout.album_item and creates the binding by inflating that
 * layout or by attaching to an existing tree. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and those without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;

/**
 * Binding for R.layout.album_item, one picture of an album grid. The adapters load the picture
 * into image themselves, so the layout declares no variables.
 */
public abstract class AlbumItemBinding extends ViewDataBinding {
  /**
   * Found by its id when the tree is mapped; nothing in the binding writes to it.
   */
  @NonNull
  public final ImageView image;

  protected AlbumItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlbumItemBinding>inflateInternal(inflater, R.layout.album_item, root, attachToRoot, component);
  }

  @NonNull
  public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit component; it inflates with no parent and unattached.
   */
  @Deprecated
  @NonNull
  public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlbumItemBinding>inflateInternal(inflater, R.layout.album_item, null, false, component);
  }

  /**
   * The view must be the root of an album_item tree, because the lookup goes by that layout id.
   */
  public static AlbumItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlbumItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlbumItemBinding)bind(component, view, R.layout.album_item);
  }
}
