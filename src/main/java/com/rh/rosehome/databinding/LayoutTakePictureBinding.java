/*
 * Abstract binding for layout_take_picture that exposes three TextViews, cancel, photoAlbum and
 * takePhoto, as public final fields assigned once in the constructor. The static inflate and bind
 * methods pass R.layout.layout_take_picture to ViewDataBinding, which creates the concrete
 * subclass, and the result is cast to this type. Overloads without a component use the default
 * component from DataBindingUtil.
 */
package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;

/**
 * Base type for layout_take_picture, the choice between the album and the camera, with cancel.
 */
public abstract class LayoutTakePictureBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView photoAlbum;

  @NonNull
  public final TextView takePhoto;

  protected LayoutTakePictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView photoAlbum, TextView takePhoto) {
    // LayoutTakePictureBindingImpl passes 0 here, because the layout has no observable fields to
    // watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.photoAlbum = photoAlbum;
    this.takePhoto = takePhoto;
  }

  @NonNull
  public static LayoutTakePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null; the deprecated overload accepts that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTakePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal creates the binding that matches this layout id.
    return (LayoutTakePictureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_take_picture, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTakePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the returned root has no container
    // layout parameters until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTakePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutTakePictureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_take_picture, null, false, component);
  }

  public static LayoutTakePictureBinding bind(@NonNull View view) {
    // Use this on a view that is already the root of an inflated layout_take_picture; it creates
    // no new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTakePictureBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTakePictureBinding)bind(component, view, R.layout.layout_take_picture);
  }
}
