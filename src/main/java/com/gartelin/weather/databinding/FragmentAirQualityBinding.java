/*
 * Declares typed access to the fragment_air_quality layout. It holds ten views, among them
 * DashBoardView, DayAirQualityView, HourAirQualityView and VerticalScrollView from the app's own
 * view package. It also holds eight bindings of included layouts: two LayoutAdContainerBinding and
 * six ItemAirQualityBinding. Static inflate overloads end in inflateInternal with
 * R.layout.fragment_air_quality, and bind overloads end in ViewDataBinding.bind with that id;
 * those without a component use DataBindingUtil.getDefaultComponent(). A subclass supplies every
 * view and included binding through the protected constructor, which stores each argument once.
 */
package com.gartelin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartelin.weather.R;
import com.gartelin.weather.view.DashBoardView;
import com.gartelin.weather.view.DayAirQualityView;
import com.gartelin.weather.view.HourAirQualityView;
import com.gartelin.weather.view.VerticalScrollView;

/**
 * Binding for the fragment_air_quality layout. Each final field is a view from that layout or the
 * binding of an included layout, set once in the constructor and never null. The field names
 * follow AirQualityFragment; the constructor order follows FragmentAirQualityBindingImpl. The six
 * items are, in layout order, PM2.5 (fifth), PM10 (fourth), SO2 (sixth), NO2 (second), CO (first)
 * and O3 (third).
 */
public abstract class FragmentAirQualityBinding extends ViewDataBinding {
  /**
   * Typed as the app's DashBoardView, so its own methods can be called without a cast.
   */
  @NonNull
  public final DashBoardView dashBoard;

  @NonNull
  public final DayAirQualityView dayAirQuality;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final HourAirQualityView hourAirQuality;

  @NonNull
  public final ImageView image;

  /**
   * Holds the binding of an included layout, not a view. Reach the included views through this
   * object's own fields rather than through the fragment root.
   */
  @NonNull
  public final LayoutAdContainerBinding adContainerBottom;

  @NonNull
  public final LayoutAdContainerBinding adContainerTop;

  /**
   * All six item fields share one binding type, so which included layout each one holds depends
   * only on the subclass passing them in the right position.
   */
  @NonNull
  public final ItemAirQualityBinding itemAirQualityFirst;

  @NonNull
  public final ItemAirQualityBinding itemAirQualitySecond;

  @NonNull
  public final ItemAirQualityBinding itemAirQualityThird;

  @NonNull
  public final ItemAirQualityBinding itemAirQualityFourth;

  @NonNull
  public final ItemAirQualityBinding itemAirQualityFifth;

  @NonNull
  public final ItemAirQualityBinding itemAirQualitySixth;

  @NonNull
  public final LinearLayout airInfoTitleLayout;

  /**
   * Typed as the app's VerticalScrollView, so callers get that class's own methods without a cast.
   */
  @NonNull
  public final VerticalScrollView verticalScrollView;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView dayAirQualityTitle;

  /**
   * Arguments are positional and many share a type. The two LayoutAdContainerBinding, six
   * ItemAirQualityBinding and three TextView parameters can be swapped without a compile error, so
   * their order must match the subclass's call exactly.
   */
  protected FragmentAirQualityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DashBoardView dashBoard,
      DayAirQualityView dayAirQuality,
      RelativeLayout container,
      HourAirQualityView hourAirQuality,
      ImageView image,
      LayoutAdContainerBinding adContainerBottom,
      LayoutAdContainerBinding adContainerTop,
      ItemAirQualityBinding itemAirQualityFirst,
      ItemAirQualityBinding itemAirQualitySecond,
      ItemAirQualityBinding itemAirQualityThird,
      ItemAirQualityBinding itemAirQualityFourth,
      ItemAirQualityBinding itemAirQualityFifth,
      ItemAirQualityBinding itemAirQualitySixth,
      LinearLayout airInfoTitleLayout,
      VerticalScrollView verticalScrollView,
      TextView textOne,
      TextView textTwo,
      TextView dayAirQualityTitle) {
    // _localFieldCount is passed straight to ViewDataBinding, which sizes its tracking of
    // observable fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.dashBoard = dashBoard;
    this.dayAirQuality = dayAirQuality;
    this.container = container;
    this.hourAirQuality = hourAirQuality;
    this.image = image;
    this.adContainerBottom = adContainerBottom;
    this.adContainerTop = adContainerTop;
    this.itemAirQualityFirst = itemAirQualityFirst;
    this.itemAirQualitySecond = itemAirQualitySecond;
    this.itemAirQualityThird = itemAirQualityThird;
    this.itemAirQualityFourth = itemAirQualityFourth;
    this.itemAirQualityFifth = itemAirQualityFifth;
    this.itemAirQualitySixth = itemAirQualitySixth;
    this.airInfoTitleLayout = airInfoTitleLayout;
    this.verticalScrollView = verticalScrollView;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.dayAirQualityTitle = dayAirQualityTitle;
  }

  @NonNull
  public static FragmentAirQualityBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, so the result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAirQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root. With false, root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAirQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAirQualityBinding>inflateInternal(inflater, R.layout.fragment_air_quality, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAirQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAirQualityBinding>inflateInternal(inflater, R.layout.fragment_air_quality, null, false, component);
  }

  /**
   * The view must be the root of the fragment_air_quality layout.
   */
  public static FragmentAirQualityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAirQualityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result for this layout id to this type.
    return (FragmentAirQualityBinding)bind(component, view, R.layout.fragment_air_quality);
  }
}
