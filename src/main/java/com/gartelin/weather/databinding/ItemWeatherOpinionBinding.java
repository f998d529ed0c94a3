/*
 * Gives typed access to the views of the item_weather_opinion layout: a LinearLayout root, an
 * ImageView, a TextView and a CheckBox, all exposed as final fields. inflate creates a new view
 * tree from the layout, and bind wraps a view already inflated from it. Each route passes the
 * layout id to ViewDataBinding, which returns the matching concrete binding. Overloads taking no
 * component forward DataBindingUtil.getDefaultComponent() to the ones that take it.
 */
package com.gartelin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartelin.weather.R;

public abstract class ItemWeatherOpinionBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView skyconImage;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView skyconText;

  /**
   * Each argument is stored in the field of the same name; rootLayout receives slot 0 from the
   * subclass, the same root view passed as _root.
   */
  protected ItemWeatherOpinionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ImageView skyconImage, LinearLayout rootLayout, TextView skyconText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.skyconImage = skyconImage;
    this.rootLayout = rootLayout;
    this.skyconText = skyconText;
  }

  @NonNull
  public static ItemWeatherOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeatherOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemWeatherOpinionBinding>inflateInternal(inflater, R.layout.item_weather_opinion, null, false, bindingComponent);
  }

  @NonNull
  public static ItemWeatherOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeatherOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Unlike the single-argument form, the parent here supplies layout params for the root; with
    // attachToRoot true the view is also added to it.
    return ViewDataBinding.<ItemWeatherOpinionBinding>inflateInternal(inflater, R.layout.item_weather_opinion, root, attachToRoot, bindingComponent);
  }

  public static ItemWeatherOpinionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeatherOpinionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemWeatherOpinionBinding)bind(bindingComponent, view, R.layout.item_weather_opinion);
  }
}
