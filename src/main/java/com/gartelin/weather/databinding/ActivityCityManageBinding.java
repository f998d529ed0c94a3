/*
 * Declares the city-management screen's binding: public final fields for its views and the
 * included ad-container binding, plus static inflate and bind entry points that all resolve to the
 * activity_city_manage layout. Overloads without a component argument fetch DataBindingUtil's
 * default component and forward to the deprecated overloads. Those overloads do the inflating or
 * binding and cast the result to this type.
 */
package com.gartelin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartelin.lib_basic.uikit.recyclerview.BLRecyclerView;

public abstract class ActivityCityManageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addCity;

  @NonNull
  public final LinearLayout btnOpinion;

  @NonNull
  public final LinearLayout btnSetting;

  @NonNull
  public final BLRecyclerView cityRecycler;

  @NonNull
  public final BLRecyclerView editRecycler;

  /**
   * This field holds the binding of the included ad layout rather than a view, so that layout's
   * views are reached through it.
   */
  @NonNull
  public final LayoutAdContainerBinding adContainer;

  @NonNull
  public final RelativeLayout layout;

  /**
   * Typed as a plain View, so only View members are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout llRecycler;

  /**
   * Subclasses pass views already cast from the slot array, plus the count of observed local
   * fields. Each argument is stored as given in the matching field.
   */
  protected ActivityCityManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addCity, LinearLayout btnOpinion, LinearLayout btnSetting,
      BLRecyclerView cityRecycler, BLRecyclerView editRecycler, LayoutAdContainerBinding adContainer,
      RelativeLayout layout, View line, LinearLayout llBottom, RelativeLayout llRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCity = addCity;
    this.btnOpinion = btnOpinion;
    this.btnSetting = btnSetting;
    this.cityRecycler = cityRecycler;
    this.editRecycler = editRecycler;
    this.adContainer = adContainer;
    this.layout = layout;
    this.line = line;
    this.llBottom = llBottom;
    this.llRecycler = llRecycler;
  }

  @NonNull
  public static ActivityCityManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, via the component overload below.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCityManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCityManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot only has an effect when root is non-null. The binding of the inflated tree is
    // returned cast to this type.
    return (ActivityCityManageBinding) ViewDataBinding.inflateInternal(inflater, com.gartelin.weather.R.layout.activity_city_manage, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCityManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCityManageBinding) ViewDataBinding.inflateInternal(inflater, com.gartelin.weather.R.layout.activity_city_manage, null, false, component);
  }

  public static ActivityCityManageBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCityManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (ActivityCityManageBinding)bind(component, view, com.gartelin.weather.R.layout.activity_city_manage);
  }
}
