/*
 * Shows the current city's air quality: a dashboard gauge, a summary tip, six pollutant tiles, and
 * hourly and daily charts, all read from the city's stored WeatherResults. lazyInit loads the city
 * selected in WeatherPagerFragment. onUserVisible reloads only when that city id differs from the
 * stored cityId. Both fill the header and then call updateAqiViews. The view methods read binding,
 * which onViewCreated assigns. Each call of onUserVisible also scrolls back to the top and
 * requests the bottom ad.
 */
package com.gartelin.weather.ui.weather;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartelin.weather.BasicAppFragment;
import com.gartelin.weather.R;
import com.gartelin.weather.data.CityManager;
import com.gartelin.weather.databinding.FragmentAirQualityBinding;
import com.gartelin.weather.entity.original.City;
import com.gartelin.weather.entity.original.weathers.WeatherResults;
import com.gartelin.weather.ui.MainActivity;
import com.gartelin.weather.utils.InfoAdLoader;
import com.gartelin.weather.utils.WeatherUtils;
import com.xy.xylibrary.utils.RomUtils;

import app.util.IntentUtils;
import app.util.ScreenUtil;
import app.util.ViewUtils;

public class AirQualityFragment extends BasicAppFragment {
    FragmentAirQualityBinding binding;
    private City city;
    private WeatherResults weatherResults;
    /**
     * Id of the city whose data is on screen; onUserVisible compares it with the pager's current
     * id to decide whether to reload.
     */
    private String cityId;

    /**
     * Bound to binding.image. The cast assumes the host is MainActivity, and 0 selects its first
     * tab.
     */
    private void goHome(View v) {
        ((MainActivity) getBasicActivity()).setCurrentTab(0);
    }

    private void openAqiIndex(View v) {
        IntentUtils.startActivity(getBasicActivity(), AqiIndexActivity.class);
    }

    /**
     * Each of the three blocks checks its own branch of the aqi data, so the hourly and daily
     * charts still fill when realtime data is missing, and the reverse. Pollutant values arrive as
     * strings. Each is shown as received and also parsed with Integer.parseInt to pick a level
     * drawable, so text that is not a whole number throws NumberFormatException, which is not
     * caught here.
     */
    private void updateAqiViews() {
        if (weatherResults != null && weatherResults.realmGet$aqi() != null && weatherResults.realmGet$aqi().realmGet$aqirealtime() != null) {
            // The gauge needs the air level from the weather branch as well as the AQI value, so
            // it updates only when both are present; the tiles below do not depend on it.
            if (weatherResults.realmGet$weather() != null && weatherResults.realmGet$weather().realmGet$weatherrealtime() != null
                    && weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata() != null) {
                binding.dashBoard.setValue(weatherResults.realmGet$aqi().realmGet$aqirealtime().realmGet$aqidata().realmGet$air(), weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$air_level());
            }

            ViewUtils.setTextSafely(binding.textOne, weatherResults.realmGet$aqi().realmGet$aqirealtime().realmGet$aqidata().realmGet$air_tips() + "");
            // Line count is known only after layout, so gravity is chosen just before the next
            // draw: a one-line tip is centred, and a longer one sits left and vertically centred.
            binding.textOne.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    if (binding.textOne.getLineCount() <= 1) {
                        binding.textOne.setGravity(Gravity.CENTER);
                    } else {
                        binding.textOne.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                    }
                    // The listener removes itself so it runs once per call of updateAqiViews.
                    // Returning false skips this frame, so the text is drawn with its new gravity
                    // on the next one.
                    binding.textOne.getViewTreeObserver().removeOnPreDrawListener(this);
                    return false;
                }
            });

            ViewUtils.setTextSafely(binding.itemAirQualityFifth.title, "PM2.5");
            ViewUtils.setTextSafely(binding.itemAirQualityFifth.subtitle, "细颗粒物");
            ViewUtils.setTextSafely(binding.itemAirQualityFifth.value, weatherResults.realmGet$aqi().realmGet$aqirealtime().realmGet$aqidata().realmGet$pm25() + "");
            ViewUtils.setBackgroundResourceSafely(binding.itemAirQualityFifth.icon, WeatherUtils.pm25LevelDrawableRes(Integer.parseInt(weatherResults.realmGet$aqi().realmGet$aqirealtime().realmGet$aqidata().realmGet$pm25())));

            ViewUtils.setTextSafely(binding.itemAirQualityFourth.title, "PM10");
            ViewUtils.setTextSafely(binding.itemAirQualityFourth.subtitle, "粗颗粒物");
            ViewUtils.setTextSafely(binding.itemAirQualityFourth.value, weatherResults.realmGet$aqi().realmGet$aqirealtime().realmGet$aqidata().realmGet$pm10() + "");
            ViewUtils.setBackgroundResourceSafely(binding.itemAirQualityFourth.icon, WeatherUtils.pm10LevelDrawableRes(Integer.parseInt(weatherResults.realmGet$aqi().realmGet$aqirealtime().realmGet$aqidata().realmGet$pm10())));

            ViewUtils.setTextSafely(binding.itemAirQualitySixth.title, "SO₂");
            ViewUtils.setTextSafely(binding.itemAirQualitySixth.subtitle, "二氧化硫");
            ViewUtils.setTextSafely(binding.itemAirQualitySixth.value, weatherResults.realmGet$aqi().realmGet$aqirealtime().realmGet$aqidata().realmGet$so2() + "");
            ViewUtils.setBackgroundResourceSafely(binding.itemAirQualitySixth.icon, WeatherUtils.so2LevelDrawableRes(Integer.parseInt(weatherResults.realmGet$aqi().realmGet$aqirealtime().realmGet$aqidata().realmGet$so2())));

            ViewUtils.setTextSafely(binding.itemAirQualitySecond.title, "NO₂");
            ViewUtils.setTextSafely(binding.itemAirQualitySecond.subtitle, "二氧化氮");
            ViewUtils.setTextSafely(binding.itemAirQualitySecond.value, weatherResults.realmGet$aqi().realmGet$aqirealtime().realmGet$aqidata().realmGet$no2() + "");
            ViewUtils.setBackgroundResourceSafely(binding.itemAirQualitySecond.icon, WeatherUtils.no2LevelDrawableRes(Integer.parseInt(weatherResults.realmGet$aqi().realmGet$aqirealtime().realmGet$aqidata().realmGet$no2())));

            ViewUtils.setTextSafely(binding.itemAirQualityFirst.title, "CO");
            ViewUtils.setTextSafely(binding.itemAirQualityFirst.subtitle, "一氧化碳");
            // CO is displayed multiplied by 1000, while the icon level uses the unscaled figure: a
            // value of "1" shows 1000 but picks the drawable for 1.
            ViewUtils.setTextSafely(binding.itemAirQualityFirst.value, (Integer.parseInt(weatherResults.realmGet$aqi().realmGet$aqirealtime().realmGet$aqidata().realmGet$co()) * 1000) + "");
            ViewUtils.setBackgroundResourceSafely(binding.itemAirQualityFirst.icon, WeatherUtils.coLevelDrawableRes(Integer.parseInt(weatherResults.realmGet$aqi().realmGet$aqirealtime().realmGet$aqidata().realmGet$co())));

            ViewUtils.setTextSafely(binding.itemAirQualityThird.title, "O₃");
            ViewUtils.setTextSafely(binding.itemAirQualityThird.subtitle, "臭氧");
            ViewUtils.setTextSafely(binding.itemAirQualityThird.value, weatherResults.realmGet$aqi().realmGet$aqirealtime().realmGet$aqidata().realmGet$o3() + "");
            ViewUtils.setBackgroundResourceSafely(binding.itemAirQualityThird.icon, WeatherUtils.o3LevelDrawableRes(Integer.parseInt(weatherResults.realmGet$aqi().realmGet$aqirealtime().realmGet$aqidata().realmGet$o3())));
        }

        if (weatherResults != null && weatherResults.realmGet$aqi() != null && weatherResults.realmGet$aqi().realmGet$aqihour() != null) {
            binding.hourAirQuality.setData(weatherResults.realmGet$aqi().realmGet$aqihour().realmGet$aqidatas());
        }

        if (weatherResults != null && weatherResults.realmGet$aqi() != null && weatherResults.realmGet$aqi().realmGet$aqiday() != null) {
            binding.dayAirQuality.setData(weatherResults.realmGet$aqi().realmGet$aqiday().realmGet$aqidatas());
        }

        // Set even when no realtime data was shown, so the gauge opens the AQI explanation page in
        // every case.
        ViewUtils.setDebouncedClickListener(binding.dashBoard, v -> {
            openAqiIndex(v);
        });
    }

    @Override
    public void lazyInit() {
        // The id is stored before the checks, so onUserVisible can later detect a city change even
        // if this load stops early for a missing city or missing weather data.
        cityId = WeatherPagerFragment.getCurrentCityId();
        if (TextUtils.isEmpty(cityId)) {
            return;
        }

        city = CityManager.getInstance().findCity(WeatherPagerFragment.getCurrentCityId());
        if (city == null) {
            return ;
        }

        // Results are taken only when their weather branch exists. Otherwise weatherResults keeps
        // its earlier value, which is null on a first load, and the check below returns.
        if (city.realmGet$weatherResults() != null && city.realmGet$weatherResults().realmGet$weather() != null) {
            weatherResults = city.realmGet$weatherResults();
        }

        if (weatherResults == null || weatherResults.realmGet$weather() == null || weatherResults.realmGet$weather().realmGet$weatherday() == null) {
            return;
        }

        // For the located city (id "location"), the header reads the name, two spaces, then the
        // located address, e.g. "A" and "B" give "A  B", and it gets the location icon on the
        // left; for other cities 0 clears the drawable.
        ViewUtils.setTextSafely(binding.textTwo, city.realmGet$city_name() + (city.realmGet$city_id().equals("location") ? "  " + city.realmGet$locateAddress() : ""));
        binding.textTwo.setCompoundDrawablesWithIntrinsicBounds(city.realmGet$city_id().equals("location") ? R.drawable.ic_home_location : 0, 0, 0, 0);

        updateAqiViews();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (FragmentAirQualityBinding) getBindView();

        int offset = ScreenUtil.getVisibleTop(getBasicActivity());
        binding.container.setPadding(0, offset, 0, 0);

        ViewUtils.setDebouncedClickListener(binding.image, v -> {
            goHome(v);
        });
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        // Reloads only when a city was loaded before and the pager now points to another one; if
        // lazyInit never stored a non-empty id, this branch is skipped.
        if (!TextUtils.isEmpty(cityId) && !cityId.equals(WeatherPagerFragment.getCurrentCityId())) { // 已加载城市改变
            cityId = WeatherPagerFragment.getCurrentCityId();
            if (TextUtils.isEmpty(cityId)) {
                return;
            }

            city = CityManager.getInstance().findCity(WeatherPagerFragment.getCurrentCityId());
            if (city == null) {
                return ;
            }

            // Unlike lazyInit, results are assigned whatever their content, so data from the
            // previous city is replaced, and the check below returns when the new city lacks
            // weather data.
            weatherResults = city.realmGet$weatherResults();

            if (weatherResults == null || weatherResults.realmGet$weather() == null || weatherResults.realmGet$weather().realmGet$weatherday() == null) {
                return;
            }

            ViewUtils.setTextSafely(binding.textTwo, city.realmGet$city_name() + (city.realmGet$city_id().equals("location") ? "  " + city.realmGet$locateAddress() : ""));
            binding.textTwo.setCompoundDrawablesWithIntrinsicBounds(city.realmGet$city_id().equals("location") ? R.drawable.ic_home_location : 0, 0, 0, 0);

            updateAqiViews();
        }
        // Runs on every call, whether or not the city changed: the page is scrolled to the top and
        // a new ad is requested.
        binding.verticalScrollView.scrollTo(0, 0);

        showAd();
    }

    /**
     * Builds a loader for the small bottom ad slot. Auto-loading is controlled by
     * RomUtils.AirQualityCustomAdSwitch and the slot id by RomUtils.qir_quality_custom_ad. The
     * loader is wired to the views of the adContainerBottom include and starts loading straight
     * away.
     */
    public void showAd() {
        new InfoAdLoader
                .InfoAdLoaderBuilder(getActivity())
                .setAutoLoad(RomUtils.AirQualityCustomAdSwitch)
                .setSlotId(RomUtils.qir_quality_custom_ad)
                .setLargeSize(false)
                .setContainerLayout(binding.adContainerBottom.containerLayout)
                .setInfoLayout(binding.adContainerBottom.infoLayout)
                .setAdContainer(binding.adContainerBottom.adContainer)
                .setDownloadLayout(binding.adContainerBottom.downloadLayout)
                .setAdImage(binding.adContainerBottom.adImage)
                .setTitleText(binding.adContainerBottom.titleText)
                .setDescText(binding.adContainerBottom.descText)
                .setReadCountText(binding.adContainerBottom.readCountText)
                .build()
                .loadAd();
    }

    @Override
    public int getContentLayout() {
        // The cast in onViewCreated relies on this layout producing FragmentAirQualityBinding.
        return R.layout.fragment_air_quality;
    }
}
