/*
 * Declares the typed handle to an inflated topic_item view, which exposes no view fields; its only
 * state is the topic variable in mTopic. Every static inflate and bind method passes
 * R.layout.topic_item to ViewDataBinding, and the concrete binding supplies setTopic.
 */
package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;

/**
 * Binding for R.layout.topic_item, one topic of the topic list: its picture and title come from
 * the topic variable.
 */
public abstract class TopicItemBinding extends ViewDataBinding {
  /**
   * Last value passed to setTopic, and null until it is called.
   */
  @Bindable
  protected com.rh.rosehome.beans.ArticleTagTopic mTopic;

  /**
   * Passes no views up, because none in topic_item is exposed as a field.
   */
  protected TopicItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTopic(@Nullable com.rh.rosehome.beans.ArticleTagTopic topic);

  @Nullable
  public com.rh.rosehome.beans.ArticleTagTopic getTopic() {
    return mTopic;
  }

  @NonNull
  public static TopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; the four-argument form does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TopicItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.topic_item, root, attachToRoot, component);
  }

  @NonNull
  public static TopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the root comes back detached and the caller must
    // attach it.
    return (TopicItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.topic_item, null, false, component);
  }

  public static TopicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopicItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TopicItemBinding)bind(component, view, R.layout.topic_item);
  }
}
