/*
 * Exposes three TextViews of the item_weather_fort_day layout: btnFortDayMore, tvRainDay and
 * tvTempDay. Callers either inflate it through one of the inflate overloads or wrap an existing
 * view with bind. Every inflate overload reaches inflateInternal with this layout id, using the
 * default DataBindingUtil component when none is passed. ItemWeatherFortDayBindingImpl passes its
 * views in the same order as the constructor's parameters.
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

import com.gartelin.weather.R;

/**
 * Binding for the item_weather_fort_day layout. Each final field is a view from that layout, set
 * once in the constructor and never null.
 */
public abstract class ItemWeatherFortDayBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnFortDayMore;

  @NonNull
  public final TextView tvRainDay;

  @NonNull
  public final TextView tvTempDay;

  /**
   * A subclass must pass the views in exactly this order. All three are TextViews, so a swapped
   * pair would pass every cast and end up in the wrong fields with no error.
   */
  protected ItemWeatherFortDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnFortDayMore,
      TextView tvRainDay,
      TextView tvTempDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFortDayMore = btnFortDayMore;
    this.tvRainDay = tvRainDay;
    this.tvTempDay = tvTempDay;
  }

  @NonNull
  public static ItemWeatherFortDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWeatherFortDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeatherFortDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWeatherFortDayBinding>inflateInternal(inflater, R.layout.item_weather_fort_day, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemWeatherFortDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root gets no layout params from a container and
    // is not attached.
    return ViewDataBinding.<ItemWeatherFortDayBinding>inflateInternal(inflater, R.layout.item_weather_fort_day, null, false, component);
  }

  /**
   * The view must be the root of the item_weather_fort_day layout.
   */
  public static ItemWeatherFortDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeatherFortDayBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by R.layout.item_weather_fort_day and narrows it to this type.
    return (ItemWeatherFortDayBinding)bind(component, view, R.layout.item_weather_fort_day);
  }
}
