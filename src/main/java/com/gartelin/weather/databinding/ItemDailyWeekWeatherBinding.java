/*
 * Declares seven typed view handles and the factory methods for the item_daily_week_weather
 * layout. Every inflate overload reaches ViewDataBinding.inflateInternal with that layout id. The
 * bind overloads reach ViewDataBinding.bind. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). Callers get this abstract type back with all seven fields
 * set, so each view is reached through a field rather than by id.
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

/**
 * Binding for the item_daily_week_weather layout. Each final field is a view from that layout, set
 * once in the constructor and never null.
 */
public abstract class ItemDailyWeekWeatherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTempHigh;

  @NonNull
  public final TextView tvTempLow;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final TextView tvWeekDay;

  /**
   * The only LinearLayout among the handles; the other six are an ImageView and TextViews.
   */
  @NonNull
  public final LinearLayout weekLayout;

  /**
   * The constructor takes its views in alphabetical field order; five of them are TextViews, so a
   * caller passing them in another order compiles but gets swapped fields.
   */
  protected ItemDailyWeekWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage,
      TextView tvDate,
      TextView tvTempHigh,
      TextView tvTempLow,
      TextView tvWeather,
      TextView tvWeekDay,
      LinearLayout weekLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.tvDate = tvDate;
    this.tvTempHigh = tvTempHigh;
    this.tvTempLow = tvTempLow;
    this.tvWeather = tvWeather;
    this.tvWeekDay = tvWeekDay;
    this.weekLayout = weekLayout;
  }

  @NonNull
  public static ItemDailyWeekWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDailyWeekWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaching requires a non-null root; with attachToRoot false, root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDailyWeekWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is constant, so the caller chooses only the parent, the attach flag and the
    // component.
    return ViewDataBinding.<ItemDailyWeekWeatherBinding>inflateInternal(inflater, R.layout.item_daily_week_weather, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDailyWeekWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the overload above with root null and attachToRoot false.
    return ViewDataBinding.<ItemDailyWeekWeatherBinding>inflateInternal(inflater, R.layout.item_daily_week_weather, null, false, component);
  }

  /**
   * The view must be the root of the item_daily_week_weather layout.
   */
  public static ItemDailyWeekWeatherBinding bind(@NonNull View view) {
    // Passes the default component, which is null if none was installed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDailyWeekWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general type for this layout id, so it is cast to this
    // class.
    return (ItemDailyWeekWeatherBinding)bind(component, view, R.layout.item_daily_week_weather);
  }
}
