/*
 * Exposes twenty-two views of the item_weather_first layout as typed public fields and provides
 * static factories that inflate that layout or bind an existing view of it. The overloads without
 * a component argument supply DataBindingUtil's default component and forward to the overloads
 * that take one. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_weather_first. A concrete subclass finds the views and passes them, in the
 * constructor's parameter order, to the protected constructor, which stores each in its field.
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
import com.gongwen.marqueen.MarqueeView;

/**
 * Binding for the item_weather_first layout. Each final field is a view from that layout, set once
 * in the constructor and never null.
 */
public abstract class ItemWeatherFirstBinding extends ViewDataBinding {
  @NonNull
  public final ImageView airLevelImage;

  @NonNull
  public final TextView airLevelText;

  @NonNull
  public final TextView alarmCountText;

  @NonNull
  public final LinearLayout alarmLayout;

  @NonNull
  public final ImageView broadcastView;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final LinearLayout futureLayout;

  @NonNull
  public final TextView humidityText;

  /**
   * Typed as MarqueeView from the com.gongwen.marqueen library rather than a platform widget, so
   * the layout has to use that class for a cast to this type to succeed.
   */
  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final TextView temperatureText;

  @NonNull
  public final LinearLayout todayLayout;

  @NonNull
  public final TextView todayTempText;

  @NonNull
  public final ImageView todayWeatherImage;

  @NonNull
  public final TextView todayWeatherText;

  @NonNull
  public final LinearLayout tomorrowLayout;

  @NonNull
  public final TextView tomorrowTempText;

  @NonNull
  public final ImageView tomorrowWeatherImage;

  @NonNull
  public final TextView tomorrowWeatherText;

  @NonNull
  public final LinearLayout typhoonLayout;

  @NonNull
  public final LinearLayout weatherLayout;

  @NonNull
  public final TextView weatherText;

  @NonNull
  public final TextView windText;

  /**
   * Parameters are in alphabetical order of the field names: eleven TextViews, six LinearLayouts,
   * four ImageViews and one MarqueeView, 22 in all. Views of the same type can be swapped without
   * a compile error, for example todayTempText and tomorrowTempText, and the wrong view would then
   * be filled. Any caller has to pass the views in exactly this order, and adding a view means
   * inserting it at its alphabetical place in both the parameter list and the assignments.
   */
  protected ItemWeatherFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView airLevelImage,
      TextView airLevelText,
      TextView alarmCountText,
      LinearLayout alarmLayout,
      ImageView broadcastView,
      TextView distanceText,
      LinearLayout futureLayout,
      TextView humidityText,
      MarqueeView marqueeView,
      TextView temperatureText,
      LinearLayout todayLayout,
      TextView todayTempText,
      ImageView todayWeatherImage,
      TextView todayWeatherText,
      LinearLayout tomorrowLayout,
      TextView tomorrowTempText,
      ImageView tomorrowWeatherImage,
      TextView tomorrowWeatherText,
      LinearLayout typhoonLayout,
      LinearLayout weatherLayout,
      TextView weatherText,
      TextView windText) {
    // _localFieldCount sizes the base class's tracking of observed fields; Java requires this
    // super call before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.airLevelImage = airLevelImage;
    this.airLevelText = airLevelText;
    this.alarmCountText = alarmCountText;
    this.alarmLayout = alarmLayout;
    this.broadcastView = broadcastView;
    this.distanceText = distanceText;
    this.futureLayout = futureLayout;
    this.humidityText = humidityText;
    this.marqueeView = marqueeView;
    this.temperatureText = temperatureText;
    this.todayLayout = todayLayout;
    this.todayTempText = todayTempText;
    this.todayWeatherImage = todayWeatherImage;
    this.todayWeatherText = todayWeatherText;
    this.tomorrowLayout = tomorrowLayout;
    this.tomorrowTempText = tomorrowTempText;
    this.tomorrowWeatherImage = tomorrowWeatherImage;
    this.tomorrowWeatherText = tomorrowWeatherText;
    this.typhoonLayout = typhoonLayout;
    this.weatherLayout = weatherLayout;
    this.weatherText = weatherText;
    this.windText = windText;
  }

  @NonNull
  public static ItemWeatherFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the deprecated two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWeatherFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeatherFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_weather_first and returns the binding that inflateInternal builds for
    // it, typed to this class.
    return ViewDataBinding.<ItemWeatherFirstBinding>inflateInternal(inflater, R.layout.item_weather_first, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemWeatherFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view detached, so it takes no layout parameters from a
    // parent.
    return ViewDataBinding.<ItemWeatherFirstBinding>inflateInternal(inflater, R.layout.item_weather_first, null, false, component);
  }

  /**
   * The view must be the root of the item_weather_first layout.
   */
  public static ItemWeatherFirstBinding bind(@NonNull View view) {
    // Forwards to the deprecated overload with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeatherFirstBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general ViewDataBinding that bind creates for this layout id down to this type.
    return (ItemWeatherFirstBinding)bind(component, view, R.layout.item_weather_first);
  }
}
