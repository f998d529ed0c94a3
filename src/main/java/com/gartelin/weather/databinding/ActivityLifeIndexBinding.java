/*
 * Holds typed references to four text views of the activity_life_index layout, so callers reach
 * them without findViewById. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_life_index, and both bind overloads end in ViewDataBinding.bind with the same
 * layout id. The shorter forms only fill in the default component from DataBindingUtil. A subclass
 * finds the views and passes them to the protected constructor.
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
 * Binding for the activity_life_index layout. Each final field is a view from that layout, set
 * once in the constructor and never null.
 */
public abstract class ActivityLifeIndexBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvClothing;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvSuggestion;

  @NonNull
  public final TextView tvWeather;

  /**
   * Parameters arrive in name order, not layout order, so a subclass must match each view to its
   * parameter by position. Being the same type, the four text views would not be caught if
   * swapped. _localFieldCount is passed through to ViewDataBinding unchanged.
   */
  protected ActivityLifeIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvClothing,
      TextView tvDetail,
      TextView tvSuggestion,
      TextView tvWeather) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClothing = tvClothing;
    this.tvDetail = tvDetail;
    this.tvSuggestion = tvSuggestion;
    this.tvWeather = tvWeather;
  }

  @NonNull
  public static ActivityLifeIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated two-argument overload, which passes a null parent, so the
    // result is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLifeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLifeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root is added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityLifeIndexBinding>inflateInternal(inflater, R.layout.activity_life_index, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLifeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated views stay detached until the caller adds
    // the root to a container.
    return ViewDataBinding.<ActivityLifeIndexBinding>inflateInternal(inflater, R.layout.activity_life_index, null, false, component);
  }

  /**
   * The view must be the root of the activity_life_index layout.
   */
  public static ActivityLifeIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLifeIndexBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLifeIndexBinding)bind(component, view, R.layout.activity_life_index);
  }
}
