/*
 * Creates the week-bar layout's binding, either by inflating it or by attaching to a view that is
 * already inflated. Every inflate overload ends in inflateInternal with the
 * layout_fort_day_week_bar resource, and both bind overloads go through the parent's bind with
 * that same resource. Overloads that take no component pass DataBindingUtil's default component,
 * so the deprecated overloads are only needed to supply a different one. The class declares no
 * view fields.
 */
package com.gartelin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartelin.weather.R;

public abstract class LayoutFortDayWeekBarBinding extends ViewDataBinding {
  protected LayoutFortDayWeekBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutFortDayWeekBarBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, because this path passes a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFortDayWeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFortDayWeekBarBinding>inflateInternal(inflater, R.layout.layout_fort_day_week_bar, null, false, component);
  }

  @NonNull
  public static LayoutFortDayWeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is not given the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFortDayWeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFortDayWeekBarBinding>inflateInternal(inflater, R.layout.layout_fort_day_week_bar, root, attachToRoot, component);
  }

  public static LayoutFortDayWeekBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFortDayWeekBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the parent which binding to build for this view, and the cast narrows
    // the result to this type.
    return (LayoutFortDayWeekBarBinding)bind(component, view, R.layout.layout_fort_day_week_bar);
  }
}
