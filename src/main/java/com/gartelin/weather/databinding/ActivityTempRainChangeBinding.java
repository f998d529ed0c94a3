/*
 * Exposes the activity_temp_rain_change layout as a typed object whose only view field is a
 * BLRecyclerView. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout
 * id, and every bind overload ends in ViewDataBinding.bind. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent(), so the default and explicit paths build
 * the same binding.
 */
package com.gartelin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartelin.lib_basic.uikit.recyclerview.BLRecyclerView;
import com.gartelin.weather.R;

/**
 * Binding for the activity_temp_rain_change layout. Each final field is a view from that layout,
 * set once in the constructor and never null.
 */
public abstract class ActivityTempRainChangeBinding extends ViewDataBinding {
  @NonNull
  public final BLRecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * ActivityTempRainChangeBindingImpl passes 0.
   */
  protected ActivityTempRainChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityTempRainChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, which inflates with a null parent and attachToRoot
    // false, so the returned root is not added to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTempRainChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTempRainChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTempRainChangeBinding>inflateInternal(inflater, R.layout.activity_temp_rain_change, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTempRainChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTempRainChangeBinding>inflateInternal(inflater, R.layout.activity_temp_rain_change, null, false, component);
  }

  /**
   * The view must be the root of the activity_temp_rain_change layout.
   */
  public static ActivityTempRainChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTempRainChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding produced for R.layout.activity_temp_rain_change being a
    // subclass of this type.
    return (ActivityTempRainChangeBinding)bind(component, view, R.layout.activity_temp_rain_change);
  }
}
