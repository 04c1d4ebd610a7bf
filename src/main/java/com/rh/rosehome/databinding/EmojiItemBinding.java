/*
 * Gives typed access to the single ImageView img of the emoji_item layout and declares no data
 * variable, so callers set the image on img directly. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.emoji_item, and bind wraps an already inflated
 * view of that layout. Overloads without a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class EmojiItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView img;

  /**
   * img arrives already cast from the subclass's binding array.
   */
  protected EmojiItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
  }

  @NonNull
  public static EmojiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated item is also added to root; with false, root only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmojiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmojiItemBinding>inflateInternal(inflater, R.layout.emoji_item, root, attachToRoot, component);
  }

  @NonNull
  public static EmojiItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmojiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmojiItemBinding>inflateInternal(inflater, R.layout.emoji_item, null, false, component);
  }

  /**
   * view must be the root of an inflated emoji_item layout, or the cast in the overload below
   * fails.
   */
  public static EmojiItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmojiItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (EmojiItemBinding)bind(component, view, R.layout.emoji_item);
  }
}
