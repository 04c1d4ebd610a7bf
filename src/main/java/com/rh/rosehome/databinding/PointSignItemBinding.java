/*
 * Gives typed access to the two views of the point_sign_item layout, a LinearLayout and a
 * RoundImageView, with no data variable to set. The inflate overloads create the layout and its
 * binding together, and bind wraps a view already inflated from it. Every path reaches
 * ViewDataBinding, which chooses the concrete subclass for that layout.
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

import com.rh.rosehome.R;
import com.rh.rosehome.view.RoundImageView;

public abstract class PointSignItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final RoundImageView pointPic;

  /**
   * Both fields are final and set once here, from views the subclass has already located and cast.
   */
  protected PointSignItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout loadingLayout, RoundImageView pointPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingLayout = loadingLayout;
    this.pointPic = pointPic;
  }

  /**
   * root supplies layout parameters. The new view is added to root only when attachToRoot is true,
   * and this overload uses the default binding component.
   */
  @NonNull
  public static PointSignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointSignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PointSignItemBinding>inflateInternal(inflater, R.layout.point_sign_item, root, attachToRoot, component);
  }

  @NonNull
  public static PointSignItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointSignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PointSignItemBinding>inflateInternal(inflater, R.layout.point_sign_item, null, false, component);
  }

  /**
   * view must be the root of a point_sign_item layout. The result is cast to this class.
   */
  public static PointSignItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointSignItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PointSignItemBinding)bind(component, view, R.layout.point_sign_item);
  }
}
