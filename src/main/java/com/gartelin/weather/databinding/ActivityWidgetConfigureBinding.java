/*
 * Abstract binding type for the widget configuration layout, holding one public final reference to
 * each id'd view. These include buttons, clocks, weather icons and temperature texts for five
 * positions, two progress bars, a seek bar with its text, and a radio group of four buttons. The
 * protected constructor receives every view in alphabetical parameter order and assigns each field
 * once; the concrete subclass supplies the views from its slot array. Static helpers inflate
 * activity_widget_configure or bind an existing root through the data-binding library and cast the
 * result to this type.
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

public abstract class ActivityWidgetConfigureBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Typed as RelativeLayout, so this field gives a layout container rather than a Button or
   * TextView.
   */
  @NonNull
  public final RelativeLayout btnUpdate;

  @NonNull
  public final TextView condTxt;

  @NonNull
  public final TextView divider;

  /**
   * Weather icons exist for five positions: iconWeather plus the second to fifth icons.
   */
  @NonNull
  public final ImageView iconFifthWeather;

  @NonNull
  public final ImageView iconFourthWeather;

  @NonNull
  public final ImageView iconSecondWeather;

  @NonNull
  public final ImageView iconThirdWeather;

  @NonNull
  public final ImageView iconWeather;

  @NonNull
  public final ImageView imageLocation;

  @NonNull
  public final LinearLayout llBottomInfo;

  @NonNull
  public final RelativeLayout llCenter;

  @NonNull
  public final LinearLayout llMoreWeather;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final RelativeLayout llVoice;

  @NonNull
  public final RelativeLayout llWidget;

  /**
   * Two separate ProgressBar views; the binding itself never switches between them.
   */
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
   * tvDate, tvTime and tvWeek are TextClock views, so they format and refresh the current time
   * themselves and need no values set through the binding.
   */
  @NonNull
  public final TextClock tvDate;

  /**
   * Only the fourth and fifth positions have date TextViews; the second and third have just an
   * icon and a temperature.
   */
  @NonNull
  public final TextView tvFifthDate;

  @NonNull
  public final TextView tvFifthTemp;

  @NonNull
  public final TextView tvFourthDate;

  @NonNull
  public final TextView tvFourthTemp;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMarquee;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSecondTemp;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvThirdTemp;

  @NonNull
  public final TextClock tvTime;

  @NonNull
  public final TextView tvUpdateDate;

  @NonNull
  public final TextClock tvWeek;

  @NonNull
  public final ImageView voice;

  /**
   * Parameters follow the field names alphabetically. The subclass passes its slot casts in
   * exactly this order, so adding or reordering a view means changing both lists.
   */
  protected ActivityWidgetConfigureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, TextView btnConfirm, RelativeLayout btnUpdate,
      TextView condTxt, TextView divider, ImageView iconFifthWeather, ImageView iconFourthWeather,
      ImageView iconSecondWeather, ImageView iconThirdWeather, ImageView iconWeather,
      ImageView imageLocation, LinearLayout llBottomInfo, RelativeLayout llCenter,
      LinearLayout llMoreWeather, RelativeLayout llTop, RelativeLayout llVoice,
      RelativeLayout llWidget, ProgressBar progressBar, ProgressBar progressBarStatic,
      RadioGroup radioGroup, RadioButton rbBlack, RadioButton rbBlue, RadioButton rbGreen,
      RadioButton rbOrange, SeekBar seekBar, TextView tmpMaxMin, TextClock tvDate,
      TextView tvFifthDate, TextView tvFifthTemp, TextView tvFourthDate, TextView tvFourthTemp,
      TextView tvLocation, TextView tvMarquee, TextView tvProgress, TextView tvSecondTemp,
      TextView tvTemperature, TextView tvThirdTemp, TextClock tvTime, TextView tvUpdateDate,
      TextClock tvWeek, ImageView voice) {
    // _localFieldCount sets how many observable fields the library tracks for this binding; the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnUpdate = btnUpdate;
    this.condTxt = condTxt;
    this.divider = divider;
    this.iconFifthWeather = iconFifthWeather;
    this.iconFourthWeather = iconFourthWeather;
    this.iconSecondWeather = iconSecondWeather;
    this.iconThirdWeather = iconThirdWeather;
    this.iconWeather = iconWeather;
    this.imageLocation = imageLocation;
    this.llBottomInfo = llBottomInfo;
    this.llCenter = llCenter;
    this.llMoreWeather = llMoreWeather;
    this.llTop = llTop;
    this.llVoice = llVoice;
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
    this.tvFifthDate = tvFifthDate;
    this.tvFifthTemp = tvFifthTemp;
    this.tvFourthDate = tvFourthDate;
    this.tvFourthTemp = tvFourthTemp;
    this.tvLocation = tvLocation;
    this.tvMarquee = tvMarquee;
    this.tvProgress = tvProgress;
    this.tvSecondTemp = tvSecondTemp;
    this.tvTemperature = tvTemperature;
    this.tvThirdTemp = tvThirdTemp;
    this.tvTime = tvTime;
    this.tvUpdateDate = tvUpdateDate;
    this.tvWeek = tvWeek;
    this.voice = voice;
  }

  @NonNull
  public static ActivityWidgetConfigureBinding inflateView(@NonNull LayoutInflater inflater) {
    // Default path: no parent, not attached, and the default binding component.
    return inflateViewDefaultParent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWidgetConfigureBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWidgetConfigureBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast relies on the library's mapper producing this type for activity_widget_configure.
    return (ActivityWidgetConfigureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_widget_configure, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWidgetConfigureBinding inflateViewDefaultParent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityWidgetConfigureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_widget_configure, null, false, component);
  }

  public static ActivityWidgetConfigureBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWidgetConfigureBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Expects the root of a view inflated from activity_widget_configure.
    return (ActivityWidgetConfigureBinding)bind(component, view, R.layout.activity_widget_configure);
  }
}
