/*
 * Abstract binding for the item_fort_day_weather layout, holding its two image views, three text
 * views and LinearLayout root. The static inflate overloads build the view tree and the binding in
 * one step through inflateInternal, while bind attaches a binding to views inflated some other
 * way. The overloads without a component argument supply DataBindingUtil's default component and
 * forward to the versions that take one.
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
 * Binding for the item_fort_day_weather layout. Each final field is a view from that layout, set
 * once in the constructor and never null. PageGridView inflates this layout as its cell and reads
 * the views by id.
 */
public abstract class ItemFortDayWeatherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageWeatherRain;

  @NonNull
  public final ImageView imageWeatherStatus;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMaxTemp;

  @NonNull
  public final TextView tvMinTemp;

  protected ItemFortDayWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageWeatherRain,
      ImageView imageWeatherStatus,
      LinearLayout layout,
      TextView tvDay,
      TextView tvMaxTemp,
      TextView tvMinTemp) {
    // The parent stores the root and the observed-field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageWeatherRain = imageWeatherRain;
    this.imageWeatherStatus = imageWeatherStatus;
    this.layout = layout;
    this.tvDay = tvDay;
    this.tvMaxTemp = tvMaxTemp;
    this.tvMinTemp = tvMinTemp;
  }

  @NonNull
  public static ItemFortDayWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form with the default component: no parent, and the view is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFortDayWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFortDayWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies layout params for the new view; attachToRoot decides
    // whether the view is also added to root.
    return ViewDataBinding.<ItemFortDayWeatherBinding>inflateInternal(inflater, R.layout.item_fort_day_weather, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFortDayWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFortDayWeatherBinding>inflateInternal(inflater, R.layout.item_fort_day_weather, null, false, component);
  }

  /**
   * The view must be the root of the item_fort_day_weather layout.
   */
  public static ItemFortDayWeatherBinding bind(@NonNull View view) {
    // Builds a binding over an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFortDayWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFortDayWeatherBinding)bind(component, view, R.layout.item_fort_day_weather);
  }
}
