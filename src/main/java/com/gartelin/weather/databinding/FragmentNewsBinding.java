/*
 * Holds the view pager and tab layout of the fragment_news layout and offers static factories that
 * inflate or bind it. The plain overloads pass DataBindingUtil's default component to the
 * deprecated ones. Those call inflateInternal or bind with R.layout.fragment_news and cast the
 * result to this type.
 */
package com.gartelin.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentNewsBinding extends ViewDataBinding {
  // views
  @NonNull
  public final com.gartelin.lib_basic.uikit.viewpager.BLViewPager viewPager;
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  /**
   * Passes the observed-field count up, then stores the two views supplied by the subclass.
   */
  protected FragmentNewsBinding(Object bindingComponent, View root, int localFieldCount
      , com.gartelin.lib_basic.uikit.viewpager.BLViewPager viewPager
      , com.google.android.material.tabs.TabLayout tabLayout
      ) {
    super(bindingComponent, root, localFieldCount);
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentNewsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentNewsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Attaches to an existing view with fragment_news as the expected layout instead of inflating a
   * new one.
   */
  public static FragmentNewsBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentNewsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentNewsBinding)inflateInternal(inflater, com.gartelin.weather.R.layout.fragment_news, root, attachToRoot, component);
  }
  @NonNull
  @Deprecated
  public static FragmentNewsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    return (FragmentNewsBinding)inflateInternal(inflater, com.gartelin.weather.R.layout.fragment_news, null, false, component);
  }
  @Deprecated
  public static FragmentNewsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    return (FragmentNewsBinding)bind(component, view, com.gartelin.weather.R.layout.fragment_news);
  }
}
