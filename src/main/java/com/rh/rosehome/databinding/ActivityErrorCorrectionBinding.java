/*
 * Gives a screen typed access to the views of the error-correction layout. The inflate overloads
 * build the tree from R.layout.activity_error_correction, and the bind overloads attach to a tree
 * that already exists. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated siblings. The five fields are final
 * and are set once by the constructor.
 */
package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rh.rosehome.R;

/**
 * Binding for R.layout.activity_error_correction, shared by error correction, feedback and reports:
 * the title bar (its title is set by the screen), the text, its length, the chosen pictures and
 * the commit button.
 */
public abstract class ActivityErrorCorrectionBinding extends ViewDataBinding {
  /**
   * The button the screen uses to send the text and the chosen pictures.
   */
  @NonNull
  public final Button btnCommit;

  /**
   * The editable text; num shows its length.
   */
  @NonNull
  public final EditText content;

  /**
   * This is the binding of the included title bar, not a view. The screen sets the title through
   * it.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final TextView num;

  /**
   * The list of chosen pictures.
   */
  @NonNull
  public final RecyclerView selectedImages;

  /**
   * Only a subclass calls this. The views arrive positionally in this order, so the subclass must
   * follow it.
   */
  protected ActivityErrorCorrectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCommit, EditText content, LayoutTitleBinding layoutTitle,
      TextView num, RecyclerView selectedImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.content = content;
    this.layoutTitle = layoutTitle;
    this.num = num;
    this.selectedImages = selectedImages;
  }

  @NonNull
  public static ActivityErrorCorrectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the tree stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityErrorCorrectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityErrorCorrectionBinding>inflateInternal(inflater, R.layout.activity_error_correction, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityErrorCorrectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityErrorCorrectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityErrorCorrectionBinding>inflateInternal(inflater, R.layout.activity_error_correction, null, false, component);
  }

  public static ActivityErrorCorrectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityErrorCorrectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a tree inflated from activity_error_correction.
    return (ActivityErrorCorrectionBinding)bind(component, view, R.layout.activity_error_correction);
  }
}
