/*
 * Gives typed access to the views of the item_weather_page_error layout: a RelativeLayout root and
 * a TextView exposed as retryButton. The static inflate methods build a new tree from the layout,
 * and bind wraps an already inflated one. Both hand the layout id to ViewDataBinding, which
 * returns the matching concrete binding. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on.
 */
package com.gartelin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartelin.weather.R;

public abstract class ItemWeatherPageErrorBinding extends ViewDataBinding {
  /**
   * Typed as TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView retryButton;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * The retry view comes first and the root second, matching the subclass's casts of bindings[1]
   * and bindings[0].
   */
  protected ItemWeatherPageErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView retryButton, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryButton = retryButton;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ItemWeatherPageErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeatherPageErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemWeatherPageErrorBinding>inflateInternal(inflater, R.layout.item_weather_page_error, null, false, bindingComponent);
  }

  @NonNull
  public static ItemWeatherPageErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeatherPageErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemWeatherPageErrorBinding>inflateInternal(inflater, R.layout.item_weather_page_error, root, attachToRoot, bindingComponent);
  }

  public static ItemWeatherPageErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeatherPageErrorBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells ViewDataBinding which concrete binding to build for the view.
    return (ItemWeatherPageErrorBinding)bind(bindingComponent, view, R.layout.item_weather_page_error);
  }
}
