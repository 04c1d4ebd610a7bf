/*
 * Exposes six views of layout_emoji_keyboard as final fields: two image buttons, a RecyclerView, a
 * LinearLayout, a TabLayout and a ViewPager2, set once by a subclass constructor. Instances come
 * from the static inflate overloads, which build the views from the layout, or from bind, which
 * wraps views already inflated; overloads without a component forward DataBindingUtil's default
 * component.
 */
package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;

/**
 * Binding for R.layout.layout_emoji_keyboard, the emoji keyboard: a row of quick emoji with the emoji
 * and close buttons, and the emotion panel (tabbed pages of emoji) that EmotionKeyboard shows and
 * hides. The layout declares no variables.
 */
public abstract class LayoutEmojiKeyboardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView closeUp;

  @NonNull
  public final android.widget.ImageView emojiBtn;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView emojiFast;

  /**
   * Shares its name with a field of LayoutCommentBinding, but each binding holds the view found in
   * its own layout.
   */
  @NonNull
  public final android.widget.LinearLayout llEmotionLayout;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * Subclasses pass the views in this order, which is alphabetical by field name rather than the
   * layout's order.
   */
  protected LayoutEmojiKeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView closeUp,
      android.widget.ImageView emojiBtn,
      androidx.recyclerview.widget.RecyclerView emojiFast,
      android.widget.LinearLayout llEmotionLayout,
      com.google.android.material.tabs.TabLayout tabLayout,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeUp = closeUp;
    this.emojiBtn = emojiBtn;
    this.emojiFast = emojiFast;
    this.llEmotionLayout = llEmotionLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static LayoutEmojiKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEmojiKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding registered for
    // layout_emoji_keyboard; attachToRoot decides whether the keyboard joins root.
    return (LayoutEmojiKeyboardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_emoji_keyboard, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEmojiKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEmojiKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned keyboard root is detached until the caller adds it.
    return (LayoutEmojiKeyboardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_emoji_keyboard, null, false, component);
  }

  public static LayoutEmojiKeyboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEmojiKeyboardBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a layout_emoji_keyboard hierarchy for the cast to hold.
    return (LayoutEmojiKeyboardBinding)bind(component, view, R.layout.layout_emoji_keyboard);
  }
}
