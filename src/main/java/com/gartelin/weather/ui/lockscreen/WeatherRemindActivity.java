/*
 * Shows a morning weather reminder for the first saved city. Cached weather appears first, then a
 * network result from WeatherPresenter replaces it and is saved through WeatherDao. Both buttons
 * set the "isHomeRemind" preference that OnePxActivity checks before opening this screen again,
 * and the look button also opens MainActivity. Back presses are ignored.
 */
package com.gartelin.weather.ui.lockscreen;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.gartelin.lib_basic.component.BasicActivity;
import com.gartelin.lib_basic.utils.ViewUtil;
import com.gartelin.weather.R;
import com.gartelin.weather.contract.CityWeatherContract;
import com.gartelin.weather.data.CityManager;
import com.gartelin.weather.databinding.ActivityWeatherRemindBinding;
import com.gartelin.weather.db.WeatherDao;
import com.gartelin.weather.entity.original.CaiYunWeatherResults;
import com.gartelin.weather.entity.original.City;
import com.gartelin.weather.presenter.WeatherPresenter;
import com.gartelin.weather.ui.MainActivity;
import com.gartelin.weather.utils.WeatherIcons;
import com.xy.xylibrary.presenter.DotRequest;
import com.xy.xylibrary.utils.TimerUtils;

import app.util.IntentUtils;
import app.util.PreferenceUtils;

public class WeatherRemindActivity extends BasicActivity implements View.OnClickListener, CityWeatherContract.WeatherView {
    ActivityWeatherRemindBinding binding;
    City city;
    private CaiYunWeatherResults weatherResults;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ((ActivityWeatherRemindBinding) getBindView());
        // Without saved cities nothing is shown or requested.
        if (CityManager.getInstance().getCities().size() > 0) {
            city = CityManager.getInstance().getCities().get(0);
            weatherResults = WeatherDao.getInstance().getWeather(city.realmGet$city_id());
            showWeather();
            // Unlike the lock screen there is no 15 minute check: each creation asks for fresh
            // weather, with the location sent as "lng,lat".
            requestWeather(city.realmGet$lng() + "," + city.realmGet$lat());
        }
        ViewUtil.setClickListener(binding.btnCancel, this);
        ViewUtil.setClickListener(binding.btnLook, this);
        DotRequest.getDotRequest().getActivity(getActivity(), "桌面提醒页面", "桌面提醒页面", 1);
        TimerUtils.getTimerUtils().start(getActivity(), "桌面提醒页面", "桌面提醒页面");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                // Setting the flag stops OnePxActivity from showing this reminder again until it
                // clears the flag outside 7:30–9:30.
                PreferenceUtils.putBoolean(this, "isHomeRemind", true);
                finish();
                break;
            case R.id.btn_look:
                IntentUtils.startActivity(this, MainActivity.class);
                PreferenceUtils.putBoolean(this, "isHomeRemind", true);
                finish();
                break;
            default:
                break;
        }
    }

    private void showWeather(){
        // A null anywhere in these chains, or a missing daily entry, throws and is only printed.
        try {
            ViewUtil.setImageRes(binding.imageWeatherStatus, WeatherIcons.getSkyconIcon(weatherResults.realmGet$realtime().realmGet$skycon()));
            // Casting truncates toward zero: 23.8 shows "23°".
            ViewUtil.setText(binding.tvTemperature, ((int) (weatherResults.realmGet$realtime().realmGet$temperature())) + "°");
            // Built from today's daily entry (index 0), with both the maximum and the minimum
            // temperature cut to ints.
            ViewUtil.setText(binding.tvWeatherInfo, city.realmGet$city_name() + "今日" + WeatherIcons.getSkyconText(weatherResults.realmGet$realtime().realmGet$skycon()) + "，最高气温" + ((int) (weatherResults.realmGet$daily().realmGet$temperature().get(0).realmGet$max())) + "℃，最低气温" + ((int) (weatherResults.realmGet$daily().realmGet$temperature().get(0).realmGet$min())) + "℃");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestWeather(String location) {
        WeatherPresenter.getInstance().loadWeather(this, location);
    }


    @Override
    public void onWeatherLoaded(CaiYunWeatherResults weatherResults) {
        this.weatherResults = weatherResults;
        // Saving lets LockScreenActivity's cached load start from this result.
        WeatherDao.getInstance().saveWeather(this.weatherResults);
        showWeather();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        TimerUtils.getTimerUtils().finish();
    }

    @Override
    public void onRequestFinished() {

    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_weather_remind;
    }

    @Override
    public int getTransitionMode() {
        return 3;
    }

    @Override
    public boolean enableNavigation() {
        return false;
    }

    /**
     * Empty so back does nothing.
     */
    @Override
    public void onBackPressed() {

    }
}
