/*
 * Concrete binding for layout_update. One walk of the inflated tree fills eight indices, and the
 * constructor passes seven of them to the superclass fields while keeping the root RelativeLayout
 * privately. The dirty flag has a single bit that invalidateAll sets and executeBindings clears,
 * so hasPendingBindings reports only whether that empty pass is still due.
 */
package com.rh.rosehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;

/**
 * layout_update has no expressions, so this binding only locates its views.
 */
public class LayoutUpdateBindingImpl extends LayoutUpdateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loading_layout, 1);
    sViewsWithIds.put(R.id.version, 2);
    sViewsWithIds.put(R.id.content, 3);
    sViewsWithIds.put(R.id.btn_not_update, 4);
    sViewsWithIds.put(R.id.btn_update, 5);
    sViewsWithIds.put(R.id.close, 6);
    // The constructor depends on these indices. For example, index 3 is cast to WebView and
    // becomes content, and index 7 becomes title.
    sViewsWithIds.put(R.id.title, 7);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public LayoutUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 = the root at 0 plus seven ids, so the size exceeds the largest index, 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private LayoutUpdateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order: btnNotUpdate from index 4, btnUpdate 5,
    // close 6, content 3, loadingLayout 1, title 7 and version 2.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.webkit.WebView) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This runs after every field is assigned, so the scheduled pass sees a complete binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing depends on data, so clearing the bit is the whole pass.
        mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
