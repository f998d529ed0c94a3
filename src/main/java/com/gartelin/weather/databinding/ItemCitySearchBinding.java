/*
 * Declares the tvCity handle and the factory methods for the item_city_search layout. Inflate
 * overloads pass the layout id to ViewDataBinding.inflateInternal. Bind overloads go through
 * ViewDataBinding.bind. When a caller gives no component, DataBindingUtil.getDefaultComponent() is
 * used. The data binding library builds the returned object for this layout id, so tvCity is never
 * null once a caller has it.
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
 * Binding for the item_city_search layout. Each final field is a view from that layout, set once
 * in the constructor and never null.
 */
public abstract class ItemCitySearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCity;

  /**
   * The observable field count is passed straight to ViewDataBinding; the Impl class uses 0.
   */
  protected ItemCitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCity = tvCity;
  }

  @NonNull
  public static ItemCitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches inflateInternal with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A true attachToRoot adds the view to root, which must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCitySearchBinding>inflateInternal(inflater, R.layout.item_city_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id is constant here; the caller supplies only the component.
    return ViewDataBinding.<ItemCitySearchBinding>inflateInternal(inflater, R.layout.item_city_search, null, false, component);
  }

  /**
   * The view must be the root of the item_city_search layout.
   */
  public static ItemCitySearchBinding bind(@NonNull View view) {
    // The default component is null unless the app installed one through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The result comes back as ViewDataBinding and is narrowed by the cast.
    return (ItemCitySearchBinding)bind(component, view, R.layout.item_city_search);
  }
}
