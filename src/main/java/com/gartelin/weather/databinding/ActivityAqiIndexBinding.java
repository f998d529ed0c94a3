/*
 * Typed handle on the activity_aqi_index layout: it keeps seven text views as final fields, six
 * named by colour plus an introduction, and has static methods that inflate the layout or bind an
 * existing view to it. Overloads lacking a component fill in DataBindingUtil's default and forward
 * to the ones that take one.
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

public abstract class ActivityAqiIndexBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAqiDeepOrange;

  @NonNull
  public final TextView tvAqiDeepPurple;

  @NonNull
  public final TextView tvAqiGreen;

  @NonNull
  public final TextView tvAqiOrange;

  @NonNull
  public final TextView tvAqiPurple;

  @NonNull
  public final TextView tvAqiYellow;

  @NonNull
  public final TextView tvIntroduce;

  /**
   * Parameters arrive in the order of the fields above, which is not the order the views are found
   * in the layout. ActivityAqiIndexBindingImpl reorders them when it calls this constructor.
   */
  protected ActivityAqiIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAqiDeepOrange, TextView tvAqiDeepPurple, TextView tvAqiGreen, TextView tvAqiOrange,
      TextView tvAqiPurple, TextView tvAqiYellow, TextView tvIntroduce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAqiDeepOrange = tvAqiDeepOrange;
    this.tvAqiDeepPurple = tvAqiDeepPurple;
    this.tvAqiGreen = tvAqiGreen;
    this.tvAqiOrange = tvAqiOrange;
    this.tvAqiPurple = tvAqiPurple;
    this.tvAqiYellow = tvAqiYellow;
    this.tvIntroduce = tvIntroduce;
  }

  @NonNull
  public static ActivityAqiIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAqiIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload that also takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAqiIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root when one is given, and attaches to it only if attachToRoot is true.
    return ViewDataBinding.<ActivityAqiIndexBinding>inflateInternal(inflater, R.layout.activity_aqi_index, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAqiIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<ActivityAqiIndexBinding>inflateInternal(inflater, R.layout.activity_aqi_index, null, false, component);
  }

  public static ActivityAqiIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAqiIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already holding this layout; the cast assumes the library returns this binding
    // type for it.
    return (ActivityAqiIndexBinding)bind(component, view, R.layout.activity_aqi_index);
  }
}
