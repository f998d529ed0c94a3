/*
 * Declares the four view handles and the factories for the item_air_quality layout. Each inflate
 * overload passes the layout id to ViewDataBinding.inflateInternal. The two bind overloads go
 * through ViewDataBinding.bind. When no component is given, DataBindingUtil.getDefaultComponent()
 * is used. The constructor takes its views in the fixed order icon, subtitle, title, value, and
 * the Impl class maps its numbered slots onto that order.
 */
package com.gartelin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartelin.weather.R;

/**
 * Binding for the item_air_quality layout. Each final field is a view from that layout, set once
 * in the constructor and never null.
 */
public abstract class ItemAirQualityBinding extends ViewDataBinding {
  @NonNull
  public final View icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  /**
   * The views must arrive in parameter order; the Impl passes slots 2, 4, 3 and 1, so swapping two
   * TextView arguments would compile and silently exchange the fields.
   */
  protected ItemAirQualityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View icon,
      TextView subtitle,
      TextView title,
      TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
    this.value = value;
  }

  @NonNull
  public static ItemAirQualityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, leaving the caller to add the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAirQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is allowed only while attachToRoot is false, since the inflater cannot attach to
    // a missing parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAirQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is constant, so this overload differs from the next only in how parent and
    // attach are chosen.
    return ViewDataBinding.<ItemAirQualityBinding>inflateInternal(inflater, R.layout.item_air_quality, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAirQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAirQualityBinding>inflateInternal(inflater, R.layout.item_air_quality, null, false, component);
  }

  /**
   * The view must be the root of the item_air_quality layout.
   */
  public static ItemAirQualityBinding bind(@NonNull View view) {
    // Passes the default component, which is null unless one was installed through
    // DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAirQualityBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup returns the general ViewDataBinding type, so it is cast to this class.
    return (ItemAirQualityBinding)bind(component, view, R.layout.item_air_quality);
  }
}
