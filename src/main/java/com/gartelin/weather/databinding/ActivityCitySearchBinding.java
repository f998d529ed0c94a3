/*
 * Declares the city-search screen's binding: one public final field per exposed view, a
 * constructor that stores them, and static inflate and bind entry points for the
 * activity_city_search layout. Default-component overloads forward to the deprecated ones, which
 * inflate or bind and cast the result to this type. Unlike the ad-bearing screens, it holds no
 * included binding.
 */
package com.gartelin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartelin.lib_basic.uikit.recyclerview.BLRecyclerView;

public abstract class ActivityCitySearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etSearch;

  /**
   * Filled from the view with id ll_default, so the field name and the layout id differ.
   */
  @NonNull
  public final ScrollView defaultScroll;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final BLRecyclerView popularRecycler;

  @NonNull
  public final TextView popularTitle;

  @NonNull
  public final BLRecyclerView provinceRecycler;

  @NonNull
  public final TextView provinceTitle;

  @NonNull
  public final BLRecyclerView searchRecycler;

  @NonNull
  public final TextView tvLocation;

  /**
   * Takes thirteen view arguments in field order. Subclasses pass them already cast, together with
   * their local field count.
   */
  protected ActivityCitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, View divider, EditText etSearch, ScrollView defaultScroll,
      LinearLayout llEmpty, LinearLayout llLocation, LinearLayout llSearch,
      BLRecyclerView popularRecycler, TextView popularTitle, BLRecyclerView provinceRecycler,
      TextView provinceTitle, BLRecyclerView searchRecycler, TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.divider = divider;
    this.etSearch = etSearch;
    this.defaultScroll = defaultScroll;
    this.llEmpty = llEmpty;
    this.llLocation = llLocation;
    this.llSearch = llSearch;
    this.popularRecycler = popularRecycler;
    this.popularTitle = popularTitle;
    this.provinceRecycler = provinceRecycler;
    this.provinceTitle = provinceTitle;
    this.searchRecycler = searchRecycler;
    this.tvLocation = tvLocation;
  }

  @NonNull
  public static ActivityCitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; uses the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, with the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates activity_city_search. attachToRoot only matters when root is non-null.
    return (ActivityCitySearchBinding) ViewDataBinding.inflateInternal(inflater, com.gartelin.weather.R.layout.activity_city_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the same layout with no parent and no attaching.
    return (ActivityCitySearchBinding) ViewDataBinding.inflateInternal(inflater, com.gartelin.weather.R.layout.activity_city_search, null, false, component);
  }

  public static ActivityCitySearchBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCitySearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view of this layout rather than inflating.
    return (ActivityCitySearchBinding)bind(component, view, com.gartelin.weather.R.layout.activity_city_search);
  }
}
