/*
 * Exposes the views of the item_weather_index_advert layout as typed fields: a LinearLayout, plus
 * the binding of the ad-container layout it includes, so callers reach the ad views through
 * adContainerBinding instead of looking them up by id. Instances come from two routes. The static
 * inflate methods build a new view tree from the layout, and bind wraps a view already inflated
 * from it. Both routes hand the layout id to ViewDataBinding, which returns the matching concrete
 * binding.
 */
package com.gartelin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartelin.weather.R;

public abstract class ItemWeatherIndexAdvertBinding extends ViewDataBinding {
  @NonNull
  public final LayoutAdContainerBinding adContainerBinding;

  @NonNull
  public final LinearLayout adLayout;

  /**
   * Stores the views resolved by the subclass; _localFieldCount is how many observable fields that
   * subclass tracks, one here for the included binding.
   */
  protected ItemWeatherIndexAdvertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAdContainerBinding adContainerBinding, LinearLayout adLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainerBinding = adContainerBinding;
    this.adLayout = adLayout;
  }

  @NonNull
  public static ItemWeatherIndexAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeatherIndexAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent and stays detached until the caller adds it somewhere.
    return ViewDataBinding.<ItemWeatherIndexAdvertBinding>inflateInternal(inflater, R.layout.item_weather_index_advert, null, false, bindingComponent);
  }

  @NonNull
  public static ItemWeatherIndexAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeatherIndexAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemWeatherIndexAdvertBinding>inflateInternal(inflater, R.layout.item_weather_index_advert, root, attachToRoot, bindingComponent);
  }

  public static ItemWeatherIndexAdvertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeatherIndexAdvertBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemWeatherIndexAdvertBinding)bind(bindingComponent, view, R.layout.item_weather_index_advert);
  }
}
