/*
 * Exposes the six inner views of the item_weather_day layout as typed public fields and provides
 * static factories that inflate that layout or bind an existing view of it. The overloads without
 * a component argument supply DataBindingUtil's default component and forward to the overloads
 * that take one. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_weather_day. The fields mix platform widgets, an androidx RecyclerView and the
 * app's own WeatherDayView.
 */
package com.gartelin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartelin.weather.R;
import com.gartelin.weather.view.WeatherDayView;

/**
 * Binding for the item_weather_day layout. Each final field is a view from that layout, set once
 * in the constructor and never null.
 */
public abstract class ItemWeatherDayBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnMore;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbList;

  @NonNull
  public final RadioButton rbTrend;

  /**
   * Typed as the androidx RecyclerView, so the layout has to declare that class for the cast in
   * the binding to succeed.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * Typed as the app's WeatherDayView; the view in the layout has to be that class or a subclass
   * of it.
   */
  @NonNull
  public final WeatherDayView weatherDayView;

  /**
   * rbList and rbTrend share a type and sit next to each other, so swapping them compiles but puts
   * each button in the other's field; keep this order.
   */
  protected ItemWeatherDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnMore,
      RadioGroup radioGroup,
      RadioButton rbList,
      RadioButton rbTrend,
      RecyclerView recycler,
      WeatherDayView weatherDayView) {
    // _localFieldCount sizes the base class's tracking of observed fields; the Impl class passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.radioGroup = radioGroup;
    this.rbList = rbList;
    this.rbTrend = rbTrend;
    this.recycler = recycler;
    this.weatherDayView = weatherDayView;
  }

  @NonNull
  public static ItemWeatherDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the deprecated two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWeatherDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeatherDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWeatherDayBinding>inflateInternal(inflater, R.layout.item_weather_day, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemWeatherDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view detached, so it takes no layout parameters from a
    // parent.
    return ViewDataBinding.<ItemWeatherDayBinding>inflateInternal(inflater, R.layout.item_weather_day, null, false, component);
  }

  /**
   * The view must be the root of the item_weather_day layout.
   */
  public static ItemWeatherDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeatherDayBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general ViewDataBinding that bind creates for this layout id down to this type.
    return (ItemWeatherDayBinding)bind(component, view, R.layout.item_weather_day);
  }
}
