/*
 * Declares the typed view holder for fragment_pager_weather: a background view, a BLViewPager with
 * a page indicator, a header with city text and add and share images, an ad area and a status row.
 * It also provides the static ways to obtain the binding. The inflate overloads funnel into
 * inflateInternal with this layout id, supplying the default component when none is given, and the
 * bind overloads wrap a view already inflated from the layout. A concrete subclass finds the views
 * and passes them to the protected constructor, which stores each one in a final field.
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

import com.gartelin.lib_basic.uikit.viewpager.BLViewPager;
import com.gartelin.weather.R;
import com.gartelin.weather.view.ViewPagerIndicator;
import com.gartelin.weather.view.WeatherBgView;

/**
 * Binding for the fragment_pager_weather layout. Each final field is a view from that layout, set
 * once in the constructor and never null.
 */
public abstract class FragmentPagerWeatherBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final ImageView adImage;

  /**
   * The concrete subclass fills this from the view with id weather_add, so the field name and the
   * id differ.
   */
  @NonNull
  public final ImageView addImage;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ViewPagerIndicator indicator;

  /**
   * Filled from the view with id img_share, whose name differs from this field's.
   */
  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final BLViewPager viewPager;

  @NonNull
  public final WeatherBgView weatherBg;

  /**
   * Parameters are sorted by field name rather than by layout position, and several share a type,
   * so a subclass that passes two ImageViews or two LinearLayouts in swapped order still compiles
   * but binds the wrong views.
   */
  protected FragmentPagerWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adContainer,
      ImageView adImage,
      ImageView addImage,
      TextView cityText,
      LinearLayout header,
      ViewPagerIndicator indicator,
      ImageView shareImage,
      ImageView statusImage,
      LinearLayout statusLayout,
      TextView statusText,
      RelativeLayout topLayout,
      BLViewPager viewPager,
      WeatherBgView weatherBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.adImage = adImage;
    this.addImage = addImage;
    this.cityText = cityText;
    this.header = header;
    this.indicator = indicator;
    this.shareImage = shareImage;
    this.statusImage = statusImage;
    this.statusLayout = statusLayout;
    this.statusText = statusText;
    this.topLayout = topLayout;
    this.viewPager = viewPager;
    this.weatherBg = weatherBg;
  }

  @NonNull
  public static FragmentPagerWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent, so the root gets no layout
    // parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPagerWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPagerWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here; the layout id picks the XML, and the cast assumes the matching
    // binding class.
    return ViewDataBinding.<FragmentPagerWeatherBinding>inflateInternal(inflater, R.layout.fragment_pager_weather, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPagerWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPagerWeatherBinding>inflateInternal(inflater, R.layout.fragment_pager_weather, null, false, component);
  }

  /**
   * The view must be the root of the fragment_pager_weather layout.
   */
  public static FragmentPagerWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPagerWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_pager_weather for this cast to match.
    return (FragmentPagerWeatherBinding)bind(component, view, R.layout.fragment_pager_weather);
  }
}
