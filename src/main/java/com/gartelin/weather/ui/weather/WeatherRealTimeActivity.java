/*
 * Shows detailed current weather for one city, chosen by the "city_id" intent extra and found
 * through CityManager. onCreate pads the content, wires the back button, styles the trend chart
 * and calls loadWeatherData. loadWeatherData fills the title, current conditions, sunrise and
 * sunset, the hourly list and the AQI chart from the city's stored results, and draws the rain
 * trend only when the rain data holds a positive value. When the realtime block is missing the
 * method returns early, so no fields, charts or ad are filled.
 */
package com.gartelin.weather.ui.weather;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gartelin.weather.BasicAppActivity;
import com.gartelin.weather.R;
import com.gartelin.weather.data.CityManager;
import com.gartelin.weather.databinding.ActivityWeatherRealTimeBinding;
import com.gartelin.weather.entity.original.City;
import com.gartelin.weather.entity.original.weathers.WeatherResults;
import com.gartelin.weather.ui.weather.apdater.WeatherHourAdapter;
import com.gartelin.weather.utils.InfoAdLoader;
import com.gartelin.weather.utils.TrendChartHelper;
import com.gartelin.weather.utils.WeatherUtils;
import app.util.ScreenUtil;
import app.util.ViewUtils;
import com.xy.xylibrary.utils.RomUtils;

public class WeatherRealTimeActivity extends BasicAppActivity implements View.OnClickListener {

    ActivityWeatherRealTimeBinding binding;
    private WeatherResults weatherResults;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityWeatherRealTimeBinding) getBindView();
        StatusBarTransparentForWindow();

        // Pads the content by the top inset from ScreenUtil so it sits below the transparent
        // status bar set just above.
        int top = ScreenUtil.getVisibleTop(this);
        binding.contentLayout.setPadding(0, top, 0, 0);
        ViewUtils.setDebouncedClickListener(binding.backButton, this);

        // The chart is styled once here; loadWeatherData later passes the rain data to
        // TrendChartHelper.showTrend.
        TrendChartHelper.setupChart(binding.trendChart, R.color.app_color_ff);

        loadWeatherData();
    }

    private void showAd(){
        // The ad renders into the views of the included ad layout in the small format, and the
        // header switch decides whether it loads automatically.
        InfoAdLoader build = new InfoAdLoader.InfoAdLoaderBuilder(getActivity())
                .setAutoLoad(RomUtils.WeatherRtPagesAdSwitch)
                .setSlotId(RomUtils.weather_rt_pages)
                .setLargeSize(false)
                .setContainerLayout(binding.adInclude.containerLayout)
                .setInfoLayout(binding.adInclude.infoLayout)
                .setAdContainer(binding.adInclude.adContainer)
                .setDownloadLayout(binding.adInclude.downloadLayout)
                .setAdImage(binding.adInclude.adImage)
                .setTitleText(binding.adInclude.titleText)
                .setDescText(binding.adInclude.descText)
                .setReadCountText(binding.adInclude.readCountText)
                .build();
        build.loadAd();
    }

    public void loadWeatherData() {
        // The title follows the same rule as the pager: the "location" city adds its located
        // address after two spaces plus a location icon.
        if (getIntent() != null) {
            City city = CityManager.getInstance()
                    .findCity(getIntent().getStringExtra("city_id"));
            weatherResults = city.realmGet$weatherResults();
            ViewUtils.setTextSafely(binding.cityText, city.realmGet$city_name()
                    + (city.realmGet$city_id().equals("location") ? "  " + city.realmGet$locateAddress() : ""));
            binding.cityText.setCompoundDrawablesWithIntrinsicBounds(city.realmGet$city_id().equals("location") ? R.drawable.ic_home_location : 0, 0, 0, 0);
        }

        // This return also skips showAd, so an activity without realtime data shows no ad.
        if (weatherResults == null || weatherResults.realmGet$weather() == null || weatherResults.realmGet$weather().realmGet$weatherrealtime() == null)
            return;
        //天气信息
        ViewUtils.setImageResourceSafely(binding.weatherIcon, WeatherUtils.weatherIconByDayNightRes(
                weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$wea(),
                weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$sunrise(),
                weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$sunset()
        ));
        // Adding "" turns the numeric temperature into text; unlike the apparent temperature
        // below, it gets no degree sign.
        ViewUtils.setTextSafely(binding.temperatureText, weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$tem() + "");

        ViewUtils.setTextSafely(binding.weatherText, weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$wea());
        ViewUtils.setTextSafely(binding.windSpeedText, weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$win_speed());
        ViewUtils.setTextSafely(binding.windDirectionText, weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$win());
        ViewUtils.setTextSafely(binding.humidityText, weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$humidity());
        ViewUtils.setTextSafely(binding.pressureText, weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$pressure());
        ViewUtils.setTextSafely(binding.apparentTempText, weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$apparent_temperature() + "°");
        ViewUtils.setTextSafely(binding.airLevelText, weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$air_level());
        ViewUtils.setTextSafely(binding.visibilityText, weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$visibility());
        ViewUtils.setTextSafely(binding.distanceText, weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$distance() + "");

        //日出日落
        ViewUtils.setTextSafely(binding.sunInclude.sunriseText, weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$sunrise());
        ViewUtils.setTextSafely(binding.sunInclude.sunsetText, weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$sunset());

        //是否有降雨
        boolean anyPositiveValue = WeatherUtils.containsPositiveValue(
                weatherResults.realmGet$jiangyu().realmGet$data());

        // The rain section is hidden unless some value is positive, for example all zeros hides it
        // and one 0.2 shows it.
        ViewUtils.setVisibleSafely(binding.rainLayout, anyPositiveValue);
        if (anyPositiveValue) {
            // The rain section repeats the same distance value shown in distanceText.
            ViewUtils.setTextSafely(binding.rainDistanceText, weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$distance() + "");
            TrendChartHelper.showTrend(
                    weatherResults.realmGet$jiangyu().realmGet$data(),
                    R.color.rain_line_chat_color, ContextCompat.getDrawable(this, R.drawable.gradient_line_chart_fill));
        }

        //逐小时预报
        binding.sunInclude.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The adapter gets the day's sunrise and sunset times along with the hourly list; it is
        // attached before setWeather supplies the hours.
        WeatherHourAdapter weatherAdapter = new WeatherHourAdapter(this,
                weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$sunrise(),
                weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$sunset()
        );
        binding.sunInclude.recyclerView.setAdapter(weatherAdapter);
        weatherAdapter.setWeather(
                weatherResults.realmGet$weather().realmGet$weatherhour()
        );

        //空气指数
        if (weatherResults.realmGet$aqi() != null && weatherResults.realmGet$aqi().realmGet$aqihour() != null) {
            // When the aqi or its hourly block is absent, the AQI chart is left without data.
            binding.aqiChart.setData(weatherResults.realmGet$aqi().realmGet$aqihour().realmGet$aqidatas());
        }

        //显示广告
        showAd();
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_weather_real_time;
    }

    @Override
    public boolean enableNavigation() {
        return false;
    }

    @Override
    public void onClick(View view) {
        // Only a view with the id R.id.back closes the screen; other ids do nothing.
        if (view.getId() == R.id.back) {
            finish();
        }
    }
}
