/*
 * Declares the typed view holder for fragment_tab_news, exposing its TabLayout and BLViewPager
 * along with static factory methods. Each inflate overload ends in inflateInternal with this
 * layout id. Each bind overload wraps an existing view of that layout, and both kinds use the
 * default component when none is passed. The concrete subclass finds the two views and passes them
 * to the protected constructor.
 */
package com.gartelin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartelin.lib_basic.uikit.viewpager.BLViewPager;
import com.gartelin.weather.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for the fragment_tab_news layout. Each final field is a view from that layout, set once
 * in the constructor and never null.
 */
public abstract class FragmentTabNewsBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final BLViewPager viewPager;

  /**
   * The order is tabs, then viewPager; the subclass must pass the views in this order, and the
   * types differ, so a swap fails at compile time.
   */
  protected FragmentTabNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabs,
      BLViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentTabNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, so the new tree is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters; when it is true, the
    // inflated tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabNewsBinding>inflateInternal(inflater, R.layout.fragment_tab_news, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTabNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTabNewsBinding>inflateInternal(inflater, R.layout.fragment_tab_news, null, false, component);
  }

  /**
   * The view must be the root of the fragment_tab_news layout.
   */
  public static FragmentTabNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_tab_news, since the library's bind
    // chooses the binding class by that layout id.
    return (FragmentTabNewsBinding)bind(component, view, R.layout.fragment_tab_news);
  }
}
