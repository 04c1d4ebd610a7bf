/*
 * Gives typed access to the ImageView of fragment_image_preview and the static factories that
 * create it. The non-deprecated inflate overloads add DataBindingUtil's default component and
 * reach ViewDataBinding.inflateInternal with R.layout.fragment_image_preview. bind goes through
 * ViewDataBinding.bind with that id. The final field is set once, through the protected
 * constructor, by the subclass that maps the inflated view.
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
 * Exposes previewImage of fragment_image_preview, one full-screen page of the picture preview. The
 * layout declares no variables.
 */
public abstract class FragmentImagePreviewBinding extends ViewDataBinding {
  /**
   * The only view exposed. Its owner sets the picture on it, because the binding assigns nothing
   * itself.
   */
  @NonNull
  public final ImageView previewImage;

  /**
   * _localFieldCount gives the number of observed local fields. previewImage must be the view
   * mapped for id preview_image.
   */
  protected FragmentImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView previewImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewImage = previewImage;
  }

  @NonNull
  public static FragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated root view even when attachToRoot is false.
    return (FragmentImagePreviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_image_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root's layout_ attributes are dropped. The parent's default params
    // apply when the view is added.
    return (FragmentImagePreviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_image_preview, null, false, component);
  }

  /**
   * view must be the root of a view inflated from fragment_image_preview, because the binding is
   * built for that layout id.
   */
  public static FragmentImagePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImagePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentImagePreviewBinding)bind(component, view, R.layout.fragment_image_preview);
  }
}
