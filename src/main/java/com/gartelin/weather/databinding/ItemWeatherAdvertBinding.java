/*
 * Wraps the item_weather_advert layout: a root LinearLayout that contains an included ad-container
 * layout. It exposes that include as its own LayoutAdContainerBinding rather than as a plain view.
 * The binding is created by inflating the layout or by binding an existing view. The short
 * factories add DataBindingUtil's default component and delegate to the component-taking variants.
 * Those variants call the base class with R.layout.item_weather_advert and cast the result.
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

public abstract class ItemWeatherAdvertBinding extends ViewDataBinding {
  @NonNull
  public final LayoutAdContainerBinding adContainer;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Keeps the nested binding of the included layout and the root view; the subclass forwards
   * invalidation, lifecycle and pending-binding checks to adContainer.
   */
  protected ItemWeatherAdvertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAdContainerBinding adContainer, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ItemWeatherAdvertBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWeatherAdvertBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from item_weather_advert instead of inflating a new tree.
   */
  public static ItemWeatherAdvertBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeatherAdvertBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ItemWeatherAdvertBinding)inflateInternal(inflater, R.layout.item_weather_advert, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemWeatherAdvertBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ItemWeatherAdvertBinding)inflateInternal(inflater, R.layout.item_weather_advert, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static ItemWeatherAdvertBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemWeatherAdvertBinding)bind(bindingComponent, view, R.layout.item_weather_advert);
  }
}
