/*
 * Declares the binding type for header_lock_screen and the static factories that inflate that
 * layout or bind an existing root. It has sixteen view fields, among them a BatteryView, a SunView
 * and a NativeAdContainer from the com.qq.e ads package. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and both bind overloads end in ViewDataBinding.bind, with
 * DataBindingUtil.getDefaultComponent() wherever no component is given. The protected constructor
 * stores the views a subclass found.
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

import com.gartelin.weather.R;

/**
 * Binding for the header_lock_screen layout. Each final field is a view from that layout, set once
 * in the constructor and never null.
 */
public abstract class HeaderLockScreenBinding extends ViewDataBinding {
  @NonNull
  public final com.qq.e.ads.nativ.widget.NativeAdContainer adContainer;

  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final com.gartelin.weather.view.battery.BatteryView batteryView;

  @NonNull
  public final TextView btnDownload;

  @NonNull
  public final ImageView ivAdCover;

  @NonNull
  public final com.gartelin.weather.view.SunView sunView;

  @NonNull
  public final TextView tvAdDescription;

  @NonNull
  public final TextView tvAdTitle;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final TextView tvWindDirection;

  @NonNull
  public final TextView tvWindPower;

  /**
   * Parameters follow the alphabetical field order. A subclass must keep it exactly: eleven are
   * TextView, so a swap still compiles but mislabels a view.
   */
  protected HeaderLockScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.qq.e.ads.nativ.widget.NativeAdContainer adContainer,
      RelativeLayout adLayout,
      com.gartelin.weather.view.battery.BatteryView batteryView,
      TextView btnDownload,
      ImageView ivAdCover,
      com.gartelin.weather.view.SunView sunView,
      TextView tvAdDescription,
      TextView tvAdTitle,
      TextView tvBattery,
      TextView tvDate,
      TextView tvReadCount,
      TextView tvTemperature,
      TextView tvTime,
      TextView tvWeather,
      TextView tvWindDirection,
      TextView tvWindPower) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.adLayout = adLayout;
    this.batteryView = batteryView;
    this.btnDownload = btnDownload;
    this.ivAdCover = ivAdCover;
    this.sunView = sunView;
    this.tvAdDescription = tvAdDescription;
    this.tvAdTitle = tvAdTitle;
    this.tvBattery = tvBattery;
    this.tvDate = tvDate;
    this.tvReadCount = tvReadCount;
    this.tvTemperature = tvTemperature;
    this.tvTime = tvTime;
    this.tvWeather = tvWeather;
    this.tvWindDirection = tvWindDirection;
    this.tvWindPower = tvWindPower;
  }

  @NonNull
  public static HeaderLockScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderLockScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is defaulted; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderLockScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding for header_lock_screen, typed by the generic argument.
    return ViewDataBinding.<HeaderLockScreenBinding>inflateInternal(inflater, R.layout.header_lock_screen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HeaderLockScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout parameters that depend on a parent are not applied.
    return ViewDataBinding.<HeaderLockScreenBinding>inflateInternal(inflater, R.layout.header_lock_screen, null, false, component);
  }

  /**
   * The view must be the root of the header_lock_screen layout.
   */
  public static HeaderLockScreenBinding bind(@NonNull View view) {
    // The default component may be null when none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderLockScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding built for this layout id is a HeaderLockScreenBinding.
    return (HeaderLockScreenBinding)bind(component, view, R.layout.header_lock_screen);
  }
}
