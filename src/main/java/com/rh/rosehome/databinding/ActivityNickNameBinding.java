/*
 * Declares the typed handles for the nickname screen: an included title bar binding, an
 * EmojiconEditText, a TextView and a Button. The concrete subclass fills all four through the
 * protected constructor. Every inflate overload ends in inflateInternal with
 * R.layout.activity_nick_name, and every bind overload ends in the base bind.
 */
package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;
import com.rh.rosehome.view.emojicon.EmojiconEditText;

public abstract class ActivityNickNameBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  /**
   * The type is the app's own EmojiconEditText class, so the subclass's cast holds only if the
   * layout uses that exact class for this view.
   */
  @NonNull
  public final EmojiconEditText content;

  /**
   * This handle is a nested binding rather than a view; its title comes from a string resource set
   * by the subclass.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final TextView num;

  /**
   * The parameters are in alphabetical order of field name, and the subclass passes slot array
   * entries to them by position in that order.
   */
  protected ActivityNickNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, EmojiconEditText content, LayoutTitleBinding layoutTitle, TextView num) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.content = content;
    this.layoutTitle = layoutTitle;
    this.num = num;
  }

  @NonNull
  public static ActivityNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; with attachToRoot false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call, so the layout id here fixes which layout is built.
    return ViewDataBinding.<ActivityNickNameBinding>inflateInternal(inflater, R.layout.activity_nick_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach returns a detached root that the caller must place.
    return ViewDataBinding.<ActivityNickNameBinding>inflateInternal(inflater, R.layout.activity_nick_name, null, false, component);
  }

  public static ActivityNickNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNickNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_nick_name, since the base bind picks
    // the binding class by layout id.
    return (ActivityNickNameBinding)bind(component, view, R.layout.activity_nick_name);
  }
}
