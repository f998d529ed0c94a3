/*
 * Abstract binding for the item_hour_24 layout, exposing one image view and five text views. The
 * static inflate overloads create the views and the binding together through inflateInternal with
 * that layout id, and bind builds a binding over a view inflated elsewhere. The overloads that
 * take no component fill in DataBindingUtil's default component.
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

/**
 * Binding for the item_hour_24 layout. Each final field is a view from that layout, set once in
 * the constructor and never null.
 */
public abstract class ItemHour24Binding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvWindDirection;

  @NonNull
  public final TextView tvWindSpeed;

  protected ItemHour24Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image,
      TextView tvDate,
      TextView tvStatus,
      TextView tvTemperature,
      TextView tvWindDirection,
      TextView tvWindSpeed) {
    // The parent stores the root and the observed-field count first; the view fields are assigned
    // afterwards, in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
    this.tvTemperature = tvTemperature;
    this.tvWindDirection = tvWindDirection;
    this.tvWindSpeed = tvWindSpeed;
  }

  @NonNull
  public static ItemHour24Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument form with the default component, which inflates
    // with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHour24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHour24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies layout params for the new view; attachToRoot true also
    // adds the view to root.
    return ViewDataBinding.<ItemHour24Binding>inflateInternal(inflater, R.layout.item_hour_24, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHour24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHour24Binding>inflateInternal(inflater, R.layout.item_hour_24, null, false, component);
  }

  /**
   * The view must be the root of the item_hour_24 layout.
   */
  public static ItemHour24Binding bind(@NonNull View view) {
    // Works on a view that is already inflated rather than creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHour24Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHour24Binding)bind(component, view, R.layout.item_hour_24);
  }
}
