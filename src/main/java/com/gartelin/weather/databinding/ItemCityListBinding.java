/*
 * Exposes the tvCity handle and the inflate and bind factories for the item_city_list layout.
 * Inflate calls all funnel into ViewDataBinding.inflateInternal with that layout id. Bind calls go
 * to ViewDataBinding.bind. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The object returned is built by the data binding library
 * for the layout id, so tvCity is set before the caller sees it.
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
 * Binding for the item_city_list layout. Each final field is a view from that layout, set once in
 * the constructor and never null.
 */
public abstract class ItemCityListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCity;

  /**
   * The field count goes to ViewDataBinding unchanged; the matching Impl class passes 0 because it
   * observes nothing.
   */
  protected ItemCityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCity = tvCity;
  }

  @NonNull
  public static ItemCityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, root must be a real parent to add the view to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is always item_city_list here; only parent, attach flag and component vary.
    return ViewDataBinding.<ItemCityListBinding>inflateInternal(inflater, R.layout.item_city_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCityListBinding>inflateInternal(inflater, R.layout.item_city_list, null, false, component);
  }

  /**
   * The view must be the root of the item_city_list layout.
   */
  public static ItemCityListBinding bind(@NonNull View view) {
    // The component is the app-wide default from DataBindingUtil, null if none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCityListBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a ViewDataBinding found for this layout id; the cast narrows it to this
    // class.
    return (ItemCityListBinding)bind(component, view, R.layout.item_city_list);
  }
}
