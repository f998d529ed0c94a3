/*
 * Gives typed access to eight views of the activity_setting layout: two text views, five linear
 * layouts and a SwitchButton. Inflate calls without a component pick up DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those overloads hand
 * R.layout.activity_setting to ViewDataBinding.inflateInternal, and bind follows the same path
 * through ViewDataBinding.bind. The protected constructor receives the views from a subclass that
 * has already located them.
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

import com.gartelin.weather.R;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Binding for the activity_setting layout. Each final field is a view from that layout, set once
 * in the constructor and never null.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView cacheTv;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llClearCache;

  @NonNull
  public final LinearLayout llOpinion;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final LinearLayout llWidget;

  @NonNull
  public final SwitchButton swNightMode;

  @NonNull
  public final TextView tvWechat;

  /**
   * Parameters are in name order, cacheTv through tvWechat, so a subclass must map each layout
   * slot to its position here. llAbout, llClearCache, llOpinion, llWechat and llWidget share one
   * type, so swapping any two of them would not be caught.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cacheTv,
      LinearLayout llAbout,
      LinearLayout llClearCache,
      LinearLayout llOpinion,
      LinearLayout llWechat,
      LinearLayout llWidget,
      SwitchButton swNightMode,
      TextView tvWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cacheTv = cacheTv;
    this.llAbout = llAbout;
    this.llClearCache = llClearCache;
    this.llOpinion = llOpinion;
    this.llWechat = llWechat;
    this.llWidget = llWidget;
    this.swNightMode = swNightMode;
    this.tvWechat = tvWechat;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root, because the chain ends in inflateInternal with a null parent
    // and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root still supplies layout parameters for the
    // inflated root but does not receive it as a child.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * The view must be the root of the activity_setting layout.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    // Uses the default component, which suits callers that have set none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
