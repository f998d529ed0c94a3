/*
 * Provides typed access to the alert icon, the alert-name TextView, the RelativeLayout alert
 * background and the root LinearLayout of the item_weather_alert layout. The binding is created by
 * inflating that layout or by binding a view that is already inflated. The three short factories
 * supply DataBindingUtil's default component and delegate to the component-taking variants. Those
 * variants inflate or bind through ViewDataBinding with R.layout.item_weather_alert and cast the
 * result to this type.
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

public abstract class ItemWeatherAlertBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageAlert;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout llAlertBg;

  @NonNull
  public final TextView tvAlertName;

  /**
   * Forwards the component, root and observed-field count to the base class and stores the four
   * views in final fields, fixing them to one inflated tree.
   */
  protected ItemWeatherAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageAlert, LinearLayout rootLayout, RelativeLayout llAlertBg,
      TextView tvAlertName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAlert = imageAlert;
    this.rootLayout = rootLayout;
    this.llAlertBg = llAlertBg;
    this.tvAlertName = tvAlertName;
  }

  @NonNull
  public static ItemWeatherAlertBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWeatherAlertBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from item_weather_alert, without inflating a new one.
   */
  public static ItemWeatherAlertBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeatherAlertBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with a null parent and attachToRoot false, so the root is left detached for the
    // caller to place.
    return (ItemWeatherAlertBinding)inflateInternal(inflater, R.layout.item_weather_alert, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemWeatherAlertBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ItemWeatherAlertBinding)inflateInternal(inflater, R.layout.item_weather_alert, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static ItemWeatherAlertBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemWeatherAlertBinding)bind(bindingComponent, view, R.layout.item_weather_alert);
  }
}
