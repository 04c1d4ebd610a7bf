/*
 * Declares the six views of the flower_note layout and a bindable FlowerNote, with the setter for
 * that note left abstract. Overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent and forward to the component-taking ones. Those inflate or
 * bind R.layout.flower_note through ViewDataBinding.
 */
package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;
import com.rh.rosehome.beans.FlowerNote;
import com.rh.rosehome.view.RoundTopImageView;

public abstract class FlowerNoteBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final RoundTopImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView title;

  /**
   * Holds the note last given to the subclass's setFlower; getFlower returns it, and it is null
   * before any set.
   */
  @Bindable
  protected FlowerNote mFlower;

  /**
   * Views arrive already located in the inflated tree and are stored as final fields; name, num
   * and title share the TextView type, so their argument order matters.
   */
  protected FlowerNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout content, ImageView headImg, RoundTopImageView image, TextView name,
      TextView num, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.headImg = headImg;
    this.image = image;
    this.name = name;
    this.num = num;
    this.title = title;
  }

  public abstract void setFlower(@Nullable FlowerNote Flower);

  @Nullable
  public FlowerNote getFlower() {
    return mFlower;
  }

  @NonNull
  public static FlowerNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FlowerNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.flower_note; with attachToRoot true the root view is added to root, and
    // with false root only supplies layout parameters.
    return ViewDataBinding.<FlowerNoteBinding>inflateInternal(inflater, R.layout.flower_note, root, attachToRoot, component);
  }

  @NonNull
  public static FlowerNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FlowerNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the caller gets a detached view to place itself.
    return ViewDataBinding.<FlowerNoteBinding>inflateInternal(inflater, R.layout.flower_note, null, false, component);
  }

  public static FlowerNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlowerNoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (FlowerNoteBinding)bind(component, view, R.layout.flower_note);
  }
}
