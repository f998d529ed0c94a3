/*
 * Gives typed access to the views of the item_weather_life_index layout: three LinearLayout
 * containers, a BLRecyclerView and eight TextViews. The binding declares no data variables, so any
 * content must be set through these fields. inflate builds a fresh tree from the layout, and bind
 * wraps a view already inflated from it. Both pass the layout id to ViewDataBinding, which returns
 * the matching concrete binding; the overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.gartelin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartelin.lib_basic.uikit.recyclerview.BLRecyclerView;
import com.gartelin.weather.R;

public abstract class ItemWeatherLifeIndexBinding extends ViewDataBinding {
  @NonNull
  public final TextView avoidText;

  @NonNull
  public final TextView calendarText;

  @NonNull
  public final LinearLayout calendarLayout;

  @NonNull
  public final LinearLayout dressingLayout;

  @NonNull
  public final TextView indexDressingText;

  @NonNull
  public final TextView indexDressingHintText;

  @NonNull
  public final LinearLayout lifeIndexLayout;

  @NonNull
  public final TextView lunarCalendarText;

  @NonNull
  public final TextView shouldText;

  @NonNull
  public final BLRecyclerView recyclerView;

  @NonNull
  public final TextView temperatureText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters are grouped by view type (LinearLayouts, then the BLRecyclerView, then TextViews)
   * with names sorted inside each group, which differs from field declaration order; eight
   * arguments share the TextView type, so a misordered call still compiles and wires the wrong
   * view into a field.
   */
  protected ItemWeatherLifeIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout calendarLayout, LinearLayout dressingLayout, LinearLayout lifeIndexLayout,
      BLRecyclerView recyclerView, TextView avoidText, TextView calendarText,
      TextView indexDressingText, TextView indexDressingHintText, TextView lunarCalendarText,
      TextView shouldText, TextView temperatureText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarLayout = calendarLayout;
    this.dressingLayout = dressingLayout;
    this.lifeIndexLayout = lifeIndexLayout;
    this.recyclerView = recyclerView;
    this.avoidText = avoidText;
    this.calendarText = calendarText;
    this.indexDressingText = indexDressingText;
    this.indexDressingHintText = indexDressingHintText;
    this.lunarCalendarText = lunarCalendarText;
    this.shouldText = shouldText;
    this.temperatureText = temperatureText;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemWeatherLifeIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeatherLifeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing null with attachToRoot false leaves the inflated root detached with no parent layout
    // params; the caller must add it to a parent.
    return ViewDataBinding.<ItemWeatherLifeIndexBinding>inflateInternal(inflater, R.layout.item_weather_life_index, null, false, bindingComponent);
  }

  @NonNull
  public static ItemWeatherLifeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeatherLifeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a parent and attachToRoot false, the parent only supplies layout params for the root
    // and the view is not added to it; with true it is added.
    return ViewDataBinding.<ItemWeatherLifeIndexBinding>inflateInternal(inflater, R.layout.item_weather_life_index, root, attachToRoot, bindingComponent);
  }

  public static ItemWeatherLifeIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeatherLifeIndexBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells ViewDataBinding which concrete binding to build for the given view.
    return (ItemWeatherLifeIndexBinding)bind(bindingComponent, view, R.layout.item_weather_life_index);
  }
}
