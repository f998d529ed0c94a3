/*
 * Gives typed access to the five views of activity_weather_remind (two text buttons, a status
 * image and two text fields) and the static entry points that produce a binding for that layout.
 * Each inflate overload ends in inflateInternal with R.layout.activity_weather_remind, and each
 * bind overload ends in ViewDataBinding.bind with the same id. The overloads without a component
 * argument only add DataBindingUtil.getDefaultComponent(). ActivityWeatherRemindBindingImpl
 * subclasses this type and passes the mapped views to the protected constructor.
 */
package com.gartelin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartelin.weather.R;

/**
 * Binding for the activity_weather_remind layout. Each final field is a view from that layout, set
 * once in the constructor and never null.
 */
public abstract class ActivityWeatherRemindBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnLook;

  @NonNull
  public final ImageView imageWeatherStatus;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvWeatherInfo;

  /**
   * Takes views that have already been found in the layout. _localFieldCount is how many
   * observable fields the subclass tracks, and ActivityWeatherRemindBindingImpl passes 0.
   */
  protected ActivityWeatherRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel,
      TextView btnLook,
      ImageView imageWeatherStatus,
      TextView tvTemperature,
      TextView tvWeatherInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnLook = btnLook;
    this.imageWeatherStatus = imageWeatherStatus;
    this.tvTemperature = tvTemperature;
    this.tvWeatherInfo = tvWeatherInfo;
  }

  @NonNull
  public static ActivityWeatherRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, so the result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWeatherRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters, and a null root supplies neither.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeatherRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWeatherRemindBinding>inflateInternal(inflater, R.layout.activity_weather_remind, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWeatherRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWeatherRemindBinding>inflateInternal(inflater, R.layout.activity_weather_remind, null, false, component);
  }

  /**
   * The view must be the root of the activity_weather_remind layout.
   */
  public static ActivityWeatherRemindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeatherRemindBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general ViewDataBinding that the base class returns for this layout id.
    return (ActivityWeatherRemindBinding)bind(component, view, R.layout.activity_weather_remind);
  }
}
