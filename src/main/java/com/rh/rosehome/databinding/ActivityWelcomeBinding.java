/*
 * Abstract binding for the welcome screen. It has four final view fields and static inflate and
 * bind methods that create or find the concrete binding for R.layout.activity_welcome. There is no
 * data variable and no included binding.
 */
package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;
import com.rh.rosehome.view.CustomVideoView;

/**
 * Binding for R.layout.activity_welcome: the default page, the boot picture (adPic), the boot video
 * (videoview) and the skip countdown.
 */
public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adPic;

  @NonNull
  public final TextView countDown;

  @NonNull
  public final LinearLayout defaultPage;

  /**
   * Typed as CustomVideoView, so callers reach that class's own methods without a cast.
   */
  @NonNull
  public final CustomVideoView videoview;

  /**
   * The concrete subclass calls this with the views mapBindings found.
   */
  protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adPic, TextView countDown, LinearLayout defaultPage, CustomVideoView videoview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adPic = adPic;
    this.countDown = countDown;
    this.defaultPage = defaultPage;
    this.videoview = videoview;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_welcome and returns its binding as this type.
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
  }

  public static ActivityWelcomeBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for view under this layout id and casts it.
    return (ActivityWelcomeBinding)bind(component, view, R.layout.activity_welcome);
  }
}
