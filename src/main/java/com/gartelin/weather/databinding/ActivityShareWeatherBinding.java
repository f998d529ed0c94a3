/*
 * Gives typed access to two text views and three BLRecyclerView lists of the
 * activity_share_weather layout. The inflate overloads that lack a component fill in
 * DataBindingUtil's default component and forward to the deprecated forms. Those forms call
 * ViewDataBinding.inflateInternal with R.layout.activity_share_weather, and bind goes through
 * ViewDataBinding.bind with the same id. A subclass locates the five views and hands them to the
 * protected constructor.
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

import com.gartelin.lib_basic.uikit.recyclerview.BLRecyclerView;
import com.gartelin.weather.R;

/**
 * Binding for the activity_share_weather layout. Each final field is a view from that layout, set
 * once in the constructor and never null.
 */
public abstract class ActivityShareWeatherBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final BLRecyclerView pageRecycler;

  @NonNull
  public final BLRecyclerView recordRecycler;

  @NonNull
  public final BLRecyclerView tabRecycler;

  /**
   * Parameters follow name order: btnEdit, btnShare, pageRecycler, recordRecycler, tabRecycler.
   * The three recyclers share a type, so a subclass that confuses their positions still compiles
   * and runs, with the wrong list behind each field.
   */
  protected ActivityShareWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnEdit,
      TextView btnShare,
      BLRecyclerView pageRecycler,
      BLRecyclerView recordRecycler,
      BLRecyclerView tabRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.btnShare = btnShare;
    this.pageRecycler = pageRecycler;
    this.recordRecycler = recordRecycler;
    this.tabRecycler = tabRecycler;
  }

  @NonNull
  public static ActivityShareWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false are supplied further down the chain, so the root comes back
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShareWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root becomes the parent; when it is false, a non-null root only
    // provides layout parameters.
    return ViewDataBinding.<ActivityShareWeatherBinding>inflateInternal(inflater, R.layout.activity_share_weather, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityShareWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShareWeatherBinding>inflateInternal(inflater, R.layout.activity_share_weather, null, false, component);
  }

  /**
   * The view must be the root of the activity_share_weather layout.
   */
  public static ActivityShareWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates with the layout id, so the binding returned matches activity_share_weather.
    return (ActivityShareWeatherBinding)bind(component, view, R.layout.activity_share_weather);
  }
}
