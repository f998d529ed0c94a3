/*
 * Declares typed access to the fragment_fort_day layout through 31 fields. Two are bindings of
 * included ad-container layouts and the rest are views, among them the app's PageGridView,
 * RainTrendView, TempTrendView and VerticalScrollView and eighteen TextViews. Static inflate
 * overloads end in inflateInternal with R.layout.fragment_fort_day, and bind overloads end in
 * ViewDataBinding.bind with that id; those without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass hands every view to the protected constructor,
 * which stores each one once.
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
import com.gartelin.weather.view.PageGridView;
import com.gartelin.weather.view.RainTrendView;
import com.gartelin.weather.view.TempTrendView;
import com.gartelin.weather.view.VerticalScrollView;

/**
 * Binding for the fragment_fort_day layout. Each final field is a view from that layout or the
 * binding of an included layout, set once in the constructor and never null. The field names
 * follow FortDayWeatherFragment; the constructor order follows FragmentFortDayBindingImpl.
 */
public abstract class FragmentFortDayBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivWeatherIcon;

  /**
   * Declared and passed before firstAdContainer. Both are LayoutAdContainerBinding, so only
   * argument position tells them apart.
   */
  @NonNull
  public final LayoutAdContainerBinding secondAdContainer;

  @NonNull
  public final LayoutAdContainerBinding firstAdContainer;

  @NonNull
  public final LinearLayout layoutVisibility;

  @NonNull
  public final LinearLayout layoutWindHumidity;

  /**
   * PageGridView, RainTrendView and TempTrendView are the app's own view classes, typed here so
   * their methods need no cast.
   */
  @NonNull
  public final PageGridView pageGridView;

  @NonNull
  public final ImageView ivPrev;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final RainTrendView rainTrendView;

  @NonNull
  public final VerticalScrollView scrollView;

  @NonNull
  public final TempTrendView tempTrendView;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvAirQuality;

  @NonNull
  public final TextView tvTempExtra;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvPressure;

  @NonNull
  public final TextView tvRainDays;

  @NonNull
  public final TextView tvRainSummary;

  @NonNull
  public final TextView tvTempSummary;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final TextView tvTempRange;

  @NonNull
  public final TextView tvTempPeak;

  @NonNull
  public final TextView tvTempDays;

  @NonNull
  public final TextView tvVisibility;

  @NonNull
  public final TextView tvWind;

  /**
   * Declared as a TextView, like the tv fields around it.
   */
  @NonNull
  public final TextView viewAirPlaceholder;

  @NonNull
  public final TextView tvWindSpeed;

  /**
   * The 31 positional arguments follow declaration order. The eighteen TextViews and the two
   * ad-container bindings can be swapped without a compile error, so any reordering must change
   * the subclass call as well.
   */
  protected FragmentFortDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout titleBar,
      ImageView ivBack,
      ImageView ivWeatherIcon,
      LayoutAdContainerBinding secondAdContainer,
      LayoutAdContainerBinding firstAdContainer,
      LinearLayout layoutVisibility,
      LinearLayout layoutWindHumidity,
      PageGridView pageGridView,
      ImageView ivPrev,
      ImageView ivNext,
      RainTrendView rainTrendView,
      VerticalScrollView scrollView,
      TempTrendView tempTrendView,
      TextView tvCityName,
      TextView tvDate,
      TextView tvAirQuality,
      TextView tvTempExtra,
      TextView tvHumidity,
      TextView tvMonth,
      TextView tvPressure,
      TextView tvRainDays,
      TextView tvRainSummary,
      TextView tvTempSummary,
      TextView tvWeather,
      TextView tvTempRange,
      TextView tvTempPeak,
      TextView tvTempDays,
      TextView tvVisibility,
      TextView tvWind,
      TextView viewAirPlaceholder,
      TextView tvWindSpeed) {
    // _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observable
    // fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.ivBack = ivBack;
    this.ivWeatherIcon = ivWeatherIcon;
    this.secondAdContainer = secondAdContainer;
    this.firstAdContainer = firstAdContainer;
    this.layoutVisibility = layoutVisibility;
    this.layoutWindHumidity = layoutWindHumidity;
    this.pageGridView = pageGridView;
    this.ivPrev = ivPrev;
    this.ivNext = ivNext;
    this.rainTrendView = rainTrendView;
    this.scrollView = scrollView;
    this.tempTrendView = tempTrendView;
    this.tvCityName = tvCityName;
    this.tvDate = tvDate;
    this.tvAirQuality = tvAirQuality;
    this.tvTempExtra = tvTempExtra;
    this.tvHumidity = tvHumidity;
    this.tvMonth = tvMonth;
    this.tvPressure = tvPressure;
    this.tvRainDays = tvRainDays;
    this.tvRainSummary = tvRainSummary;
    this.tvTempSummary = tvTempSummary;
    this.tvWeather = tvWeather;
    this.tvTempRange = tvTempRange;
    this.tvTempPeak = tvTempPeak;
    this.tvTempDays = tvTempDays;
    this.tvVisibility = tvVisibility;
    this.tvWind = tvWind;
    this.viewAirPlaceholder = viewAirPlaceholder;
    this.tvWindSpeed = tvWindSpeed;
  }

  @NonNull
  public static FragmentFortDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, so the result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFortDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root. With false, root only supplies layout
    // parameters, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFortDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_fort_day under the given component, which may be null.
    return ViewDataBinding.<FragmentFortDayBinding>inflateInternal(inflater, R.layout.fragment_fort_day, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFortDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentFortDayBinding>inflateInternal(inflater, R.layout.fragment_fort_day, null, false, component);
  }

  /**
   * The view must be the root of the fragment_fort_day layout.
   */
  public static FragmentFortDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFortDayBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result for this layout id to this type.
    return (FragmentFortDayBinding)bind(component, view, R.layout.fragment_fort_day);
  }
}
