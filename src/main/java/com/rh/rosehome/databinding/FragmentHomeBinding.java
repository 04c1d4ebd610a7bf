/*
 * Gives typed access to fifteen members of fragment_home, fourteen views plus the binding of the
 * included search bar, and the static factories that create them. The non-deprecated inflate
 * overloads add DataBindingUtil's default component and reach ViewDataBinding.inflateInternal with
 * R.layout.fragment_home. bind goes through ViewDataBinding.bind with the same id.
 * FragmentHomeBindingImpl sets every final field once through the protected constructor, including
 * the nested binding that it also links to itself.
 */
package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.rh.rosehome.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

/**
 * Base type for fragment_home, the home tab: the search bar, and under pull to refresh the banner,
 * the menu, today's and the newest roses, hot brands, featured topics and recommended articles,
 * with a button back to the top.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView articles;

  @NonNull
  public final RecyclerView brands;

  /**
   * A nested binding, not a view. Its own fields reach the search bar's views, and it is built
   * from R.layout.layout_search into slot 1.
   */
  @NonNull
  public final LayoutSearchBinding layoutSearch;

  @NonNull
  public final RecyclerView menuList;

  /**
   * One of three ViewPager2 fields, with themePager and todayPager. Each is filled from its own
   * slot (11, 13 and 8), so mixing them up in the constructor would still compile.
   */
  @NonNull
  public final ViewPager2 newFlowerPager;

  @NonNull
  public final RecyclerView pagelist;

  @NonNull
  public final RecyclerView pagelistNew;

  @NonNull
  public final RecyclerView pagelistTheme;

  /**
   * Filled from slot 3. It is not the root, which is a RelativeLayout kept privately by the
   * subclass.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView returnToTop;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final ViewPager2 themePager;

  @NonNull
  public final ViewPager2 todayPager;

  @NonNull
  public final XBanner xbanner;

  /**
   * FragmentHomeBindingImpl passes 1 for _localFieldCount, reserving observed field id 0 for
   * layoutSearch. The other arguments are positional, and several share a type.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView articles, RecyclerView brands, LayoutSearchBinding layoutSearch,
      RecyclerView menuList, ViewPager2 newFlowerPager, RecyclerView pagelist,
      RecyclerView pagelistNew, RecyclerView pagelistTheme, SmartRefreshLayout refreshLayout,
      TextView returnToTop, NestedScrollView scrollView, View statusBar, ViewPager2 themePager,
      ViewPager2 todayPager, XBanner xbanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articles = articles;
    this.brands = brands;
    this.layoutSearch = layoutSearch;
    this.menuList = menuList;
    this.newFlowerPager = newFlowerPager;
    this.pagelist = pagelist;
    this.pagelistNew = pagelistNew;
    this.pagelistTheme = pagelistTheme;
    this.refreshLayout = refreshLayout;
    this.returnToTop = returnToTop;
    this.scrollView = scrollView;
    this.statusBar = statusBar;
    this.themePager = themePager;
    this.todayPager = todayPager;
    this.xbanner = xbanner;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated root view even when attachToRoot is false.
    return (FragmentHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root's layout_ attributes are not applied.
    return (FragmentHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * view must be the root of a view inflated from fragment_home, since the binding, together with
   * its include, is built for that layout id.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
