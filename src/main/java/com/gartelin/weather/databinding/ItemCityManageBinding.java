/*
 * Defines six typed view handles and the factories for the item_city_manage layout. All inflate
 * overloads reach ViewDataBinding.inflateInternal with that layout id. Both bind overloads reach
 * ViewDataBinding.bind. The forms without a component fill in
 * DataBindingUtil.getDefaultComponent(). In the Impl class, rootLayout is the layout's root view
 * itself, so it is the same object the binding treats as its root.
 */
package com.gartelin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartelin.weather.R;

/**
 * Binding for the item_city_manage layout. Each final field is a view from that layout, set once
 * in the constructor and never null.
 */
public abstract class ItemCityManageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgWeather;

  /**
   * Holds the root of the layout, as the Impl class fills it from slot 0.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvParentCity;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvTemperature;

  /**
   * The six views arrive in the order imgWeather, rootLayout, tvCity, tvParentCity, tvRemind,
   * tvTemperature; four are TextViews, so misordering them still compiles but swaps the fields.
   */
  protected ItemCityManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgWeather,
      RelativeLayout rootLayout,
      TextView tvCity,
      TextView tvParentCity,
      TextView tvRemind,
      TextView tvTemperature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgWeather = imgWeather;
    this.rootLayout = rootLayout;
    this.tvCity = tvCity;
    this.tvParentCity = tvParentCity;
    this.tvRemind = tvRemind;
    this.tvTemperature = tvTemperature;
  }

  @NonNull
  public static ItemCityManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCityManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null only when attachToRoot is false, because the inflater cannot attach to a
    // missing parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCityManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCityManageBinding>inflateInternal(inflater, R.layout.item_city_manage, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCityManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The fixed layout id means only the parent, attach flag and component come from the caller.
    return ViewDataBinding.<ItemCityManageBinding>inflateInternal(inflater, R.layout.item_city_manage, null, false, component);
  }

  /**
   * The view must be the root of the item_city_manage layout.
   */
  public static ItemCityManageBinding bind(@NonNull View view) {
    // Uses the installed default component, which is null if none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCityManageBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general type for this layout id, so the result is cast.
    return (ItemCityManageBinding)bind(component, view, R.layout.item_city_manage);
  }
}
