/*
 * Holds the one view of the item_weather_forecast layout, the LinearLayout with id layout, and
 * offers static ways to get a binding for it. Every inflate overload ends in inflateInternal with
 * R.layout.item_weather_forecast, and the default component from DataBindingUtil fills in when
 * none is given. The bind overloads do the same for a view that is already inflated and cast the
 * result to this type.
 */
package com.gartelin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartelin.weather.R;

/**
 * Binding for the item_weather_forecast layout. Each final field is a view from that layout, set
 * once in the constructor and never null.
 */
public abstract class ItemWeatherForecastBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks;
   * ItemWeatherForecastBindingImpl passes 0.
   */
  protected ItemWeatherForecastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
  }

  @NonNull
  public static ItemWeatherForecastBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWeatherForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout params, but the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeatherForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWeatherForecastBinding>inflateInternal(inflater, R.layout.item_weather_forecast, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemWeatherForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWeatherForecastBinding>inflateInternal(inflater, R.layout.item_weather_forecast, null, false, component);
  }

  /**
   * The view must be the root of the item_weather_forecast layout.
   */
  public static ItemWeatherForecastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeatherForecastBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.item_weather_forecast, and the result is cast to this type.
    return (ItemWeatherForecastBinding)bind(component, view, R.layout.item_weather_forecast);
  }
}
