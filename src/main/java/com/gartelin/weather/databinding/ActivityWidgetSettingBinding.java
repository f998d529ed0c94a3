/*
 * Gives typed, final references to the views of the activity_widget_setting layout: a header, a
 * preview area with clocks and weather text, a seek bar with a progress label, four radio buttons
 * and two action views. Callers get an instance from the static inflate or bind methods, which
 * pass the layout id to ViewDataBinding's inflateInternal or bind. The concrete subclass then
 * looks up each view and hands them to the protected constructor in a fixed order. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads that take one.
 */
package com.gartelin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartelin.weather.R;

public abstract class ActivityWidgetSettingBinding extends ViewDataBinding {
  /**
   * Holds the view whose layout id is back; the subclass maps that id here, so the field name and
   * the id differ.
   */
  @NonNull
  public final ImageView backButton;

  /**
   * Bound to the view with id btn_query_widget, which is declared as a TextView rather than a
   * Button.
   */
  @NonNull
  public final TextView queryWidgetButton;

  /**
   * Bound to btn_update, which is a RelativeLayout container rather than a button widget.
   */
  @NonNull
  public final RelativeLayout updateButton;

  /**
   * Bound to the view with id cond_txt.
   */
  @NonNull
  public final TextView condText;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView iconWeather;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView imageLocation;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final RelativeLayout llWidget;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarStatic;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbBlack;

  @NonNull
  public final RadioButton rbBlue;

  @NonNull
  public final RadioButton rbGreen;

  @NonNull
  public final RadioButton rbOrange;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tmpMaxMin;

  /**
   * tvDate, tvTime and tvWeek are TextClock views, which show the current time from the system
   * clock themselves instead of needing text set on them.
   */
  @NonNull
  public final TextClock tvDate;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextClock tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateDate;

  @NonNull
  public final TextClock tvWeek;

  @NonNull
  public final ImageView widgetBg;

  /**
   * The subclass supplies every view already cast to its declared type, in exactly this parameter
   * order. _localFieldCount is the number of observed fields, and the subclass passes 0.
   */
  protected ActivityWidgetSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, TextView queryWidgetButton, RelativeLayout updateButton,
      TextView condText, LinearLayout header, ImageView iconWeather, ImageView imageBg,
      ImageView imageLocation, RelativeLayout llTop, RelativeLayout llWidget,
      ProgressBar progressBar, ProgressBar progressBarStatic, RadioGroup radioGroup,
      RadioButton rbBlack, RadioButton rbBlue, RadioButton rbGreen, RadioButton rbOrange,
      SeekBar seekBar, TextView tmpMaxMin, TextClock tvDate, TextView tvLocation,
      TextView tvProgress, TextView tvTemperature, TextClock tvTime, TextView tvTitle,
      TextView tvUpdateDate, TextClock tvWeek, ImageView widgetBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.queryWidgetButton = queryWidgetButton;
    this.updateButton = updateButton;
    this.condText = condText;
    this.header = header;
    this.iconWeather = iconWeather;
    this.imageBg = imageBg;
    this.imageLocation = imageLocation;
    this.llTop = llTop;
    this.llWidget = llWidget;
    this.progressBar = progressBar;
    this.progressBarStatic = progressBarStatic;
    this.radioGroup = radioGroup;
    this.rbBlack = rbBlack;
    this.rbBlue = rbBlue;
    this.rbGreen = rbGreen;
    this.rbOrange = rbOrange;
    this.seekBar = seekBar;
    this.tmpMaxMin = tmpMaxMin;
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvProgress = tvProgress;
    this.tvTemperature = tvTemperature;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUpdateDate = tvUpdateDate;
    this.tvWeek = tvWeek;
    this.widgetBg = widgetBg;
  }

  @NonNull
  public static ActivityWidgetSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWidgetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the layout root unattached, so no parent
    // layout parameters are applied to it.
    return ViewDataBinding.<ActivityWidgetSettingBinding>inflateInternal(inflater, R.layout.activity_widget_setting, null, false, component);
  }

  @NonNull
  public static ActivityWidgetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; a non-null root with attachToRoot
    // false supplies layout parameters without adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWidgetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding created for it, typed as
    // this class.
    return ViewDataBinding.<ActivityWidgetSettingBinding>inflateInternal(inflater, R.layout.activity_widget_setting, root, attachToRoot, component);
  }

  public static ActivityWidgetSettingBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWidgetSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding produced for R.layout.activity_widget_setting being of this
    // type.
    return (ActivityWidgetSettingBinding)bind(component, view, R.layout.activity_widget_setting);
  }
}
