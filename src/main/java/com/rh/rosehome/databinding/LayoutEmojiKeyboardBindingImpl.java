/*
 * Locates the root LinearLayout and six id'd views of layout_emoji_keyboard and passes them to the
 * base type. With no expressions in the layout, binding only moves a dirty flag: invalidateAll
 * sets it and requests a rebind, and executeBindings clears it.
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
 * layout_emoji_keyboard has no expressions, so this binding only locates its views.
 */
public class LayoutEmojiKeyboardBindingImpl extends LayoutEmojiKeyboardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots follow layout order with 0 for the root; view_pager is 5 and tab_layout 6, so the
    // constructor passes bindings[6] as tabLayout before bindings[5] as viewPager.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.emoji_fast, 1);
    sViewsWithIds.put(R.id.emoji_btn, 2);
    sViewsWithIds.put(R.id.close_up, 3);
    sViewsWithIds.put(R.id.ll_emotion_layout, 4);
    sViewsWithIds.put(R.id.view_pager, 5);
    sViewsWithIds.put(R.id.tab_layout, 6);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public LayoutEmojiKeyboardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 slots: the root plus the six id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private LayoutEmojiKeyboardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, close_up is slot 3 but closeUp is the first view parameter, so bindings[3] goes
    // first.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (com.google.android.material.tabs.TabLayout) bindings[6]
        , (androidx.viewpager2.widget.ViewPager2) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag before setRootTag links this binding to it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag; it replaces the all-ones starting value, and while set
        // hasPendingBindings reports true.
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
    // Nothing to bind, so the pass only clears the flag under the lock invalidateAll also takes.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
