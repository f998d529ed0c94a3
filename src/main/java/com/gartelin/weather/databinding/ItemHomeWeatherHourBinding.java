/*
 * Abstract binding for the item_home_weather_hour layout, whose only field is the binding of an
 * included item_weather_hour layout rather than a plain view, so callers reach the nested views
 * through weatherHour. The inflate overloads create the layout and its bindings through
 * inflateInternal, and bind wraps an already inflated root. Overloads without a component use
 * DataBindingUtil's default one.
 */
package com.gartelin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartelin.weather.R;

/**
 * Binding for the item_home_weather_hour layout. Each final field is a view from that layout or
 * the binding of an included layout, set once in the constructor and never null.
 */
public abstract class ItemHomeWeatherHourBinding extends ViewDataBinding {
  @NonNull
  public final ItemWeatherHourBinding weatherHour;

  protected ItemHomeWeatherHourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemWeatherHourBinding weatherHour) {
    // The subclass passes 1 as the field count, so the parent tracks one observed field: the
    // included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.weatherHour = weatherHour;
  }

  @NonNull
  public static ItemHomeWeatherHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeWeatherHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeWeatherHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater: root supplies layout params, and
    // attachToRoot true also adds the view to it.
    return ViewDataBinding.<ItemHomeWeatherHourBinding>inflateInternal(inflater, R.layout.item_home_weather_hour, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeWeatherHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeWeatherHourBinding>inflateInternal(inflater, R.layout.item_home_weather_hour, null, false, component);
  }

  /**
   * The view must be the root of the item_home_weather_hour layout.
   */
  public static ItemHomeWeatherHourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeWeatherHourBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id to this type.
    return (ItemHomeWeatherHourBinding)bind(component, view, R.layout.item_home_weather_hour);
  }
}
