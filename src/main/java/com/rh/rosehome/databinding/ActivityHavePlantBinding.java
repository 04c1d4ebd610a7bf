/*
 * Declares the binding type for the activity_have_plant layout. It has a typed, non-null field for
 * each exposed view, assigned once by the constructor, plus static factories that inflate the
 * layout or bind an existing view. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, which do the work through
 * ViewDataBinding and cast the returned binding to this type.
 */
package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rh.rosehome.R;
import com.rh.rosehome.view.MyEditText;

/**
 * Abstract, so instances come from inflate or bind; the final fields are assigned once and refer
 * to the views of one inflated layout for the binding's whole life.
 */
public abstract class ActivityHavePlantBinding extends ViewDataBinding {
  @NonNull
  public final Button back;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final TextView category;

  @NonNull
  public final ImageView circle;

  @NonNull
  public final ImageView circle2;

  @NonNull
  public final MyEditText content;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout date;

  @NonNull
  public final RelativeLayout date2;

  @NonNull
  public final TextView dateTxt;

  @NonNull
  public final TextView dateTxt2;

  @NonNull
  public final TextView dayNum;

  /**
   * Holds the binding of an included emoji keyboard layout rather than a plain view, so that
   * layout's own views are reached through this object.
   */
  @NonNull
  public final LayoutEmojiKeyboardBinding emojiLayout;

  @NonNull
  public final LinearLayout emojiLinear;

  @NonNull
  public final ImageView exMark;

  @NonNull
  public final View line;

  @NonNull
  public final Button notCommit;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView plantCategory;

  @NonNull
  public final RelativeLayout remarkLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView selectedIcon;

  @NonNull
  public final RecyclerView selectedImages;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final View view;

  @NonNull
  public final RelativeLayout writeInfo;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The remaining arguments are stored by
   * position, so a subclass must supply them in exactly this order.
   */
  protected ActivityHavePlantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button back, Button btnCommit, TextView category, ImageView circle, ImageView circle2,
      MyEditText content, RelativeLayout contentLayout, RelativeLayout date, RelativeLayout date2,
      TextView dateTxt, TextView dateTxt2, TextView dayNum, LayoutEmojiKeyboardBinding emojiLayout,
      LinearLayout emojiLinear, ImageView exMark, View line, Button notCommit, TextView num,
      TextView plantCategory, RelativeLayout remarkLayout, NestedScrollView scrollView,
      RecyclerView selectedIcon, RecyclerView selectedImages, RelativeLayout titleLayout, View view,
      RelativeLayout writeInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnCommit = btnCommit;
    this.category = category;
    this.circle = circle;
    this.circle2 = circle2;
    this.content = content;
    this.contentLayout = contentLayout;
    this.date = date;
    this.date2 = date2;
    this.dateTxt = dateTxt;
    this.dateTxt2 = dateTxt2;
    this.dayNum = dayNum;
    this.emojiLayout = emojiLayout;
    this.emojiLinear = emojiLinear;
    this.exMark = exMark;
    this.line = line;
    this.notCommit = notCommit;
    this.num = num;
    this.plantCategory = plantCategory;
    this.remarkLayout = remarkLayout;
    this.scrollView = scrollView;
    this.selectedIcon = selectedIcon;
    this.selectedImages = selectedImages;
    this.titleLayout = titleLayout;
    this.view = view;
    this.writeInfo = writeInfo;
  }

  /**
   * When attachToRoot is true the new views are added to root; root may be null, and then nothing
   * is attached.
   */
  @NonNull
  public static ActivityHavePlantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHavePlantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHavePlantBinding>inflateInternal(inflater, R.layout.activity_have_plant, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHavePlantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned binding's
   * root view to a hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static ActivityHavePlantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHavePlantBinding>inflateInternal(inflater, R.layout.activity_have_plant, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_have_plant. The layout id is passed so the library
   * can check the view against that layout.
   */
  public static ActivityHavePlantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHavePlantBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding for activity_have_plant, which is the
    // layout id this call requests.
    return (ActivityHavePlantBinding)bind(component, view, R.layout.activity_have_plant);
  }
}
