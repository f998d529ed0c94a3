/*
 * Holds typed references to the weather-status ImageView and the four TextViews of the
 * item_temp_rain_change layout. The root view is not exposed. The binding is created by inflating
 * that layout or by binding a view that already exists. The short factories pass DataBindingUtil's
 * default component to the component-taking variants. Those variants inflate or bind with
 * R.layout.item_temp_rain_change through the base class and cast the result to this type.
 */
package com.gartelin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartelin.weather.R;

public abstract class ItemTempRainChangeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageWeatherStatus;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSkycon;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvWeek;

  /**
   * Passes the component, root and observed-field count up to ViewDataBinding and stores the five
   * views in final fields; no field is kept for the root view.
   */
  protected ItemTempRainChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageWeatherStatus, TextView tvDate, TextView tvSkycon, TextView tvTemp,
      TextView tvWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageWeatherStatus = imageWeatherStatus;
    this.tvDate = tvDate;
    this.tvSkycon = tvSkycon;
    this.tvTemp = tvTemp;
    this.tvWeek = tvWeek;
  }

  @NonNull
  public static ItemTempRainChangeBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTempRainChangeBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from item_temp_rain_change instead of inflating a new
   * one.
   */
  public static ItemTempRainChangeBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTempRainChangeBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Uses a null parent and attachToRoot false, so the caller must add the returned root to a
    // parent itself.
    return (ItemTempRainChangeBinding)inflateInternal(inflater, R.layout.item_temp_rain_change, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemTempRainChangeBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ItemTempRainChangeBinding)inflateInternal(inflater, R.layout.item_temp_rain_change, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static ItemTempRainChangeBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemTempRainChangeBinding)bind(bindingComponent, view, R.layout.item_temp_rain_change);
  }
}
