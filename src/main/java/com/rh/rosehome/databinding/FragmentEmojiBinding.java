/*
 * Gives typed access to the emoji grid and to the delete key's container and icon in
 * fragment_emoji, and the static factories that create them. The non-deprecated inflate overloads
 * add DataBindingUtil's default component and reach ViewDataBinding.inflateInternal with
 * R.layout.fragment_emoji. bind uses ViewDataBinding.bind with that id. FragmentEmojiBindingImpl
 * sets the final fields once through the protected constructor.
 */
package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rh.rosehome.R;

/**
 * Base type for fragment_emoji, one page of the emoji keyboard: the emoji grid and its delete key.
 */
public abstract class FragmentEmojiBinding extends ViewDataBinding {
  /**
   * Filled from slot 2, the view with id delete_emoji. It is a different object from the root
   * RelativeLayout, which the subclass keeps privately.
   */
  @NonNull
  public final RelativeLayout deleteEmoji;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final RecyclerView emojiGrid;

  /**
   * The view arguments are positional, in field order rather than slot order. The subclass passes
   * 0 observed local fields.
   */
  protected FragmentEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout deleteEmoji, ImageView deleteImg, RecyclerView emojiGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteEmoji = deleteEmoji;
    this.deleteImg = deleteImg;
    this.emojiGrid = emojiGrid;
  }

  @NonNull
  public static FragmentEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentEmojiBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_emoji, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root's layout_ attributes are ignored when no parent is given.
    return (FragmentEmojiBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_emoji, null, false, component);
  }

  /**
   * view must be the root of a view inflated from fragment_emoji, since the binding is built for
   * that layout id.
   */
  public static FragmentEmojiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmojiBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEmojiBinding)bind(component, view, R.layout.fragment_emoji);
  }
}
