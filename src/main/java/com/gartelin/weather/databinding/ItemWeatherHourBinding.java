/*
 * Gives typed access to three views of item_weather_hour: the RecyclerView and the sunrise and
 * sunset TextViews. The inflate overloads all narrow to inflateInternal with this layout's id. The
 * plain overloads fill in DataBindingUtil's default component, and the deprecated ones take a
 * component directly. bind wraps a view that was inflated elsewhere.
 */
package com.gartelin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartelin.weather.R;

/**
 * Binding for the item_weather_hour layout. Each final field is a view from that layout, set once
 * in the constructor and never null. It is included by item_home_weather_hour (as weatherHour) and
 * by activity_weather_real_time.
 */
public abstract class ItemWeatherHourBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sunriseText;

  @NonNull
  public final TextView sunsetText;

  /**
   * The arguments come in the order ItemWeatherHourBindingImpl passes them: the RecyclerView
   * first, then sunrise, then sunset, matched to the fields by position.
   */
  protected ItemWeatherHourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      TextView sunriseText,
      TextView sunsetText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.sunriseText = sunriseText;
    this.sunsetText = sunsetText;
  }

  @NonNull
  public static ItemWeatherHourBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches inflateInternal with a null parent and attachToRoot false, by way of the component
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWeatherHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent lets the inflated view take that container's layout params; the view is added to
    // it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeatherHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWeatherHourBinding>inflateInternal(inflater, R.layout.item_weather_hour, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemWeatherHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWeatherHourBinding>inflateInternal(inflater, R.layout.item_weather_hour, null, false, component);
  }

  /**
   * The view must be the root of the item_weather_hour layout.
   */
  public static ItemWeatherHourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeatherHourBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for the view under R.layout.item_weather_hour and casts it to this type.
    return (ItemWeatherHourBinding)bind(component, view, R.layout.item_weather_hour);
  }
}
