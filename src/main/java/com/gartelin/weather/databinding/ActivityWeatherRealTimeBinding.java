/*
 * Exposes the activity_weather_real_time layout as typed fields: ImageViews, TextViews,
 * LinearLayouts, a RelativeLayout header, a HourAirQualityView, a LineChart and two included
 * bindings. The constructor only stores what it is given. The static inflate and bind overloads
 * reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_weather_real_time, and those without a component fill in
 * DataBindingUtil.getDefaultComponent(). Views inside the two included layouts are reached through
 * sunInclude and adInclude rather than through fields of their own here.
 */
package com.gartelin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartelin.weather.R;
import com.gartelin.weather.view.HourAirQualityView;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Binding for the activity_weather_real_time layout. Each final field is a view or included
 * binding from that layout, set once in the constructor and never null. Fields read by
 * WeatherRealTimeActivity carry the names it uses; the others are named after their ids.
 */
public abstract class ActivityWeatherRealTimeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  /**
   * The header (id header), padded below the status bar by the activity.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Typed as HourAirQualityView, so callers can use its own methods without casting.
   */
  @NonNull
  public final HourAirQualityView aqiChart;

  @NonNull
  public final ImageView weatherIcon;

  /**
   * The included item_weather_hour (sunrise, sunset and the hourly list).
   */
  @NonNull
  public final ItemWeatherHourBinding sunInclude;

  /**
   * The included layout_ad_container.
   */
  @NonNull
  public final LayoutAdContainerBinding adInclude;

  @NonNull
  public final LinearLayout llBottomInfo;

  @NonNull
  public final LinearLayout rainLayout;

  @NonNull
  public final LinearLayout llRealWeatherInfo;

  @NonNull
  public final LinearLayout llTopInfo;

  @NonNull
  public final LinearLayout llWeatherStatus;

  /**
   * A LineChart from the MPAndroidChart library, so callers configure and feed it through that
   * library's chart API.
   */
  @NonNull
  public final LineChart trendChart;

  @NonNull
  public final TextView apparentTempText;

  @NonNull
  public final TextView airLevelText;

  @NonNull
  public final TextView cityText;

  /**
   * Distinct from distanceText; both are TextViews, so mixing them up compiles without error.
   */
  @NonNull
  public final TextView rainDistanceText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView tvHourAirQuality;

  @NonNull
  public final TextView humidityText;

  @NonNull
  public final TextView tvPrecipitationTitle;

  @NonNull
  public final TextView pressureText;

  @NonNull
  public final TextView temperatureText;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView visibilityText;

  @NonNull
  public final TextView weatherText;

  @NonNull
  public final TextView windDirectionText;

  @NonNull
  public final TextView windSpeedText;

  /**
   * Parameter order is fixed by ActivityWeatherRealTimeBindingImpl, which passes its views in
   * this order.
   */
  protected ActivityWeatherRealTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, RelativeLayout contentLayout,
      HourAirQualityView aqiChart, ImageView weatherIcon, ItemWeatherHourBinding sunInclude,
      LayoutAdContainerBinding adInclude, LinearLayout llBottomInfo, LinearLayout rainLayout,
      LinearLayout llRealWeatherInfo, LinearLayout llTopInfo, LinearLayout llWeatherStatus,
      LineChart trendChart, TextView apparentTempText, TextView airLevelText, TextView cityText,
      TextView rainDistanceText, TextView distanceText, TextView tvHourAirQuality,
      TextView humidityText, TextView tvPrecipitationTitle, TextView pressureText,
      TextView temperatureText, TextView tvUnit, TextView visibilityText, TextView weatherText,
      TextView windDirectionText, TextView windSpeedText) {
    // After the three base arguments come twenty-seven views and included bindings, fifteen of
    // them TextViews. Since same-typed arguments can swap without a compile error, each position
    // must match the order in which the Impl supplies them.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.contentLayout = contentLayout;
    this.aqiChart = aqiChart;
    this.weatherIcon = weatherIcon;
    // sunInclude and adInclude hold bindings, not views; their getRoot() gives the included
    // layout's root.
    this.sunInclude = sunInclude;
    this.adInclude = adInclude;
    this.llBottomInfo = llBottomInfo;
    this.rainLayout = rainLayout;
    this.llRealWeatherInfo = llRealWeatherInfo;
    this.llTopInfo = llTopInfo;
    this.llWeatherStatus = llWeatherStatus;
    this.trendChart = trendChart;
    this.apparentTempText = apparentTempText;
    this.airLevelText = airLevelText;
    this.cityText = cityText;
    this.rainDistanceText = rainDistanceText;
    this.distanceText = distanceText;
    this.tvHourAirQuality = tvHourAirQuality;
    this.humidityText = humidityText;
    this.tvPrecipitationTitle = tvPrecipitationTitle;
    this.pressureText = pressureText;
    this.temperatureText = temperatureText;
    this.tvUnit = tvUnit;
    this.visibilityText = visibilityText;
    this.weatherText = weatherText;
    this.windDirectionText = windDirectionText;
    this.windSpeedText = windSpeedText;
  }

  @NonNull
  public static ActivityWeatherRealTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned tree is not attached
    // anywhere; the caller adds getRoot() itself, for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWeatherRealTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the tree is added to root as part of inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeatherRealTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which binding class inflateInternal builds; the generic
    // type only fixes the return type.
    return ViewDataBinding.<ActivityWeatherRealTimeBinding>inflateInternal(inflater, R.layout.activity_weather_real_time, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWeatherRealTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Used by the single-argument inflate; the null parent and false attachToRoot are fixed here.
    return ViewDataBinding.<ActivityWeatherRealTimeBinding>inflateInternal(inflater, R.layout.activity_weather_real_time, null, false, component);
  }

  /**
   * The view must be the root of the activity_weather_real_time layout.
   */
  public static ActivityWeatherRealTimeBinding bind(@NonNull View view) {
    // Binds an already inflated tree, for example one set with setContentView, without inflating
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeatherRealTimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this layout id extends this class.
    return (ActivityWeatherRealTimeBinding)bind(component, view, R.layout.activity_weather_real_time);
  }
}
