/*
 * Exposes the five views of R.layout.attention_item and holds an Attention value. The subclass
 * stores the value, marks itself dirty and reports property id 2 when setAttention is called, but
 * no expression reads the value, so no view changes through it. Creation goes through inflate or
 * bind, which all end in ViewDataBinding.inflateInternal or bind with that layout id.
 */
package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;
import com.rh.rosehome.beans.Attention;

/**
 * Binding for R.layout.attention_item, one user of a following or followers list. The adapter
 * fills every view itself; the attention variable is only held.
 */
public abstract class AttentionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView attentionStatus;

  @NonNull
  public final ImageView headLevelImg;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView level;

  @NonNull
  public final TextView userName;

  /**
   * Set by setAttention and returned by getAttention; nothing in the binding reads it to change a
   * view.
   */
  @Bindable
  protected Attention mAttention;

  /**
   * The views arrive in alphabetical order of their field names; the subclass takes them from
   * slots 5, 2, 1, 4 and 3.
   */
  protected AttentionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView attentionStatus, ImageView headLevelImg, ImageView image, ImageView level,
      TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attentionStatus = attentionStatus;
    this.headLevelImg = headLevelImg;
    this.image = image;
    this.level = level;
    this.userName = userName;
  }

  /**
   * The implementation stores the value and reports property id 2.
   */
  public abstract void setAttention(@Nullable Attention attention);

  @Nullable
  public Attention getAttention() {
    return mAttention;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static AttentionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AttentionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AttentionItemBinding>inflateInternal(inflater, R.layout.attention_item, root, attachToRoot, component);
  }

  @NonNull
  public static AttentionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AttentionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AttentionItemBinding>inflateInternal(inflater, R.layout.attention_item, null, false, component);
  }

  /**
   * The view must be the root of an attention_item tree, because the lookup goes by that layout
   * id.
   */
  public static AttentionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttentionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AttentionItemBinding)bind(component, view, R.layout.attention_item);
  }
}
