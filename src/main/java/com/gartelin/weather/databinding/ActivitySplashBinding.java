/*
 * Gives typed access to the RelativeLayout container of the activity_splash layout. The inflate
 * overloads without a component use DataBindingUtil's default component and forward to the
 * deprecated forms. Those forms call ViewDataBinding.inflateInternal with
 * R.layout.activity_splash, and bind forwards to ViewDataBinding.bind with the same id. The
 * container comes in once, through the protected constructor.
 */
package com.gartelin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartelin.weather.R;

/**
 * Binding for the activity_splash layout. Each final field is a view from that layout, set once in
 * the constructor and never null.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  /**
   * _localFieldCount is handed to ViewDataBinding as it is, and the container stays fixed for the
   * binding's lifetime.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument form, which inflates with a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  /**
   * The view must be the root of the activity_splash layout.
   */
  public static ActivitySplashBinding bind(@NonNull View view) {
    // Relies on the default component; the deprecated overload accepts a different one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
