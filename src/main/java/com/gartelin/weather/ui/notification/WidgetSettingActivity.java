/*
 * Offers the same widget colour and transparency settings as the configure screen, plus a button
 * that opens AppConstants.widgetSettingUrl in a titled browser page. The preview shows the
 * location city's current weather and has no provider-specific rows. Choices are saved under the
 * same WidgetBg and WidgetAlpha preference keys, and each saved change triggers the three widget
 * updaters. applyAlpha reads the saved colour back, so a colour must be stored before it runs.
 */
package com.gartelin.weather.ui.notification;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.annotation.Nullable;

import com.gartelin.lib_basic.component.BasicActivity;
import com.gartelin.weather.AppConstants;
import com.gartelin.weather.R;
import com.gartelin.weather.databinding.ActivityWidgetSettingBinding;
import com.gartelin.weather.data.CityManager;
import com.gartelin.weather.entity.original.City;
import com.gartelin.weather.entity.original.weathers.WeatherDataBean;
import com.gartelin.weather.utils.WeatherUtils;
import com.umeng.analytics.MobclickAgent;

import app.util.ColorUtil;
import app.util.DateUtil;
import app.util.IntentUtils;
import app.util.LogUtil;
import app.util.PreferenceUtils;
import app.util.ScreenUtil;
import app.util.ViewUtils;

import java.util.Date;

public class WidgetSettingActivity extends BasicActivity {
    /**
     * Assigned in onCreate; all listeners and helpers read views through it.
     */
    ActivityWidgetSettingBinding binding;

    /**
     * Listener target. It is attached after checkSavedBackground, so restoring the saved choice at
     * start does not fire it.
     */
    private void onBgRadioChecked(RadioGroup radioGroup, int id) {
        selectBackground(id);
    }

    /**
     * Logs an analytics event, then opens widgetSettingUrl with a fixed page title through
     * IntentUtils.
     */
    private void onSettingsClick(View view) {
        MobclickAgent.onEvent(this, "dh_wo_xbj_rhtj");
        IntentUtils.openBrowserWithTitle(getActivity(), AppConstants.widgetSettingUrl,"小部件开启设置");
    }

    private void onCloseClick(View view) {
        finish();
    }
    /**
     * Stores the colour key, redraws the preview with the slider's current transparency and
     * refreshes the three widget kinds. An id whose button is not checked, or any other id,
     * changes nothing.
     */
    private void selectBackground(int id ) {
        switch (id){
            case R.id.rb_black:{
                if (binding.rbBlack.isChecked()) {
                    // Must come before applyAlpha, which reads the colour back from this
                    // preference.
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
     * Unlike the configure screen, this puts the drawable into the widgetBg image view. For
     * example, progress 40 gives (100 - 40) * 255 / 100 = 153 alpha, and progress 100 gives 0,
     * which is fully clear.
     */
    public void applyAlpha(int progress) {
        GradientDrawable gradientDrawable =  new GradientDrawable();
        gradientDrawable.setColor(ColorUtil.getColor(getBackgroundColor()));
        gradientDrawable.setCornerRadius(ScreenUtil.dpToPx(10.0f));
        // progress is the transparency in percent
        gradientDrawable.setAlpha( Math.round((100-progress )* 255 * 1.0f / 100) );
        binding.widgetBg.setImageDrawable(gradientDrawable);
    }
    /**
     * Returns a colour resource id for ColorUtil to resolve; a missing, empty or unknown key falls
     * back to black.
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
        // The id is read from the extras bundle, with -1 as the default. The result is set only
        // when extras exist, so a launch without extras leaves the result unset.
        if(getIntent() != null && getIntent().getExtras() != null) {
            int widgetId = getIntent().getExtras().getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
            setResult(RESULT_OK, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId));
        }
        StatusBarTransparentForWindow();
        binding =(ActivityWidgetSettingBinding) getBindView();
        // Pushes the header below the visible top inset, because the status bar is made
        // transparent just above.
        int top = ScreenUtil.getVisibleTop(this);
        binding.header.setPadding(0,top,0,0);
        City cityData = CityManager.getInstance().getLocationCity();
        // Preview fields are filled only when the whole realtime chain is present; otherwise the
        // layout defaults remain.
        if(cityData != null && cityData.realmGet$weatherResults() != null
                && cityData.realmGet$weatherResults().realmGet$weather() != null
                && cityData.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime() != null
                && cityData.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata() != null) {
            WeatherDataBean data = cityData.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata();
            ViewUtils.setTextSafely(binding.tvLocation,cityData.realmGet$city_name()+"");
            // -1 means no update time was recorded, so the current time is shown in hours and
            // minutes.
            long lastUpdateTime = PreferenceUtils.getLong("last_update_time_key", -1);
            ViewUtils.setTextSafely(binding.tvUpdateDate,DateUtil.formatDate(lastUpdateTime == -1 ? new Date() :new Date(lastUpdateTime), "HH:mm") + "发布");
            // The marker appears only for the city whose id is the literal location.
            ViewUtils.setVisibilityIfChanged(binding.imageLocation,cityData.realmGet$city_id().equals("location") ? View.VISIBLE : View.GONE);
            ViewUtils.setImageResourceSafely(binding.iconWeather,WeatherUtils.weatherIconByDayNightRes(data.realmGet$wea(),data.realmGet$sunrise(),data.realmGet$sunset()));
            ViewUtils.setTextSafely(binding.tvTemperature,data.realmGet$tem() + "°");
            ViewUtils.setTextSafely(binding.tmpMaxMin,data.realmGet$mintem() + "°/" + data.realmGet$maxtem() + "°");
            ViewUtils.setTextSafely(binding.condText,data.realmGet$wea());
        }
        // An empty WidgetAlpha starts the slider at 75; otherwise the stored decimal string is
        // parsed.
        binding.seekBar.setProgress(TextUtils.isEmpty(PreferenceUtils.getString(this, "WidgetAlpha")) ? 75 : Integer.parseInt(PreferenceUtils.getString(this, "WidgetAlpha")));
        ViewUtils.setTextSafely(binding.tvProgress,binding.seekBar.getProgress()+"%");
        applyAlpha(binding.seekBar.getProgress());
        // Called before the radio listener is attached, so restoring the check neither saves nor
        // refreshes anything.
        checkSavedBackground();
        // Widgets are refreshed once whenever this screen opens.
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
                PreferenceUtils.putString(WidgetSettingActivity.this,"WidgetAlpha",String.valueOf(seek.getProgress()));
                new WidgetUpdater(WidgetSettingActivity.this,false);
                new WeatherWidget2Updater(WidgetSettingActivity.this,false);
                new WeatherWidget3Updater(WidgetSettingActivity.this,false);
                LogUtil.logError("seekBar 设置完毕");
            }
        });
        binding.radioGroup.setOnCheckedChangeListener( (group, checkedId) -> onBgRadioChecked(group, checkedId));
        // The settings button goes to onSettingsClick and the back button to onCloseClick, both
        // through debounced listeners.
        ViewUtils.setDebouncedClickListener(binding.queryWidgetButton,view -> onSettingsClick(view));
        ViewUtils.setDebouncedClickListener(binding.backButton,view -> onCloseClick(view));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    @Override
    public int getPageMode() {
        return 2;
    }
    @Override
    public int getContentLayout() {
        return R.layout.activity_widget_setting;
    }
    /*
     * 检查之前是否有保存的widget模板
     * */
    public void checkSavedBackground(){
        // An empty or unrecognised key checks black, matching the fallback in getBackgroundColor.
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
