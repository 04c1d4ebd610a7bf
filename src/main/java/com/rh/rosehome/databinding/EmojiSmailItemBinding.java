/*
 * Wraps the emoji_smail_item layout with a typed img field and with static inflate and bind
 * methods that return the concrete subclass for that layout. With no variables, the binding itself
 * puts nothing into img.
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
 * Exposes img of emoji_smail_item, one emoji of the quick row under an input. The layout declares
 * no variables.
 */
public abstract class EmojiSmailItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  protected EmojiSmailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once from the view the subclass mapped to slot 1, so it stays final and non-null for the
    // binding's life.
    this.img = img;
  }

  @NonNull
  public static EmojiSmailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmojiSmailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (EmojiSmailItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.emoji_smail_item, root, attachToRoot, component);
  }

  @NonNull
  public static EmojiSmailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmojiSmailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (EmojiSmailItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.emoji_smail_item, null, false, component);
  }

  public static EmojiSmailItemBinding bind(@NonNull View view) {
    // The view must be the root of an inflated emoji_smail_item; the binding found for it is cast
    // to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmojiSmailItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (EmojiSmailItemBinding)bind(component, view, R.layout.emoji_smail_item);
  }
}
