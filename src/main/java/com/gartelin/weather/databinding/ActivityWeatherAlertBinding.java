/*
 * Wraps the activity_weather_alert layout, holding its ViewPager and TabLayout as final fields.
 * The static inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_weather_alert. Those without a component use
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views handed to it by
 * ActivityWeatherAlertBindingImpl.
 */
package com.gartelin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.viewpager.widget.ViewPager;
import com.gartelin.weather.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for the activity_weather_alert layout. Each final field is a view from that layout, set
 * once in the constructor and never null.
 */
public abstract class ActivityWeatherAlertBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager fragments;

  @NonNull
  public final TabLayout tabs;

  /**
   * Parameters follow field-name order, fragments then tabs, which differs from their slots 2 and
   * 1 in the Impl.
   */
  protected ActivityWeatherAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager fragments,
      TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragments = fragments;
    this.tabs = tabs;
  }

  @NonNull
  public static ActivityWeatherAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWeatherAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeatherAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. Either way the result is the
    // binding, whose getRoot() gives the layout's root view.
    return ViewDataBinding.<ActivityWeatherAlertBinding>inflateInternal(inflater, R.layout.activity_weather_alert, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWeatherAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWeatherAlertBinding>inflateInternal(inflater, R.layout.activity_weather_alert, null, false, component);
  }

  /**
   * The view must be the root of the activity_weather_alert layout.
   */
  public static ActivityWeatherAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeatherAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes bind returns the binding created for R.layout.activity_weather_alert.
    return (ActivityWeatherAlertBinding)bind(component, view, R.layout.activity_weather_alert);
  }
}
