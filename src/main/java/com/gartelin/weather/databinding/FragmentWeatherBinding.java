/*
 * Declares the typed view fields of the fragment_weather binding and the static ways to get one:
 * inflating the layout, or wrapping a root that is already inflated. Every inflate overload ends
 * in ViewDataBinding.inflateInternal, and both bind overloads end in ViewDataBinding.bind.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). Subclasses
 * supply the views through the protected constructor.
 */
package com.gartelin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartelin.weather.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for the fragment_weather layout. Each final field is a view from that layout, set once
 * in the constructor and never null.
 */
public abstract class FragmentWeatherBinding extends ViewDataBinding {
  @NonNull
  public final TextView backWeatherButton;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView locateImage;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView skyconImage;

  @NonNull
  public final TextView temperatureText;

  @NonNull
  public final LinearLayout weatherHeader;

  /**
   * Parameters follow the alphabetical field order. A subclass must pass views in exactly this
   * order: three are TextView, so a swap still compiles. _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected FragmentWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backWeatherButton,
      TextView cityText,
      LinearLayout headerLayout,
      ImageView locateImage,
      RecyclerView recycler,
      SmartRefreshLayout refreshLayout,
      ImageView skyconImage,
      TextView temperatureText,
      LinearLayout weatherHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backWeatherButton = backWeatherButton;
    this.cityText = cityText;
    this.headerLayout = headerLayout;
    this.locateImage = locateImage;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.skyconImage = skyconImage;
    this.temperatureText = temperatureText;
    this.weatherHeader = weatherHeader;
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component gets a default. root and attachToRoot pass through, so with true the new
    // tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument types the returned binding as this class.
    return ViewDataBinding.<FragmentWeatherBinding>inflateInternal(inflater, R.layout.fragment_weather, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no layout parameters from a parent are applied,
    // and the caller must place the returned root itself.
    return ViewDataBinding.<FragmentWeatherBinding>inflateInternal(inflater, R.layout.fragment_weather, null, false, component);
  }

  /**
   * The view must be the root of the fragment_weather layout.
   */
  public static FragmentWeatherBinding bind(@NonNull View view) {
    // The default component may be null if none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build; the cast holds only if that binding
    // is a FragmentWeatherBinding.
    return (FragmentWeatherBinding)bind(component, view, R.layout.fragment_weather);
  }
}
