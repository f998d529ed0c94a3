/*
 * Fills one forecast day of the detail pager: that day's weather figures, a daily list/trend
 * panel, air quality, an ad and almanac lines for the date. Its position and date come from the
 * fragment arguments. The weather data comes from the hosting WeatherDetailActivity, so the
 * fragment only works inside that activity. onViewCreated binds the weather, then asks
 * CalendarDataSource for the almanac, which answers through showHuangli. A static flag shared by
 * all instances lets only the first fragment created load its ad on view creation; onDestroy
 * resets that flag.
 */
package com.gartelin.weather.ui.weather;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gartelin.lib_basic.component.BasicFragment;
import com.gartelin.weather.R;
import com.gartelin.weather.callback2.CalendarContract;
import com.gartelin.weather.databinding.FragmentWeatherDetailBinding;
import com.gartelin.weather.entity.original.HuangLiResults;
import com.gartelin.weather.entity.original.weathers.WeatherDataBean;
import com.gartelin.weather.entity.original.weathers.WeatherResults;
import com.gartelin.weather.network.CalendarDataSource;
import com.gartelin.weather.ui.weather.apdater.WeatherDailyAdapter;
import com.gartelin.weather.ui.weather.calendar.CalendarActivity;
import com.gartelin.weather.utils.InfoAdLoader;
import com.gartelin.weather.utils.WeatherUtils;
import com.umeng.analytics.MobclickAgent;
import com.xy.xylibrary.utils.RomUtils;

import app.util.DateUtil;
import app.util.IntentUtils;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class WeatherDetailFragment extends BasicFragment implements CalendarContract.HuangLiView{

    /**
     * Null until onViewCreated; setUserVisibleHint checks it before touching views.
     */
    FragmentWeatherDetailBinding binding;

    private int position;
    private String date;
    private WeatherResults weatherResults;

    /**
     * Logs an analytics event, then opens the calendar screen.
     */
    private void onCalendarClick(View v) {
        MobclickAgent.onEvent(getBasicActivity(), "home_jrtq_rlck");
        IntentUtils.startActivity(getBasicActivity(), CalendarActivity.class);
    }

    /**
     * Switches the daily panel between the list and the trend chart. The list choice also shows
     * the expand button and the chart choice hides it.
     */
    private void onRadioChecked(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_list) {
            MobclickAgent.onEvent(getBasicActivity(), "home_jrtq_15ri");
            ViewUtils.setVisibleSafely(binding.dailyForecast.btnMore, true);
            ViewUtils.setVisibleSafely(binding.dailyForecast.recycler, true);
            ViewUtils.setVisibleSafely(binding.dailyForecast.weatherDayView, false);
            // Unchecks the trend button when the list is picked, after which the label and the list
            // are reset to the collapsed state.
            binding.dailyForecast.rbTrend.setChecked(false);  // reset
            ViewUtils.setTextSafely(binding.dailyForecast.btnMore, "查看15日预报");
            ((WeatherDailyAdapter) binding.dailyForecast.recycler.getAdapter()).setMode("WEEK");
        } else if (checkedId == R.id.rb_trend) {
            ViewUtils.setVisibleSafely(binding.dailyForecast.btnMore, false);
            ViewUtils.setVisibleSafely(binding.dailyForecast.recycler, false);
            ViewUtils.setVisibleSafely(binding.dailyForecast.weatherDayView, true);
        }
    }

    /**
     * The button's label doubles as the expand state. If it reads the 15-day text, the list
     * expands to HALF_MOON and the label changes; any other label collapses back to WEEK. The text
     * compared here must match the text set in onRadioChecked and bindData exactly.
     */
    private void onToggleDaily(WeatherDailyAdapter adapter, View v) {
        if ("查看15日预报".equals(binding.dailyForecast.btnMore.getText().toString())) {
            ViewUtils.setTextSafely(binding.dailyForecast.btnMore, "点击收起");
            adapter.setMode("HALF_MOON");
        } else {
            ViewUtils.setTextSafely(binding.dailyForecast.btnMore, "查看15日预报");
            adapter.setMode("WEEK");
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_weather_detail;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding = (FragmentWeatherDetailBinding)getBindView();

        // The arguments come from the activity's pager adapter. Without them, position stays 0,
        // date stays null and weatherResults stays null.
        if (getArguments() != null) {
            position = getArguments().getInt("pos", 0);
            weatherResults = ((WeatherDetailActivity)getBasicActivity()).getWeatherResults();
            date = getArguments().getString("date");
        }

        // load ad
        if (firstLoad) {
            // Because the flag is static, only the first fragment created after the screen opens
            // loads its ad here. Later pages load theirs when they become visible.
            loadAd();
            firstLoad = false;
        }

        bindData();

        // Converts the date to yyyy-MM-dd and passes it, with this fragment as the view, to
        // loadHuangli through showHuangliError. The results arrive in showHuangli.
        showHuangliError(DateUtil.convertDate(date, "yyyy/MM/dd", "yyyy-MM-dd"));
    }

    /**
     * Shared by every instance of this class, not kept per page.
     */
    private static boolean firstLoad = true;

    private void loadAd() {
        new InfoAdLoader.InfoAdLoaderBuilder(getActivity())
                .setAutoLoad(RomUtils.DetailsWeather15AdSwitch)
                .setSlotId(RomUtils.details_weather_15)
                .setLargeSize(false)
                .setContainerLayout(binding.adLayout.containerLayout)
                .setReadCountText(binding.adLayout.readCountText)
                .setAdContainer(binding.adLayout.adContainer)
                .setDownloadLayout(binding.adLayout.downloadLayout)
                .setDescText(binding.adLayout.descText)
                .setTitleText(binding.adLayout.titleText)
                .setAdImage(binding.adLayout.adImage)
                .setRoundImage(true)
                .build().loadAd();
    }

    /**
     * The pager calls this as a page becomes current. The binding check skips calls that arrive
     * before the view exists.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (binding != null) {
                loadAd();
            }
        }
    }

    @Override
    public void showHuangli(HuangLiResults results) {
        if (results != null) {
            ViewUtils.setTextSafely(binding.lunarText, results.nongli_month + results.nongli_day);
            ViewUtils.setTextSafely(binding.dateText, date + " 星期" + results.week);

            // Collects at most three "yi" values across all beans. The break leaves only the inner
            // loop, but later beans add nothing once three are held.
            List<HuangLiResults.YiBean> yiBeans = results.yi;
            if (yiBeans != null && yiBeans.size() > 0) {
                List<String> yList = new ArrayList<>();
                for (HuangLiResults.YiBean yiBean : results.yi) {
                    for (String value : yiBean.values) {
                        if (yList.size() < 3) {
                            yList.add(value);
                        } else {
                            break;
                        }
                    }

                }

                if (yList.size() > 0) {
                    // Turns the list's text form into spaced words. For example, "[a, b, c]"
                    // becomes "a   b   c", because each comma becomes two spaces next to the
                    // existing one.
                    ViewUtils.setTextSafely(binding.yiText, yList.toString().replace("[", "").replace("]", "").replace(",", "  "));
                }
            }

            // Same three-value limit and formatting as the "yi" list above.
            List<HuangLiResults.JiBean> jiBeans = results.ji;
            if (jiBeans != null && jiBeans.size() > 0) {
                List<String> jList = new ArrayList<>();

                for (HuangLiResults.JiBean jiBean : results.ji) {
                    for (String value : jiBean.values) {
                        if (jList.size() < 3) {
                            jList.add(value);
                        } else {
                            break;
                        }
                    }
                }

                if (jList.size() > 0) {
                    ViewUtils.setTextSafely(binding.jiText, jList.toString().replace("[", "").replace("]", "").replace(",", "  "));
                }

            }
        }

        // Registered whether or not results arrived, so the calendar link works even with an empty
        // almanac.
        ViewUtils.setDebouncedClickListener(binding.calendarLayout, v -> onCalendarClick(v));

    }

    @Override
    public void showHuangliError(String error) {
        CalendarDataSource.getInstance().loadHuangli(this, error);
    }

    /**
     * Binds the day at position. This assumes the day list is present and holds that index.
     */
    public void bindData() {
        if (weatherResults != null && weatherResults.realmGet$weather() != null
        && weatherResults.realmGet$weather().realmGet$weatherday() != null) {
            WeatherDataBean weatherDayBean = (WeatherDataBean) weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(position);
            // 天气预报
            ViewUtils.setImageResourceSafely(binding.weatherIcon, WeatherUtils.weatherIconRes(weatherDayBean.realmGet$wea()));
            ViewUtils.setTextSafely(binding.weatherText, weatherDayBean.realmGet$wea());
            ViewUtils.setTextSafely(binding.temperatureText, weatherDayBean.realmGet$maxtem() + "~" + weatherDayBean.realmGet$mintem() + "°");
            ViewUtils.setTextSafely(binding.windSpeedText, weatherDayBean.realmGet$win_speed());
            ViewUtils.setTextSafely(binding.windText, weatherDayBean.realmGet$win());
            ViewUtils.setTextSafely(binding.humidityText, weatherDayBean.realmGet$humidity());
            ViewUtils.setTextSafely(binding.pressureText, weatherDayBean.realmGet$pressure());
            ViewUtils.setTextSafely(binding.feelsLikeText, weatherDayBean.realmGet$apparent_temperature() + "°");
            // Hides the feels-like row while keeping its space when there is no apparent
            // temperature.
            binding.feelsLikeLayout.setVisibility(!TextUtils.isEmpty(weatherDayBean.realmGet$apparent_temperature()) ? View.VISIBLE : View.INVISIBLE);
            ViewUtils.setTextSafely(binding.airLevelText, weatherDayBean.realmGet$air_level());
            ViewUtils.setTextSafely(binding.visibilityText, weatherDayBean.realmGet$visibility());

            // 日预报列表和趋势图最多只显示1个，默认显示趋势图
            binding.dailyForecast.recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            WeatherDailyAdapter adapter = new WeatherDailyAdapter(getActivity(), null);
            // Trend is checked before the radio listener is attached further down, so
            // onRadioChecked does not run during setup.
            binding.dailyForecast.rbTrend.setChecked(true);
            ViewUtils.setVisibleSafely(binding.dailyForecast.recycler, false);
            ViewUtils.setVisibleSafely(binding.dailyForecast.btnMore, false);
            ViewUtils.setVisibleSafely(binding.dailyForecast.weatherDayView, true);
            ViewUtils.setTextSafely(binding.dailyForecast.btnMore, "查看15日预报");
            adapter.setMode("WEEK");
            binding.dailyForecast.recycler.setAdapter(adapter);
            // The adapter and the trend chart both get the full day list, not the 15-day slice
            // used for the tabs.
            adapter.setWeatherData(weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas());
            binding.dailyForecast.weatherDayView.setData(weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas());

            binding.dailyForecast.radioGroup.setOnCheckedChangeListener((group, checkedId) -> onRadioChecked(group, checkedId));
            ViewUtils.setDebouncedClickListener(binding.dailyForecast.btnMore, v -> onToggleDaily(adapter, v));

            // Air-quality data is optional; the view is filled only when both levels exist.
            if (weatherResults.realmGet$aqi() != null && weatherResults.realmGet$aqi().realmGet$aqiday() != null) {
                binding.aqiView.setData(weatherResults.realmGet$aqi().realmGet$aqiday().realmGet$aqidatas());
            }


        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the next fragment created in a later screen load its ad on view creation again.
        firstLoad = true;
    }
}
