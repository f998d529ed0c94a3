/*
 * Displays one weather alert as a pager page of WeatherAlertActivity. bindAlert reads its index
 * from the arguments, takes that alarm from the host's list, and derives backgrounds, icons, texts
 * and a coloured indicator from the alarm's level and type. A class-wide flag lets only the first
 * page bound since the last onDestroy request an ad from bindAlert. setUserVisibleHint requests
 * one whenever a page with a view becomes visible.
 */
package com.gartelin.weather.ui.weather;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartelin.lib_basic.component.BasicFragment;
import com.gartelin.weather.R;
import com.gartelin.weather.databinding.FragmentWeatherAlertBinding;
import com.gartelin.weather.entity.original.weathers.AlarmsBean;
import com.gartelin.weather.utils.InfoAdLoader;
import com.gartelin.weather.utils.WeatherUtils;
import com.xy.xylibrary.utils.RomUtils;

import app.util.ViewUtils;

public class WeatherAlertFragment extends BasicFragment {
    FragmentWeatherAlertBinding binding;
    private int position;
    /**
     * Static, so shared by every instance: true means the next bindAlert may load an ad.
     */
    private static boolean adShownOnce = true;

    private void showAd() {
        new InfoAdLoader
                .InfoAdLoaderBuilder(getActivity())
                .setAutoLoad(RomUtils.WeatherAlertAdSwitch)
                .setSlotId(RomUtils.weather_alert_ad)
                .setLargeSize(true)
                .setContainerLayout(binding.adContainer.containerLayout)
                .setInfoLayout(binding.adContainer.infoLayout)
                .setAdContainer(binding.adContainer.adContainer)
                .setDownloadLayout(binding.adContainer.downloadLayout)
                .setAdImage(binding.adContainer.adImage)
                .setTitleText(binding.adContainer.titleText)
                .setDescText(binding.adContainer.descText)
                .setReadCountText(binding.adContainer.readCountText)
                .build()
                .loadAd();
    }

    public void bindAlert() {
        if (getArguments() != null) {
            // Without arguments, position keeps its current value, 0 for a new fragment.
            position = getArguments().getInt("position");
        }

        // The cast requires the host to be WeatherAlertActivity, and position must index into its
        // alert list.
        AlarmsBean alarmsBean = ((WeatherAlertActivity)getBasicActivity()).getAlerts().get(position);
        ViewUtils.setBackgroundResourceSafely(binding.headerBackground, WeatherUtils.alertBackgroundRes(alarmsBean.realmGet$alarm_level()));
        ViewUtils.setBackgroundResourceSafely(binding.contentBackground, WeatherUtils.alertBackgroundRes(alarmsBean.realmGet$alarm_level()));

        ViewUtils.setBackgroundResourceSafely(binding.levelText, WeatherUtils.alertBackgroundRes(alarmsBean.realmGet$alarm_level()));
        ViewUtils.setBackgroundResourceSafely(binding.levelTag, WeatherUtils.alertBackgroundRes(alarmsBean.realmGet$alarm_level()));
        ViewUtils.setImageResourceSafely(binding.typeIcon, WeatherUtils.alertTypeIconRes(alarmsBean.realmGet$alarm_type()));

        // Strips 色 from the level, so "红色" shows as "红".
        ViewUtils.setTextSafely(binding.levelText, alarmsBean.realmGet$alarm_level().replace("色", ""));
        ViewUtils.setTextSafely(binding.levelTag, WeatherUtils.alertColorToEnumName(alarmsBean.realmGet$alarm_level()));
        // Type names longer than three characters get a two-em width and others one. Text drops
        // from 17sp to 13sp already at three characters: length 2 gives 1 em at 17sp, 3 gives 1 em
        // at 13sp, and 4 gives 2 ems at 13sp.
        binding.alertType.setEms(alarmsBean.realmGet$alarm_type().length() > 3 ? 2 : 1);
        binding.alertType.setMaxEms(alarmsBean.realmGet$alarm_type().length() > 3 ? 2 : 1);
        ViewUtils.setTextSizeSp(binding.alertType, alarmsBean.realmGet$alarm_type().length() >= 3 ? 13.0F : 17.0F);
        ViewUtils.setTextSafely(binding.alertType, alarmsBean.realmGet$alarm_type());
        ViewUtils.setTextSafely(binding.titleText, alarmsBean.realmGet$alarm_type() + alarmsBean.realmGet$alarm_level() + "预警");
        ViewUtils.setTextSafely(binding.dateText, alarmsBean.realmGet$alarm_date() + "发布");
        ViewUtils.setTextSafely(binding.descText, alarmsBean.realmGet$alarm_desc());

        // Only the four listed level strings show an indicator; any other level leaves all four
        // untouched.
        switch (alarmsBean.realmGet$alarm_level()) {
            case "蓝色":
                binding.blueIndicator.setVisibility(View.VISIBLE);
                break;
            case "黄色":
                binding.yellowIndicator.setVisibility(View.VISIBLE);
                break;
            case "橙色":
                binding.orangeIndicator.setVisibility(View.VISIBLE);
                break;
            case "红色":
                binding.redIndicator.setVisibility(View.VISIBLE);
                break;
        }

        if (adShownOnce) {
            adShownOnce = false;
            showAd();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any page being destroyed re-arms the shared flag, so the next bound page loads an ad
        // again.
        adShownOnce = true;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_weather_alert;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bindAlert runs only once the view exists, since it reads binding.
        binding = (FragmentWeatherAlertBinding)getBindView();
        bindAlert();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The binding check skips calls that arrive before onViewCreated, when there are no views
        // to hold the ad.
        if (isVisibleToUser && binding != null) {
            showAd();
        }
    }
}
