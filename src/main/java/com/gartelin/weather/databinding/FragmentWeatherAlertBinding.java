/*
 * Declares the typed view holder for fragment_weather_alert. It holds header and content
 * backgrounds, a type icon, texts for the alert type, title, level, date and description, four
 * plain Views named by colour, and the binding of an included ad layout. The inflate overloads end
 * in inflateInternal with this layout id, using the default component when none is given. The bind
 * overloads wrap a view already inflated from the layout. A subclass supplies every value through
 * the protected constructor, which stores each one in a final field.
 */
package com.gartelin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartelin.weather.R;

/**
 * Binding for the fragment_weather_alert layout. Each final field is a view from that layout (or
 * the binding of an included layout), set once in the constructor and never null.
 */
public abstract class FragmentWeatherAlertBinding extends ViewDataBinding {
  /**
   * This is the only field typed as a binding rather than a view.
   */
  @NonNull
  public final LayoutAdContainerBinding adContainer;

  @NonNull
  public final TextView alertType;

  /**
   * blueIndicator, orangeIndicator, redIndicator and yellowIndicator are typed as plain View, so
   * only View methods such as setVisibility or setBackgroundColor apply without a cast.
   */
  @NonNull
  public final View blueIndicator;

  @NonNull
  public final View contentBackground;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final RelativeLayout headerBackground;

  /**
   * levelTag and levelText are separate TextViews; they are easy to mix up because both are
   * TextView.
   */
  @NonNull
  public final TextView levelTag;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final View orangeIndicator;

  @NonNull
  public final View redIndicator;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView typeIcon;

  @NonNull
  public final View yellowIndicator;

  /**
   * Parameters are sorted by field name, and many share a type (seven TextViews' worth of slots
   * are TextView or View), so passing two in swapped order still compiles but binds the wrong
   * views.
   */
  protected FragmentWeatherAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAdContainerBinding adContainer,
      TextView alertType,
      View blueIndicator,
      View contentBackground,
      TextView dateText,
      TextView descText,
      RelativeLayout headerBackground,
      TextView levelTag,
      TextView levelText,
      View orangeIndicator,
      View redIndicator,
      TextView titleText,
      ImageView typeIcon,
      View yellowIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.alertType = alertType;
    this.blueIndicator = blueIndicator;
    this.contentBackground = contentBackground;
    this.dateText = dateText;
    this.descText = descText;
    this.headerBackground = headerBackground;
    this.levelTag = levelTag;
    this.levelText = levelText;
    this.orangeIndicator = orangeIndicator;
    this.redIndicator = redIndicator;
    this.titleText = titleText;
    this.typeIcon = typeIcon;
    this.yellowIndicator = yellowIndicator;
  }

  @NonNull
  public static FragmentWeatherAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, so the new tree is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWeatherAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters; when it is true, the
    // inflated tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeatherAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here; the layout id picks the XML, and the cast assumes the matching
    // binding class.
    return ViewDataBinding.<FragmentWeatherAlertBinding>inflateInternal(inflater, R.layout.fragment_weather_alert, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWeatherAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWeatherAlertBinding>inflateInternal(inflater, R.layout.fragment_weather_alert, null, false, component);
  }

  /**
   * The view must be the root of the fragment_weather_alert layout.
   */
  public static FragmentWeatherAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeatherAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_weather_alert, because the library's
    // bind picks the binding class by that layout id.
    return (FragmentWeatherAlertBinding)bind(component, view, R.layout.fragment_weather_alert);
  }
}
