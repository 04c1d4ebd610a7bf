/*
 * Builds the fragment_home binding and ties it to the included layout_search binding, so that both
 * are invalidated, checked and executed together. sIncludes tells mapBindings to build the include
 * into slot 1 as a LayoutSearchBinding, while sViewsWithIds places the other views in slots 2 to
 * 15. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each act on this
 * binding first and then on layoutSearch.
 */
package com.rh.rosehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.rh.rosehome.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 16 is the slot count. setIncludes(0, ...) states that the include tagged layout_search sits
    // under the view in slot 0, the root, and that its binding, built from R.layout.layout_search,
    // goes into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(0,
        new String[] {"layout_search"},
        new int[] {1},
        new int[] {R.layout.layout_search});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.status_bar, 2);
    sViewsWithIds.put(R.id.refresh_layout, 3);
    sViewsWithIds.put(R.id.scroll_view, 4);
    sViewsWithIds.put(R.id.xbanner, 5);
    sViewsWithIds.put(R.id.menu_list, 6);
    sViewsWithIds.put(R.id.pagelist, 7);
    sViewsWithIds.put(R.id.today_pager, 8);
    sViewsWithIds.put(R.id.brands, 9);
    sViewsWithIds.put(R.id.pagelist_new, 10);
    sViewsWithIds.put(R.id.new_flower_pager, 11);
    sViewsWithIds.put(R.id.pagelist_theme, 12);
    sViewsWithIds.put(R.id.theme_pager, 13);
    sViewsWithIds.put(R.id.articles, 14);
    sViewsWithIds.put(R.id.return_to_top, 15);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 slots: the root at 0, the include at 1 and the ids at 2 to 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed local field, id 0, for layoutSearch; this is why onFieldChange switches on 0.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (com.rh.rosehome.databinding.LayoutSearchBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.viewpager2.widget.ViewPager2) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
        , (android.widget.TextView) bindings[15]
        , (androidx.core.widget.NestedScrollView) bindings[4]
        , (android.view.View) bindings[2]
        , (androidx.viewpager2.widget.ViewPager2) bindings[13]
        , (androidx.viewpager2.widget.ViewPager2) bindings[8]
        , (com.stx.xhb.androidx.XBanner) bindings[5]
        );
    // Makes layoutSearch report to this binding as its container. Its rebind requests are then
    // forwarded here instead of running on their own.
    setContainedBinding(this.layoutSearch);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is flag 1, the whole-binding flag. Flag 0 is left for changes reported by
      // layoutSearch.
      mDirtyFlags = 0x2L;
    }
    // The include's own rebind request is forwarded here through the container link, so both are
    // done in one pass.
    layoutSearch.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the include counts as pending here, because the include is executed only
    // through this binding.
    if (layoutSearch.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the include uses the same lifecycle owner as this binding.
    layoutSearch.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the include, is handled. Any other id returns false, so no rebind
    // follows.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutSearch((com.rh.rosehome.databinding.LayoutSearchBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeLayoutSearch(LayoutSearchBinding LayoutSearch, int fieldId) {
    // Only fieldId 0, a change of the whole include, sets flag 0x1 and returns true, which makes
    // the base class request a rebind. Other field ids return false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the include's pending bindings now, in the same pass, rather than waiting for a
    // separate callback.
    executeBindingsOn(layoutSearch);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutSearch
      flag 1 (0x2L): null
    flag mapping end*/
}
