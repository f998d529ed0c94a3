/*
 * Gives typed access to five views of the activity_weather_detail layout: a RelativeLayout header,
 * a back ImageView, a cityText TextView, a TabLayout and a ViewPager.
 * ActivityWeatherDetailBindingImpl looks them up and passes them to the constructor, which stores
 * them. The static inflate and bind overloads reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_weather_detail. They fill in
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.gartelin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.viewpager.widget.ViewPager;
import com.gartelin.weather.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for the activity_weather_detail layout. Each final field is a view from that layout, set
 * once in the constructor and never null.
 */
public abstract class ActivityWeatherDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final ViewPager fragments;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TabLayout tabs;

  /**
   * Parameters run alphabetically by field name (back, cityText, fragments, header, tabs); the
   * Impl passes slots 2, 3, 5, 1 and 4 in that order.
   */
  protected ActivityWeatherDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      TextView cityText,
      ViewPager fragments,
      RelativeLayout header,
      TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.cityText = cityText;
    this.fragments = fragments;
    this.header = header;
    this.tabs = tabs;
  }

  @NonNull
  public static ActivityWeatherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the tree is inflated without a parent, so layout
    // parameters on its root are not resolved against one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWeatherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeatherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root, and the returned binding still refers to
    // the layout's own root view.
    return ViewDataBinding.<ActivityWeatherDetailBinding>inflateInternal(inflater, R.layout.activity_weather_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWeatherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWeatherDetailBinding>inflateInternal(inflater, R.layout.activity_weather_detail, null, false, component);
  }

  /**
   * The view must be the root of the activity_weather_detail layout.
   */
  public static ActivityWeatherDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeatherDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWeatherDetailBinding)bind(component, view, R.layout.activity_weather_detail);
  }
}
