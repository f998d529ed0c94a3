/*
 * Lets the user pick a widget background colour and transparency while a preview card shows the
 * location city's weather. The widget id from the launching intent decides which extra preview
 * rows appear: a voice row for one provider class, a four-day forecast row for another, neither
 * otherwise. Colour is saved under WidgetBg and transparency under WidgetAlpha in preferences, and
 * each saved change re-runs the three widget updaters. The preview background is rebuilt by
 * applyAlpha, which reads the saved colour, so a colour must be stored before applyAlpha runs.
 */
package com.gartelin.weather.ui.notification;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.annotation.Nullable;

import com.gartelin.lib_basic.component.BasicActivity;
import com.gartelin.weather.R;
import com.gartelin.weather.databinding.ActivityWidgetConfigureBinding;
import com.gartelin.weather.data.CityManager;
import com.gartelin.weather.entity.original.City;
import com.gartelin.weather.entity.original.weathers.WeatherDataBean;
import com.gartelin.weather.utils.WeatherUtils;

import app.util.ColorUtil;
import app.util.DateUtil;
import app.util.LogUtil;
import app.util.PreferenceUtils;
import app.util.ScreenUtil;
import app.util.ViewUtils;

import java.util.Date;

public class WidgetConfigureActivity extends BasicActivity {
    /**
     * Assigned in onCreate from getBindView; every other method reads views through it, so none of
     * them may run before onCreate assigns it.
     */
    ActivityWidgetConfigureBinding binding;

    /**
     * Target of the RadioGroup listener. The listener is attached only after checkSavedBackground
     * has restored the saved choice, so restoring does not re-save the colour or re-trigger
     * updates.
     */
    private void onBgRadioChecked(RadioGroup radioGroup, int id) {
        selectBackground(id);
    }

    /**
     * Only closes the screen; the result set in onCreate stays in effect.
     */
    private void onConfirmClick(View view) {
        finish();
    }

    private void onCloseClick(View view) {
        finish();
    }
    /**
     * Saves the chosen colour key, redraws the preview with the current transparency, then
     * triggers the three widget updaters. The isChecked guard lets a reported button take effect
     * only while it is actually checked, and unknown ids do nothing.
     */
    private void selectBackground(int id ) {
        switch (id){
            case R.id.rb_black:{
                if (binding.rbBlack.isChecked()) {
                    // Written before applyAlpha because applyAlpha looks up the colour through
                    // getBackgroundColor, which reads this preference.
                    PreferenceUtils.putString(this,"WidgetBg","widget_black");
                    applyAlpha(binding.seekBar.getProgress());
                    new WidgetUpdater(this,false);
                    new WeatherWidget2Updater(this,false);
                    new WeatherWidget3Updater(this,false);
                }
                break;
            }
            case R.id.rb_green:{
                if (binding.rbGreen.isChecked()) {
                    PreferenceUtils.putString(this,"WidgetBg","widget_green");
                    applyAlpha(binding.seekBar.getProgress());
                    new WidgetUpdater(this,false);
                    new WeatherWidget2Updater(this,false);
                    new WeatherWidget3Updater(this,false);
                }
                break;
            }
            case R.id.rb_blue:{
                if (binding.rbBlue.isChecked()) {
                    PreferenceUtils.putString(this,"WidgetBg","widget_blue");
                    applyAlpha(binding.seekBar.getProgress());
                    new WidgetUpdater(this,false);
                    new WeatherWidget2Updater(this,false);
                    new WeatherWidget3Updater(this,false);
                }
                break;
            }
            case R.id.rb_orange:{
                if (binding.rbOrange.isChecked()) {
                    PreferenceUtils.putString(this,"WidgetBg","widget_orange");
                    applyAlpha(binding.seekBar.getProgress());
                    new WidgetUpdater(this,false);
                    new WeatherWidget2Updater(this,false);
                    new WeatherWidget3Updater(this,false);
                }
                break;
            }
        }
    }

    /**
     * Builds a new rounded rectangle in the saved colour and sets it as the preview card's
     * background. The progress is inverted into an alpha from 0 to 255. For example, progress 75
     * gives (100 - 75) * 255 / 100 = 63.75, which rounds to 64. Progress 0 gives fully opaque 255,
     * and progress 100 gives 0.
     */
    public void applyAlpha(int progress) {
        GradientDrawable gradientDrawable =  new GradientDrawable();
        gradientDrawable.setColor(ColorUtil.getColor(getBackgroundColor()));
        gradientDrawable.setCornerRadius(ScreenUtil.dpToPx(10.0f));
        // progress is the transparency in percent
        gradientDrawable.setAlpha( Math.round((100-progress )* 255 * 1.0f / 100) );
        binding.llWidget.setBackground(gradientDrawable);
    }
    /**
     * Maps the saved WidgetBg key to a colour resource id, not a resolved colour; an empty,
     * missing or unrecognised key falls back to black.
     */
    public int getBackgroundColor() {
        String widget_Bg = TextUtils.isEmpty(PreferenceUtils.getString(this, "WidgetBg")) ? "" : PreferenceUtils.getString(this, "WidgetBg");
        switch (widget_Bg) {
            case "widget_black": {
                return R.color.widget_black;
            }
            case "widget_blue": {
                return R.color.widget_blue;
            }
            case "widget_green": {
                return R.color.widget_green;
            }
            case "widget_orange": {
                return R.color.widget_orange;
            }
            default:{
                return R.color.widget_black;
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarTransparentForWindow();
        binding =(ActivityWidgetConfigureBinding) getBindView();
        if(getIntent()!=null)
        {
            // A missing extra gives -1. Only a positive id is looked up, so any other value leaves
            // all three preview rows as the layout defines them.
            int widgetId = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
            if(widgetId > 0 ) {
                AppWidgetProviderInfo appWidgetProviderInfo = AppWidgetManager.getInstance(this).getAppWidgetInfo(widgetId);
                // getAppWidgetInfo returns null for an id with no bound widget, so each level is
                // checked before the class names are compared.
                if(appWidgetProviderInfo != null && appWidgetProviderInfo.provider != null && !TextUtils.isEmpty(appWidgetProviderInfo.provider.getClassName())) {
                    // The provider's class name is compared with the package name plus a fixed
                    // path. One provider shows only the voice row, another shows only the forecast
                    // row and divider, and any other provider hides all three.
                    if(appWidgetProviderInfo.provider.getClassName().equals(getPackageName() + ".ui.notification.WeatherWidgetProvider2")) {
                        ViewUtils.setVisibleSafely(binding.llVoice,true);
                        ViewUtils.setVisibleSafely(binding.llMoreWeather,false);
                        ViewUtils.setVisibleSafely(binding.divider,false);
                    } else if(appWidgetProviderInfo.provider.getClassName().equals(getPackageName() + ".ui.notification.WeatherWidgetProvider3")) {
                        ViewUtils.setVisibleSafely(binding.llVoice,false);
                        ViewUtils.setVisibleSafely(binding.llMoreWeather,true);
                        ViewUtils.setVisibleSafely(binding.divider,true);
                    } else {
                        ViewUtils.setVisibleSafely(binding.llVoice,false);
                        ViewUtils.setVisibleSafely(binding.llMoreWeather,false);
                        ViewUtils.setVisibleSafely(binding.divider,false);
                    }
                }
            }
            // The result carries back the same widget id, including -1 when none was supplied. The
            // widget host keeps a newly added widget only when its configuration activity returns
            // RESULT_OK.
            setResult(RESULT_OK, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId));
        }

        City cityData = CityManager.getInstance().getLocationCity();
        // Every link in the realtime chain is null-checked. If any link is missing, the preview
        // keeps its layout defaults, but transparency and colour are still restored below.
        if(cityData != null && cityData.realmGet$weatherResults() != null
                && cityData.realmGet$weatherResults().realmGet$weather() != null
                && cityData.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime() != null
                && cityData.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata() != null) {
            WeatherDataBean data = cityData.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata();
            ViewUtils.setTextSafely(binding.tvLocation,cityData.realmGet$city_name()+"");
            // -1 marks a missing update time; in that case the current time is shown, formatted as
            // hours and minutes.
            long lastUpdateTime = PreferenceUtils.getLong("last_update_time_key", -1);
            ViewUtils.setTextSafely(binding.tvUpdateDate,DateUtil.formatDate(lastUpdateTime == -1 ? new Date() :new Date(lastUpdateTime), "HH:mm") + "发布");
            // The location marker shows only when the city id equals the literal location.
            ViewUtils.setVisibilityIfChanged(binding.imageLocation,cityData.realmGet$city_id().equals("location") ? View.VISIBLE : View.GONE);
            ViewUtils.setImageResourceSafely(binding.iconWeather,WeatherUtils.weatherIconByDayNightRes(data.realmGet$wea(),data.realmGet$sunrise(),data.realmGet$sunset()));
            ViewUtils.setTextSafely(binding.tvTemperature,data.realmGet$tem() + "°");
            ViewUtils.setTextSafely(binding.tmpMaxMin,data.realmGet$mintem() + "°/" + data.realmGet$maxtem() + "°");
            ViewUtils.setTextSafely(binding.condTxt,data.realmGet$wea());
            // Relies on the row visibility set above from the provider class, so this block must
            // stay after that check.
            if(binding.llVoice.getVisibility() == View.VISIBLE) {
                ViewUtils.setTextSafely(binding.tvMarquee,cityData.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$distance()+"");
            }
            if(binding.llMoreWeather.getVisibility() == View.VISIBLE) {
                // Forecast entries at indices 1 through 4 fill the four forecast slots, so at
                // least five entries are needed.
                if (cityData.realmGet$weatherResults().realmGet$weather().realmGet$weatherday() != null
                        && cityData.realmGet$weatherResults().realmGet$weather().realmGet$weatherday().realmGet$weatherdatas() != null) {
                    try {
                        ViewUtils.setImageResourceSafely(binding.iconSecondWeather,WeatherUtils.weatherIconRes(cityData.realmGet$weatherResults().realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(1).realmGet$wea()));
                        ViewUtils.setImageResourceSafely(binding.iconThirdWeather,WeatherUtils.weatherIconRes(cityData.realmGet$weatherResults().realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(2).realmGet$wea()));
                        ViewUtils.setImageResourceSafely(binding.iconFourthWeather,WeatherUtils.weatherIconRes(cityData.realmGet$weatherResults().realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(3).realmGet$wea()));
                        ViewUtils.setImageResourceSafely(binding.iconFifthWeather,WeatherUtils.weatherIconRes(cityData.realmGet$weatherResults().realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(4).realmGet$wea()));

                        ViewUtils.setTextSafely(binding.tvSecondTemp,cityData.realmGet$weatherResults().realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(1).realmGet$mintem() + "°~" + cityData.realmGet$weatherResults().realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(1).realmGet$maxtem() + "°");
                        ViewUtils.setTextSafely(binding.tvThirdTemp,cityData.realmGet$weatherResults().realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(2).realmGet$mintem() + "°~" + cityData.realmGet$weatherResults().realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(2).realmGet$maxtem() + "°");
                        ViewUtils.setTextSafely(binding.tvFourthTemp,cityData.realmGet$weatherResults().realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(3).realmGet$mintem() + "°~" + cityData.realmGet$weatherResults().realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(3).realmGet$maxtem() + "°");
                        ViewUtils.setTextSafely(binding.tvFifthTemp,cityData.realmGet$weatherResults().realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(4).realmGet$mintem() + "°~" + cityData.realmGet$weatherResults().realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(4).realmGet$maxtem() + "°");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // WidgetAlpha is stored as a decimal string and parsed back. When it is empty the slider
        // starts at 75, which applyAlpha turns into alpha 64.
        binding.seekBar.setProgress(TextUtils.isEmpty(PreferenceUtils.getString(this, "WidgetAlpha")) ? 75 : Integer.parseInt(PreferenceUtils.getString(this, "WidgetAlpha")));
        ViewUtils.setTextSafely(binding.tvProgress,binding.seekBar.getProgress()+"%");
        applyAlpha(binding.seekBar.getProgress());
        // Restores the radio button before the change listener is attached below, so this call
        // does not reach selectBackground.
        checkSavedBackground();
        // Widgets are refreshed once each time the screen opens, whether or not the user changes
        // anything.
        new WidgetUpdater(this,false);
        new WeatherWidget2Updater(this,false);
        new WeatherWidget3Updater(this,false);

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seek, int progress, boolean fromUser) {
                ViewUtils.setTextSafely(binding.tvProgress,progress+"%");
                applyAlpha(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seek) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seek) {
                PreferenceUtils.putString(WidgetConfigureActivity.this,"WidgetAlpha",String.valueOf(seek.getProgress()));
                new WidgetUpdater(WidgetConfigureActivity.this,false);
                new WeatherWidget2Updater(WidgetConfigureActivity.this,false);
                new WeatherWidget3Updater(WidgetConfigureActivity.this,false);
                LogUtil.logError("seekBar 设置完毕");
            }
        });
        binding.radioGroup.setOnCheckedChangeListener( (group, checkedId) -> onBgRadioChecked(group, checkedId));
        ViewUtils.setDebouncedClickListener(binding.btnCancel,view -> onConfirmClick(view));
        ViewUtils.setDebouncedClickListener(binding.btnConfirm,view -> onCloseClick(view));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    @Override
    public int getTransitionMode() {
        return 2;
    }
    @Override
    public int getContentLayout() {
        return R.layout.activity_widget_configure;
    }
    /*
    * 检查之前是否有保存的widget模板
    * */
    public void checkSavedBackground(){
        // An empty or unknown key checks black, the same fallback getBackgroundColor uses, so the
        // radio group and the preview colour agree.
        String widget_Bg = TextUtils.isEmpty(PreferenceUtils.getString(this, "WidgetBg")) ? "" : PreferenceUtils.getString(this, "WidgetBg");
        switch (widget_Bg) {
            case "widget_black": {
                binding.rbBlack.setChecked(true);
                break;
            }
            case "widget_blue": {
                binding.rbBlue.setChecked(true);
                break;
            }
            case "widget_green": {
                binding.rbGreen.setChecked(true);
                break;
            }
            case "widget_orange": {
                binding.rbOrange.setChecked(true);
                break;
            }
            default:{
                binding.rbBlack.setChecked(true);
                break;
            }
        }
    }

    @Override
    public boolean enableNavigation() {
        return false;
    }
}
