/*
 * Declares the typed fields of the fragment_weather_detail binding and the static factories that
 * inflate that layout or bind an existing root. The fields are plain views, a DayAirQualityView,
 * and two bindings of included layouts, adLayout and dailyForecast. Inflate overloads funnel into
 * ViewDataBinding.inflateInternal and bind overloads into ViewDataBinding.bind. Those without a
 * component use DataBindingUtil.getDefaultComponent(). The protected constructor only stores what
 * a subclass found in the tree.
 */
package com.gartelin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartelin.weather.R;
import com.gartelin.weather.view.DayAirQualityView;

/**
 * Binding for the fragment_weather_detail layout. Each final field is a view from that layout (or
 * the binding of an included layout), set once in the constructor and never null.
 */
public abstract class FragmentWeatherDetailBinding extends ViewDataBinding {
  @NonNull
  public final LayoutAdContainerBinding adLayout;

  @NonNull
  public final TextView airLevelText;

  @NonNull
  public final DayAirQualityView aqiView;

  @NonNull
  public final LinearLayout calendarLayout;

  /**
   * Also a binding, for the item_weather_day include; it has its own dirty state, separate from
   * this binding's.
   */
  @NonNull
  public final ItemWeatherDayBinding dailyForecast;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final LinearLayout feelsLikeLayout;

  @NonNull
  public final TextView feelsLikeText;

  @NonNull
  public final TextView humidityText;

  @NonNull
  public final TextView jiText;

  @NonNull
  public final TextView lunarText;

  @NonNull
  public final TextView pressureText;

  @NonNull
  public final TextView temperatureText;

  @NonNull
  public final TextView visibilityText;

  @NonNull
  public final ImageView weatherIcon;

  @NonNull
  public final TextView weatherText;

  @NonNull
  public final TextView windSpeedText;

  @NonNull
  public final TextView windText;

  @NonNull
  public final TextView yiText;

  /**
   * Parameters follow the alphabetical field order. A subclass must keep that order exactly:
   * thirteen are TextView, so swapping two still compiles but puts the wrong view in a field.
   */
  protected FragmentWeatherDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAdContainerBinding adLayout,
      TextView airLevelText,
      DayAirQualityView aqiView,
      LinearLayout calendarLayout,
      ItemWeatherDayBinding dailyForecast,
      TextView dateText,
      LinearLayout feelsLikeLayout,
      TextView feelsLikeText,
      TextView humidityText,
      TextView jiText,
      TextView lunarText,
      TextView pressureText,
      TextView temperatureText,
      TextView visibilityText,
      ImageView weatherIcon,
      TextView weatherText,
      TextView windSpeedText,
      TextView windText,
      TextView yiText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.airLevelText = airLevelText;
    this.aqiView = aqiView;
    this.calendarLayout = calendarLayout;
    this.dailyForecast = dailyForecast;
    this.dateText = dateText;
    this.feelsLikeLayout = feelsLikeLayout;
    this.feelsLikeText = feelsLikeText;
    this.humidityText = humidityText;
    this.jiText = jiText;
    this.lunarText = lunarText;
    this.pressureText = pressureText;
    this.temperatureText = temperatureText;
    this.visibilityText = visibilityText;
    this.weatherIcon = weatherIcon;
    this.weatherText = weatherText;
    this.windSpeedText = windSpeedText;
    this.windText = windText;
    this.yiText = yiText;
  }

  @NonNull
  public static FragmentWeatherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches inflateInternal through the component overload, with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWeatherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot unchanged and defaults only the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeatherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding made for fragment_weather_detail, typed by the generic
    // argument.
    return ViewDataBinding.<FragmentWeatherDetailBinding>inflateInternal(inflater, R.layout.fragment_weather_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWeatherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout parameters that depend on one are not applied to the returned root.
    return ViewDataBinding.<FragmentWeatherDetailBinding>inflateInternal(inflater, R.layout.fragment_weather_detail, null, false, component);
  }

  /**
   * The view must be the root of the fragment_weather_detail layout.
   */
  public static FragmentWeatherDetailBinding bind(@NonNull View view) {
    // The default component may be null when none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeatherDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding built for this layout id is a
    // FragmentWeatherDetailBinding.
    return (FragmentWeatherDetailBinding)bind(component, view, R.layout.fragment_weather_detail);
  }
}
