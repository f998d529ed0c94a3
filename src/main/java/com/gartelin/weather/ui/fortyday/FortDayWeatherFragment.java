/*
 * Shows a multi-week forecast calendar for the city currently selected in the weather pager. The
 * screen has a paged day grid aligned to weekday columns, a detail panel for one day, temperature
 * and rain summaries with trend charts, and an ad slot. lazyInit loads the city and its stored
 * forecast, and onUserVisible reloads them only when the pager's city id has changed; both call
 * bindForecast. bindForecast pads the forecast into the grid, then fills the details, month label,
 * summaries and trend views. Tapping a cell or changing page updates the details, month label and
 * prev/next buttons, and the summary badges open TempRainChangeActivity for this city.
 */
package com.gartelin.weather.ui.fortyday;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.gartelin.weather.BasicAppFragment;
import com.gartelin.weather.R;
import com.gartelin.weather.data.CityManager;
import com.gartelin.weather.databinding.FragmentFortDayBinding;
import com.gartelin.weather.entity.original.City;
import com.gartelin.weather.entity.original.weathers.WeatherDataBean;
import com.gartelin.weather.entity.original.weathers.WeatherResults;
import com.gartelin.weather.ui.MainActivity;
import com.gartelin.weather.ui.weather.WeatherPagerFragment;
import com.gartelin.weather.utils.InfoAdLoader;
import com.gartelin.weather.utils.WeatherUtils;
import com.umeng.analytics.MobclickAgent;
import com.xy.xylibrary.utils.RomUtils;

import app.util.ColorUtil;
import app.util.DateUtil;
import app.util.IntentUtils;
import app.util.ScreenUtil;
import app.util.SpanUtils;
import app.util.ViewUtils;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FortDayWeatherFragment extends BasicAppFragment {
    /**
     * Assigned in onViewCreated; every other method here reaches its views through it.
     */
    FragmentFortDayBinding binding;
    //当前选中的城市对象
    private City city;
    /**
     * Forecast of the current city. bindForecast reads its day list directly for the tail dates,
     * the details and the summaries, so it must be set before bindForecast runs.
     */
    private WeatherResults weatherResults;
    /**
     * Id of the city on screen. onUserVisible compares it with the pager's current id to detect a
     * city change, and the chart screen receives it as the "cityId" extra.
     */
    private String cityId;


    @Override
    public int getContentLayout() {
        return R.layout.fragment_fort_day;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (FragmentFortDayBinding) getBindView();
        // Top padding equal to the visible top offset keeps the title bar below the status bar.
        int statusBarHeight = ScreenUtil.getVisibleTop(getBasicActivity());
        binding.titleBar.setPadding(0, statusBarHeight, 0, 0);
        ViewUtils.setDebouncedClickListener(binding.ivBack, this::openHomePage);
        ViewUtils.setDebouncedClickListener(binding.ivPrev, this::onPrevDayClick);
        ViewUtils.setDebouncedClickListener(binding.ivNext, this::onNextDayClick);
        // Grid taps report an index into the padded data list, not into the raw forecast.
        binding.pageGridView.setOnItemClickListener(this::onDaySelected);
        binding.pageGridView.getViewPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                MobclickAgent.onEvent(getBasicActivity(), "dh_40rtq_qhjt");
                // Prev is disabled on the first page and next on the last, which is what keeps
                // onPrevDayClick and onNextDayClick from moving past either end.
                binding.ivPrev.setEnabled(position != 0);
                binding.ivNext.setEnabled(binding.pageGridView.getViewPager().getAdapter().getCount() - 1 != position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The cast requires the host activity to be MainActivity; tab 0 is the home tab.
     */
    private void openHomePage(View view) {
        ((MainActivity) getBasicActivity()).setCurrentTab(0);
    }

    /**
     * Moves the grid back one page; the enabled check follows the page-change rule, so page -1 is
     * never requested.
     */
    private void onPrevDayClick(View view) {
        if (binding.ivPrev.isEnabled()) {
            MobclickAgent.onEvent(getBasicActivity(), "dh_40rtq_qhjt");
            binding.pageGridView.setCurrentItem(binding.pageGridView.getViewPager().getCurrentItem() - 1);
        }
    }

    private void onNextDayClick(View view) {
        if (binding.ivNext.isEnabled()) {
            MobclickAgent.onEvent(getBasicActivity(), "dh_40rtq_qhjt");
            binding.pageGridView.setCurrentItem(binding.pageGridView.getViewPager().getCurrentItem() + 1);
        }
    }

    /**
     * Shows the tapped cell in the detail panel and rebuilds the month label from that cell's
     * date. Padding cells are created with only a date set, so their other detail fields come from
     * an otherwise empty bean.
     */
    private void onDaySelected(int index) {
        MobclickAgent.onEvent(getBasicActivity(), "dh_40rtq_xzrq");
        updateDetails(binding.pageGridView.getDataAt(index));
        // The label reads "M月 yyyy" with the month number at size 22, bold and coloured. The same
        // yyyy/MM/dd date is converted three times.
        ViewUtils.setTextSafely(binding.tvMonth, SpanUtils.create(DateUtil.convertDate(binding.pageGridView.getDataAt(index).realmGet$date(), "yyyy/MM/dd", "M月 yyyy"))
                .setTarget(DateUtil.convertDate(binding.pageGridView.getDataAt(index).realmGet$date(), "yyyy/MM/dd", "M")).setColor(ColorUtil.getColor(R.color.text_color_33)).setAbsoluteSize(22)
                .setBold(DateUtil.convertDate(binding.pageGridView.getDataAt(index).realmGet$date(), "yyyy/MM/dd", "M"))
                .getSpannable());
    }

    @Override
    public void lazyInit() {
        // An empty id means no city is selected. cityId then stays empty, and onUserVisible will
        // not reload later, because its check requires a non-empty previous id.
        cityId = WeatherPagerFragment.getCurrentCityId();
        if (TextUtils.isEmpty(cityId)) {
            return;
        }
        city = CityManager.getInstance().findCity(WeatherPagerFragment.getCurrentCityId());
        if (city == null) {
            return;
        }
        // weatherResults is replaced only when the stored results include weather data.
        if (city.realmGet$weatherResults() != null && city.realmGet$weatherResults().realmGet$weather() != null) {
            weatherResults = city.realmGet$weatherResults();
        }
        if (weatherResults != null && weatherResults.realmGet$weather() != null && weatherResults.realmGet$weather().realmGet$weatherday() != null) {
            // The located city (id "location") gets its address appended after two spaces and a
            // location icon. Other cities show the plain name and no icon.
            ViewUtils.setTextSafely(binding.tvCityName, city.realmGet$city_name() + (city.realmGet$city_id().equals("location") ? "  " + city.realmGet$locateAddress() : ""));
            binding.tvCityName.setCompoundDrawablesWithIntrinsicBounds(city.realmGet$city_id().equals("location") ? R.drawable.ic_home_location : 0, 0, 0, 0);
            bindForecast(weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas());
        }
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        //当前已选中的城市更改了
        if (!TextUtils.isEmpty(cityId) && !cityId.equals(WeatherPagerFragment.getCurrentCityId())) {
            // This runs only when an id was loaded before and the pager now points at a different
            // city. Unlike lazyInit, weatherResults is assigned even when it is null, and in that
            // case rebinding is skipped.
            cityId = WeatherPagerFragment.getCurrentCityId();
            if (TextUtils.isEmpty(cityId)) {
                return;
            }
            city = CityManager.getInstance().findCity(WeatherPagerFragment.getCurrentCityId());
            if (city == null) {
                return;
            }
            weatherResults = city.realmGet$weatherResults();
            if (weatherResults != null && weatherResults.realmGet$weather() != null && weatherResults.realmGet$weather().realmGet$weatherday() != null) {
                ViewUtils.setTextSafely(binding.tvCityName, city.realmGet$city_name() + (city.realmGet$city_id().equals("location") ? "  " + city.realmGet$locateAddress() : ""));
                binding.tvCityName.setCompoundDrawablesWithIntrinsicBounds(city.realmGet$city_id().equals("location") ? R.drawable.ic_home_location : 0, 0, 0, 0);
                bindForecast(weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas());
            }
        }
        // This runs on every visible call, whether or not the city changed: the page scrolls back
        // to the top and an ad is requested again.
        binding.scrollView.scrollTo(0, 0);
        loadAd();
    }

    /**
     * Expects a non-empty forecast and weatherResults already set, because get(0) and the tail
     * dates read from the field rather than from the parameter.
     */
    public void bindForecast(List<WeatherDataBean> weatherDataBeanList) {
        List<WeatherDataBean> forecastWithBlankData = new ArrayList<>();
        // Works on a copy, so the padding never changes the list that was passed in.
        forecastWithBlankData.addAll(weatherDataBeanList);
        //在前面补上本周已过去的日期，使数据与日历的星期对齐
        int weekday = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so weekday - 1 blanks are added. Each
        // blank is inserted at index 0, so they end up oldest first. On a Wednesday (4) the order
        // becomes -3, -2, -1 days, then the forecast, so the first column is Sunday.
        for (int index = 1; index < weekday; index++) {
            WeatherDataBean blankWeatherDataBean = new WeatherDataBean();
            blankWeatherDataBean.realmSet$date(DateUtil.getDateAfterDays(-index));
            forecastWithBlankData.add(0, blankWeatherDataBean);
        }
        int count;
        // Pads to 42 cells (6 × 7), or to 63 (9 × 7) when the list is longer. For example, 40
        // forecast days on a Wednesday give 43 entries, so count = 63 - 43 = 20. A list longer
        // than 63 gives a negative count and no tail padding.
        if (forecastWithBlankData.size() <= 42) {
            count = 42 - forecastWithBlankData.size();
        } else {
            count = 63 - forecastWithBlankData.size();
        }

        // With 40 forecast entries the tail dates are 40, 41, 42 … days after today.
        for (int i = 1; i < count + 1; i++) {
            WeatherDataBean blankWeatherDataBean = new WeatherDataBean();
            // Tail dates count forward from today by the forecast size plus i - 1.
            blankWeatherDataBean.realmSet$date(DateUtil.getDateAfterDays(weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().size() + i - 1));
            forecastWithBlankData.add(blankWeatherDataBean);
        }
        // weekday - 1 is the grid index of the first forecast entry, right after the leading
        // blanks. The weekday > 0 test always holds, because DAY_OF_WEEK starts at 1.
        binding.pageGridView.setData(forecastWithBlankData, weekday > 0 ? weekday - 1 : 0);
        // Prev is synced here for the initial page; next is left to the page-change listener.
        binding.ivPrev.setEnabled(binding.pageGridView.getViewPager().getCurrentItem() != 0);
        // Details start on the first forecast entry, the same cell the month label below reads.
        updateDetails(weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(0));
        // The month label comes from the grid cell of the first forecast entry.
        ViewUtils.setTextSafely(binding.tvMonth, SpanUtils.create(DateUtil.convertDate(binding.pageGridView.getDataAt(weekday - 1).realmGet$date(), "yyyy/MM/dd", "M月 yyyy"))
                .setTarget(DateUtil.convertDate(binding.pageGridView.getDataAt(weekday - 1).realmGet$date(), "yyyy/MM/dd", "M")).setColor(ColorUtil.getColor(R.color.text_color_33)).setAbsoluteSize(22)
                .setBold(DateUtil.convertDate(binding.pageGridView.getDataAt(weekday - 1).realmGet$date(), "yyyy/MM/dd", "M"))
                .getSpannable());
        // Summaries and trend charts use the raw forecast, without the grid padding.
        updateTempSummary(weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas());
        updateRainSummary(weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas());
        binding.tempTrendView.setData(weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas());
        binding.rainTrendView.setData(weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas());
    }


    /**
     * Counts rainy days with WeatherUtils.filterRainyWeather, and the badge shows only when there
     * is at least one. With 4 rainy days the summary reads "4天有雨" with the "4" at size 28 and
     * bold. With none it reads "近N天不会下雨", where N is the total number of forecast days.
     */
    private void updateRainSummary(RealmList<WeatherDataBean> weatherDays) {
        List<WeatherDataBean> rainyDays = WeatherUtils.filterRainyWeather(weatherDays);
        String count = String.valueOf(rainyDays.size());
        ViewUtils.setTextSafely(binding.tvRainDays, rainyDays.size() + "天有雨");
        ViewUtils.setVisibleSafely(binding.tvRainDays, rainyDays.size() > 0);
        if (rainyDays.size() > 0) {
            ViewUtils.setTextSafely(binding.tvRainSummary, SpanUtils.create(rainyDays.size() + "天有雨")
                    .setTarget(count).setAbsoluteSize(28).setBold(count)
                    .getSpannable());
        } else {
            ViewUtils.setTextSafely(binding.tvRainSummary, "近" + weatherDays.size() + "天不会下雨");
        }
        // The click listener is set again on every bind.
        ViewUtils.setDebouncedClickListener(binding.tvRainDays, this::openRainChart);
    }

    /**
     * Opens the day list for this city in rain mode; the activity picks its list from the "type"
     * extra.
     */
    private void openRainChart(View view) {
        MobclickAgent.onEvent(getBasicActivity(), "dh_40rtq_jyqs_10ri");
        Bundle bundle = new Bundle();
        bundle.putString("cityId", cityId);
        bundle.putString("type", "rain");
        IntentUtils.startActivityWithBundle(getBasicActivity(), TempRainChangeActivity.class, bundle);
    }

    /**
     * Picks one of three texts: the average temperature when there is no sharp rise or drop, the
     * rise texts when rises are at least as many as drops, and the drop texts otherwise. With 3
     * rises and 3 drops the tie goes to rises, the same rule TempRainChangeActivity uses for its
     * list.
     */
    private void updateTempSummary(RealmList<WeatherDataBean> weatherDays) {
        List<WeatherDataBean> hotDays = WeatherUtils.filterSharpTempRise(weatherDays);
        List<WeatherDataBean> coldDays = WeatherUtils.filterSharpTempDrop(weatherDays);
        int numberOfHotDays = WeatherUtils.countHotDays(weatherDays);
        int numberOfColdDays = WeatherUtils.countColdDays(weatherDays);
        // The badge is hidden when both lists are empty; its text is set only in the branches
        // below.
        ViewUtils.setVisibleSafely(binding.tvTempDays, hotDays.size() > 0 || coldDays.size() > 0);
        if (hotDays.size() == 0 && coldDays.size() == 0) {
            // 没有明显升降温时显示平均温度（加重数字）
            String tempRange = WeatherUtils.averageTempRange(weatherDays);
            ViewUtils.setTextSafely(binding.tvTempSummary, SpanUtils.create("平均温度" + tempRange + "°C")
                    .setTarget(tempRange).setAbsoluteSize(28)
                    .setBold(tempRange).getSpannable());
            ViewUtils.setTextSafely(binding.tvTempExtra, "");
            ViewUtils.setTextSafely(binding.tvTempPeak, "最高温将于" + WeatherUtils.hottestDateText(weatherDays) + "前后出现");
        } else {
            if (hotDays.size() >= coldDays.size()) {
                //第一行：x天3°C以上升温
                ViewUtils.setTextSafely(binding.tvTempDays, hotDays.size() + "天升温");
                // The rise count is drawn at size 32, while the drop count below uses 28.
                ViewUtils.setTextSafely(binding.tvTempSummary, SpanUtils.create(hotDays.size() + "天3°C以上升温")
                        .setTarget(hotDays.size() + "").setAbsoluteSize(32)
                        .setBold(hotDays.size() + "").getSpannable());
                // The extra line is cleared when no hot days are counted, so text from an earlier
                // bind does not remain.
                if (numberOfHotDays > 0) {
                    //x天35°C以上高温
                    ViewUtils.setTextSafely(binding.tvTempExtra, SpanUtils.create("，" + numberOfHotDays + "天35°C以上高温")
                            .setTarget(numberOfHotDays + "").setAbsoluteSize(28)
                            .setBold(numberOfHotDays + "").getSpannable());
                } else {
                    ViewUtils.setTextSafely(binding.tvTempExtra, "");
                }
                ViewUtils.setTextSafely(binding.tvTempPeak, "最高温将于" + WeatherUtils.hottestDateText(weatherDays) + "前后出现");
            } else {
                ViewUtils.setTextSafely(binding.tvTempDays, coldDays.size() + "天降温");
                //第一行：x天3°C以上降温
                ViewUtils.setTextSafely(binding.tvTempSummary, SpanUtils.create(coldDays.size() + "天3°C以上降温")
                        .setTarget(coldDays.size() + "").setAbsoluteSize(28)
                        .setBold(coldDays.size() + "").getSpannable());
                if (numberOfColdDays > 0) {
                    //x天5°C以下低温
                    ViewUtils.setTextSafely(binding.tvTempExtra, SpanUtils.create("，" + numberOfColdDays + "天5°C以下低温")
                            .setTarget(numberOfColdDays + "").setAbsoluteSize(28)
                            .setBold(numberOfColdDays + "").getSpannable());
                } else {
                    ViewUtils.setTextSafely(binding.tvTempExtra, "");
                }
                // In the drop case the peak line names the coldest date instead of the hottest.
                ViewUtils.setTextSafely(binding.tvTempPeak, "最低温将于" + WeatherUtils.coldestDateText(weatherDays) + "前后出现");
            }
        }
        ViewUtils.setDebouncedClickListener(binding.tvTempDays, this::openTempChart);
    }

    /**
     * Same as openRainChart, but in temperature mode.
     */
    private void openTempChart(View view) {
        MobclickAgent.onEvent(getBasicActivity(), "dh_40rtq_wdqs_3ri");
        Bundle bundle = new Bundle();
        bundle.putString("cityId", cityId);
        bundle.putString("type", "temp");
        IntentUtils.startActivityWithBundle(getBasicActivity(), TempRainChangeActivity.class, bundle);
    }

    private void updateDetails(WeatherDataBean weatherDataBean) {
        ViewUtils.setVisibleSafely(binding.tvAirQuality, !TextUtils.isEmpty(weatherDataBean.realmGet$air()) && !TextUtils.isEmpty(weatherDataBean.realmGet$air_level()));
        // Reads the visibility set on the line above, so the placeholder takes the air badge's
        // place when the badge is hidden; these two lines must stay in this order.
        ViewUtils.setVisibleSafely(binding.viewAirPlaceholder, binding.tvAirQuality.getVisibility() == View.GONE);
        ViewUtils.setVisibleSafely(binding.layoutWindHumidity, !TextUtils.isEmpty(weatherDataBean.realmGet$win()) || !TextUtils.isEmpty(weatherDataBean.realmGet$humidity()));
        ViewUtils.setVisibleSafely(binding.layoutVisibility, !TextUtils.isEmpty(weatherDataBean.realmGet$visibility()));
        ViewUtils.setImageResourceSafely(binding.ivWeatherIcon, WeatherUtils.weatherIconRes(weatherDataBean.realmGet$wea()));
        ViewUtils.setTextSafely(binding.tvWeather, weatherDataBean.realmGet$wea() + "");
        ViewUtils.setTextSafely(binding.tvTempRange, weatherDataBean.realmGet$maxtem() + "~" + weatherDataBean.realmGet$mintem() + "°C");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateUtil.parseDate(weatherDataBean.realmGet$date(), "yyyy/MM/dd"));
        // Calendar months are zero-based, hence the + 1 when building "M月D日".
        ViewUtils.setTextSafely(binding.tvDate, (calendar.get(Calendar.MONTH) + 1) + "月" + calendar.get(Calendar.DAY_OF_MONTH) + "日");
        if (!TextUtils.isEmpty(weatherDataBean.realmGet$air_level()) && !TextUtils.isEmpty(weatherDataBean.realmGet$air())) {
            ViewUtils.setBackgroundResourceSafely(binding.tvAirQuality, WeatherUtils.aqiLevelRectangleRes(weatherDataBean.realmGet$air_level()));
            // Levels of at most one character get a "空气" prefix: a level of "良" gives "空气良 "
            // followed by the air value, while a longer level is shown unchanged.
            ViewUtils.setTextSafely(binding.tvAirQuality, (TextUtils.isEmpty(weatherDataBean.realmGet$air_level()) || weatherDataBean.realmGet$air_level().length() <= 1
                    ? "空气" : "") + weatherDataBean.realmGet$air_level() + " " + weatherDataBean.realmGet$air());
        }
        // Text views are written only when their fields are non-empty, so an empty field leaves
        // the previous day's value in place.
        if (!TextUtils.isEmpty(weatherDataBean.realmGet$win()) && !TextUtils.isEmpty(weatherDataBean.realmGet$win_speed())) {
            ViewUtils.setTextSafely(binding.tvWind, weatherDataBean.realmGet$win());
            ViewUtils.setTextSafely(binding.tvWindSpeed, weatherDataBean.realmGet$win_speed());
        }
        if (!TextUtils.isEmpty(weatherDataBean.realmGet$humidity())) {
            ViewUtils.setTextSafely(binding.tvHumidity, weatherDataBean.realmGet$humidity());
        }

        if (!TextUtils.isEmpty(weatherDataBean.realmGet$pressure())) {
            ViewUtils.setTextSafely(binding.tvPressure, weatherDataBean.realmGet$pressure());
        }
        if (!TextUtils.isEmpty(weatherDataBean.realmGet$visibility())) {
            ViewUtils.setTextSafely(binding.tvVisibility, weatherDataBean.realmGet$visibility());
        }

    }

    /**
     * Builds a new loader on each call and fills the first ad container; the auto-load switch and
     * slot id come from RomUtils.
     */
    private void loadAd() {
        InfoAdLoader.InfoAdLoaderBuilder builder = new InfoAdLoader.InfoAdLoaderBuilder(getActivity())
                .setAutoLoad(RomUtils.FortDayWeatherTopAdSwitch)
                .setSlotId(RomUtils.fort_day_weather_top_ad)
                .setLargeSize(false)
                .setContainerLayout(binding.firstAdContainer.containerLayout)
                .setInfoLayout(binding.firstAdContainer.infoLayout)
                .setAdContainer(binding.firstAdContainer.adContainer)
                .setDownloadLayout(binding.firstAdContainer.downloadLayout)
                .setAdImage(binding.firstAdContainer.adImage)
                .setRoundImage(true)
                .setDescText(binding.firstAdContainer.descText)
                .setTitleText(binding.firstAdContainer.titleText);
        builder.build().loadAd();
    }
}
