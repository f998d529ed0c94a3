/*
 * Feeds a vertical RecyclerView with the weather home page: a fixed sequence of rows (current
 * conditions and alarms, an hourly strip, an ad, a daily list or trend chart, a multi-day summary,
 * another ad, life indices with almanac data, and an optional video row), or a single error row.
 * The view type for each position is the row's layout resource ID, which onCreateViewHolder
 * inflates directly and maps to an inner holder class. onBindViewHolder then hands each holder the
 * part of homeResults it needs. Holders are inner classes, so they share the adapter's fragment,
 * callback and homeResults, and every setter ends with notifyDataSetChanged, which rebinds every
 * visible row.
 */
package com.gartelin.weather.ui.weather.apdater;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bx.adsdk.AdSdk;
import com.gongwen.marqueen.MarqueeFactory;
import com.gongwen.marqueen.MarqueeView;
import com.gartelin.lib_basic.config.DialogConfig;
import com.gartelin.weather.R;
import com.gartelin.weather.databinding.DialogLifeIndexBinding;
import com.gartelin.weather.databinding.ItemHomeWeatherHourBinding;
import com.gartelin.weather.databinding.ItemWeatherAdvertBinding;
import com.gartelin.weather.databinding.ItemWeatherDayBinding;
import com.gartelin.weather.databinding.ItemWeatherFirstBinding;
import com.gartelin.weather.databinding.ItemWeatherForecastBinding;
import com.gartelin.weather.databinding.ItemWeatherFortDayBinding;
import com.gartelin.weather.databinding.ItemWeatherIndexAdvertBinding;
import com.gartelin.weather.databinding.ItemWeatherLifeIndexBinding;
import com.gartelin.weather.databinding.ItemWeatherPageErrorBinding;
import com.gartelin.weather.entity.original.HomeWeatherResults;
import com.gartelin.weather.entity.original.HuangLiResults;
import com.gartelin.weather.entity.original.SdkIconEntity;
import com.gartelin.weather.entity.original.WeatherHomePage;
import com.gartelin.weather.entity.original.weathers.WeatherDataBean;
import com.gartelin.weather.entity.original.weathers.WeatherResults;
import com.gartelin.weather.entity.original.weathers.WeatherZhiShuBean;
import com.gartelin.weather.data.NativeAdLoader;
import com.gartelin.weather.ui.weather.WeatherVideoActivity;
import com.gartelin.weather.ui.weather.XmAdSdkActivity;
import com.gartelin.weather.ui.weather.calendar.CalendarActivity;
import com.gartelin.weather.ui.weather.pager.WeatherTtsListener;
import com.gartelin.weather.utils.InfoAdLoader;
import com.gartelin.weather.utils.WeatherUtils;
import com.gartelin.weather.view.ComplexViewMF;
import com.gartelin.weather.view.NewsTabLayout;
import com.umeng.analytics.MobclickAgent;
import com.xy.xylibrary.utils.RomUtils;
import com.xy.xylibrary.utils.SaveShare;

import app.manager2.GlideManager;
import app.util.ColorUtil;
import app.util.DateUtil;
import app.util.IntentUtils;
import app.util.ScreenUtil;
import app.util.SpanUtils;
import app.util.ViewUtils;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class WeatherAdapter extends RecyclerView.Adapter<WeatherAdapter.WeatherHolder> {
    /**
     * When true and no weather results are loaded, getItemViewType returns the error layout for
     * the single row that getItemCount reports; once weatherResults is set, the flag has no
     * effect.
     */
    private boolean showError;

    /**
     * Common base type that lets the adapter be typed over one holder class; it holds no binding,
     * and each subclass binds its own layout through DataBindingUtil in its bind method.
     */
    public class WeatherHolder extends RecyclerView.ViewHolder {

        public WeatherHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for the top row (item_weather_first): current conditions, the alarm marquee, the
     * today/tomorrow tabs, and click routing that sends most taps to the callback.
     */
    public class WeatherFirstHolder extends WeatherHolder {

        public WeatherFirstHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Forwards the tapped marquee position to callback.onTtsError; the view and item arguments
         * from the marquee listener are not used.
         */
        private void onAlarmClick(View v, Object o, int position) {
            if (callback != null) {
                callback.onTtsError(position);
            }
        }

        /**
         * Opens homeResults.homePage.typhoon as a URL in a browser page titled "台风路径"; the typhoon
         * layout is visible only when that string is non-empty.
         */
        private void onTyphoonClick(View view) {
            IntentUtils.openBrowserWithTitle(fragment.getContext(), homeResults.homePage.typhoon, "台风路径");
        }

        /**
         * Passes the broadcast view and two strings to callback.playTts: the ali_yun_tts value and
         * the realtime bobao_text; the getter chain expects weather, weatherrealtime and
         * weatherdata all to be non-null.
         */
        private void onTtsClick(final ItemWeatherFirstBinding binding, final WeatherResults weatherResults, View view) {
            if (callback != null) {
                callback.playTts(binding.broadcastView, weatherResults.realmGet$ali_yun_tts(), weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$bobao_text());
            }
        }

        /**
         * Forwards a tap on the temperature text to callback.onTtsPause.
         */
        private void onBobaoClick(View view) {
            if (callback != null) {
                callback.onTtsPause();
            }
        }

        /**
         * Forwards a tap on the weather card to callback.onTtsPause.
         */
        private void onTempClick(View view) {
            if (callback != null) {
                callback.onTtsPause();
            }
        }

        /**
         * Forwards a tap on the distance text to callback.onTtsPause.
         */
        private void onRainClick(View view) {
            if (callback != null) {
                callback.onTtsPause();
            }
        }

        /**
         * Forwards a tap on the future layout to callback.onTtsPlay.
         */
        private void onFutureClick(View view) {
            if (callback != null) {
                callback.onTtsPlay();
            }
        }

        /**
         * Logs the "home_jrtq" analytics event and reports index 0 to callback.onTtsProgress; the
         * tomorrow tab does the same with index 1, so the index tells the listener which day tab
         * was tapped.
         */
        private void onTodayTabClick(View v) {
            MobclickAgent.onEvent(fragment.getActivity(), "home_jrtq");
            if (callback != null) {
                callback.onTtsProgress(0);
            }
        }

        /**
         * Same as the today tab, but with the event "home_mrtq" and index 1.
         */
        private void onTomorrowTabClick(View v) {
            MobclickAgent.onEvent(fragment.getActivity(), "home_mrtq");
            if (callback != null) {
                callback.onTtsProgress(1);
            }
        }

        /**
         * Fills every view in the top row from one WeatherResults and attaches all click listeners
         * again; weather.weatherrealtime.weatherdata is read without null checks, while the daily
         * block is checked and its index errors are caught.
         */
        public void bind(final WeatherResults weatherResults) {
            final ItemWeatherFirstBinding binding = DataBindingUtil.bind(itemView);
            // The alarm layout appears for one or more alarms and the count badge only for two or
            // more; for example, one alarm shows the marquee without a count, while three alarms
            // show "3" and start flipping.
            ViewUtils.setVisibleSafely(binding.alarmLayout, weatherResults.realmGet$alarms() != null && weatherResults.realmGet$alarms().size() > 0);
            ViewUtils.setVisibleSafely(binding.alarmCountText, weatherResults.realmGet$alarms() != null && weatherResults.realmGet$alarms().size() > 1);
            if (weatherResults.realmGet$alarms() != null && weatherResults.realmGet$alarms().size() > 0) {
                ViewUtils.setTextSafely(binding.alarmCountText, String.valueOf(weatherResults.realmGet$alarms().size()));
                // Alarms reach the marquee through a ComplexViewMF factory built on the fragment's
                // activity; flipping starts only when there is more than one item to cycle, and
                // the attach and detach callbacks restart and stop it as the row scrolls.
                MarqueeFactory marqueeFactory = new ComplexViewMF(fragment.getActivity());
                marqueeFactory.setData(weatherResults.realmGet$alarms());
                binding.marqueeView.setMarqueeFactory(marqueeFactory);
                if (weatherResults.realmGet$alarms().size() > 1) {
                    binding.marqueeView.startFlipping();
                }
            }
            // The item listener is installed whatever the alarm count; the alarm layout is hidden
            // when there are none.
            binding.marqueeView.setOnItemClickListener((view, o, position) -> onAlarmClick(view, o, position));

            // Appending "" turns the distance value into text whatever its type; selecting the
            // view on the next line lets it scroll as a marquee if its layout asks for that.
            ViewUtils.setTextSafely(binding.distanceText, weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$distance() + "");
            binding.distanceText.setSelected(true);

            // WeatherUtils picks the card background drawable from the current weather text
            // together with the sunrise and sunset times.
            ViewUtils.setBackgroundResourceSafely(binding.weatherLayout, WeatherUtils.weatherShapeBackgroundRes(weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$wea(),
                    weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$sunrise(),
                    weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$sunset()));

            // The leaf icon is set from air_level even when the level is empty; only the label
            // below is skipped for an empty level.
            ViewUtils.setImageResourceSafely(binding.airLevelImage, WeatherUtils.aqiLevelHomeLeafRes(weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$air_level()));
            // A one-character level gets the "空气" prefix, and longer levels are shown unchanged;
            // for example, a level of length 1 becomes "空气" plus that character, while a level of
            // length 2 is shown as is.
            if (!TextUtils.isEmpty(weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$air_level())) {
                ViewUtils.setTextSafely(binding.airLevelText, (weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$air_level().length() > 1 ? "" : "空气") + weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$air_level());
            }

            // Entry 0 of weatherdatas fills the today views and entry 1 the tomorrow views. With
            // fewer than two entries, get throws and the catch logs the stack trace; views already
            // set keep their new values, and the rest keep what they showed before.
            if (weatherResults.realmGet$weather().realmGet$weatherday() != null && weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas() != null) {
                try {
                    ViewUtils.setTextSafely(binding.todayWeatherText, "" + weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(0).realmGet$wea());
                    binding.todayWeatherText.setSelected(true);
                    ViewUtils.setTextSafely(binding.todayTempText, weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(0).realmGet$maxtem() + "/" + weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(0).realmGet$mintem() + "℃");
                    ViewUtils.setImageResourceSafely(binding.todayWeatherImage, WeatherUtils.weatherIconRes(weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(0).realmGet$wea()));
                    ViewUtils.setTextSafely(binding.tomorrowWeatherText, weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(1).realmGet$wea());
                    binding.tomorrowWeatherText.setSelected(true);
                    ViewUtils.setTextSafely(binding.tomorrowTempText, weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(1).realmGet$maxtem() + "/" + weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(1).realmGet$mintem() + "℃");
                    ViewUtils.setImageResourceSafely(binding.tomorrowWeatherImage, WeatherUtils.weatherIconRes(weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(1).realmGet$wea()));
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }

            // The degree sign is appended to the raw tem value, and the weather text follows
            // unformatted.
            ViewUtils.setTextSafely(binding.temperatureText, weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$tem() + "°");
            ViewUtils.setTextSafely(binding.weatherText, weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$wea());

            // Builds "win win_speed" and colours only the win_speed part white through
            // SpanUtils.setTarget; for example, win "A" and speed "B" give "A B" with only "B"
            // coloured.
            ViewUtils.setTextSafely(binding.windText, SpanUtils.create(weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$win()
                    + " " + weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$win_speed())
                    .setTarget(weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$win_speed())
                    .setColor(ColorUtil.getColor(R.color.text_color_white))
                    .getSpannable());
            // Humidity uses the same pattern: the text is "湿度 " plus the value, and only the value
            // portion is coloured white.
            ViewUtils.setTextSafely(binding.humidityText, SpanUtils.create("湿度 " + weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$humidity())
                    .setTarget(weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$humidity())
                    .setColor(ColorUtil.getColor(R.color.text_color_white))
                    .getSpannable());

            // This reads the adapter field homeResults, not the argument, so typhoon visibility
            // follows the home page data even though bind receives only weatherResults.
            ViewUtils.setVisibleSafely(binding.typhoonLayout, homeResults.homePage != null && !TextUtils.isEmpty(homeResults.homePage.typhoon));
            ViewUtils.setDebouncedClickListener(binding.typhoonLayout, v -> onTyphoonClick(v));
            // A tap on the air quality label goes to callback.onTtsStop.
            ViewUtils.setDebouncedClickListener(binding.airLevelText, v -> {
                if (callback != null) {
                    callback.onTtsStop();
                }
            });
            ViewUtils.setDebouncedClickListener(binding.broadcastView, v -> onTtsClick(binding, weatherResults, v));
            ViewUtils.setDebouncedClickListener(binding.temperatureText, v -> onBobaoClick(v));
            ViewUtils.setDebouncedClickListener(binding.weatherLayout, v -> onTempClick(v));
            ViewUtils.setDebouncedClickListener(binding.distanceText, v -> onRainClick(v));
            ViewUtils.setDebouncedClickListener(binding.futureLayout, v -> onFutureClick(v));
            ViewUtils.setDebouncedClickListener(binding.todayLayout, v -> onTodayTabClick(v));
            ViewUtils.setDebouncedClickListener(binding.tomorrowLayout, v -> onTomorrowTabClick(v));
        }
    }

    /**
     * Holder for the hourly strip: a horizontal list fed by WeatherHourAdapter, which also
     * receives the day's sunrise and sunset.
     */
    public class WeatherHourHolder extends WeatherHolder {

        public WeatherHourHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void bind(WeatherResults weatherResults) {
            ItemHomeWeatherHourBinding binding = DataBindingUtil.bind(itemView);
            // The layout manager is set on every bind, before the null checks, so the inner
            // RecyclerView always has one even when no adapter is attached.
            binding.weatherHour.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity(), RecyclerView.HORIZONTAL, false));
            // When weather, the realtime block or the hourly block is missing, nothing else is
            // set, and the inner list keeps any adapter from an earlier bind.
            if (null != weatherResults.realmGet$weather() && null != weatherResults.realmGet$weather().realmGet$weatherrealtime()
                    && null != weatherResults.realmGet$weather().realmGet$weatherhour()) {

                ViewUtils.setTextSafely(binding.weatherHour.sunriseText, weatherResults.realmGet$weather().realmGet$weatherrealtime()
                        .realmGet$weatherdata().realmGet$sunrise());
                ViewUtils.setTextSafely(binding.weatherHour.sunsetText, weatherResults.realmGet$weather().realmGet$weatherrealtime()
                        .realmGet$weatherdata().realmGet$sunset());
                // Each bind creates a new WeatherHourAdapter, attaches it first, and only then
                // gives it the hourly data.
                WeatherHourAdapter hourAdapter = new WeatherHourAdapter(fragment.getActivity(),
                        weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$sunrise(),
                        weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$sunset());
                binding.weatherHour.recyclerView.setAdapter(hourAdapter);
                hourAdapter.setWeather(weatherResults.realmGet$weather().realmGet$weatherhour());
            }
        }
    }

    /**
     * Holder for the daily forecast row, which a radio group switches between a list
     * (WeatherDailyAdapter in binding.recycler) and a chart (binding.weatherDayView).
     */
    public class WeatherDayHolder extends WeatherHolder {

        public WeatherDayHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Forwards the tapped chart item index to callback.onTtsProgress.
         */
        private void onTabSelected(int position) {
            if (callback != null) {
                callback.onTtsProgress(position);
            }
        }

        /**
         * For rb_list, logs "home_15rtqlb", shows the list and the more button, hides the chart,
         * unchecks rbTrend, and resets the label and adapter to "WEEK" so the list always opens
         * collapsed. For rb_trend only visibility changes, and the adapter mode stays as it was.
         */
        private void onModeChanged(ItemWeatherDayBinding binding, WeatherDailyAdapter dailyAdapter, RadioGroup radioGroup, int checkId) {
            if (checkId == R.id.rb_list) {
                MobclickAgent.onEvent(fragment.getActivity(), "home_15rtqlb");
                ViewUtils.setVisibleSafely(binding.btnMore,true);
                ViewUtils.setVisibleSafely(binding.recycler,true);
                ViewUtils.setVisibleSafely(binding.weatherDayView,false);
                binding.rbTrend.setChecked(false);
                ViewUtils.setTextSafely(binding.btnMore,"查看15日预报");
                dailyAdapter.setMode("WEEK");
            } else if (checkId == R.id.rb_trend) {
                ViewUtils.setVisibleSafely(binding.btnMore,false);
                ViewUtils.setVisibleSafely(binding.recycler,false);
                ViewUtils.setVisibleSafely(binding.weatherDayView,true);
            }
        }

        /**
         * Each bind builds a fresh WeatherDailyAdapter and starts in chart mode. The list and
         * chart get the same RealmList, which onBindViewHolder does not check for null, because it
         * checks only weatherday.
         */
        public void bind(RealmList<WeatherDataBean> list) {
            final ItemWeatherDayBinding binding = DataBindingUtil.bind(itemView);
            binding.recycler.setLayoutManager(new LinearLayoutManager(fragment.getActivity(), RecyclerView.VERTICAL, false));
            WeatherDailyAdapter dailyAdapter = new WeatherDailyAdapter(fragment.getActivity(), callback);
            binding.rbTrend.setChecked(true);
            ViewUtils.setTextSafely(binding.btnMore,"查看15日预报");
            ViewUtils.setVisibleSafely(binding.recycler,false);
            ViewUtils.setVisibleSafely(binding.btnMore,false);
            ViewUtils.setVisibleSafely(binding.weatherDayView,true);
            dailyAdapter.setMode("WEEK");
            binding.recycler.setAdapter(dailyAdapter);
            dailyAdapter.setWeatherData(list);
            binding.weatherDayView.setData(list);
            binding.weatherDayView.setOnItemClickListener(position -> onTabSelected(position));
            binding.radioGroup.setOnCheckedChangeListener((radioGroup, checkId) -> onModeChanged(binding, dailyAdapter, radioGroup, checkId));
            ViewUtils.setDebouncedClickListener(binding.btnMore, v -> {
                // The button's current label is the only toggle state. "查看15日预报" switches the
                // adapter to "HALF_MOON" and changes the label to "点击收起", and any other label
                // switches back to "WEEK". Changing one of these strings without the matching
                // checks breaks the toggle.
                if ("查看15日预报".equals(binding.btnMore.getText().toString())) {
                    ViewUtils.setTextSafely(binding.btnMore, "点击收起");
                    dailyAdapter.setMode("HALF_MOON");
                } else {
                    ViewUtils.setTextSafely(binding.btnMore, "查看15日预报");
                    dailyAdapter.setMode("WEEK");
                }
            });

        }
    }

    /**
     * Holder for the multi-day summary row, which shows counts of sharp rises, sharp drops and
     * rainy days that WeatherUtils computes from the daily list.
     */
    public class WeatherFortDayHolder extends WeatherHolder {

        public WeatherFortDayHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Forwards the more button to callback.onTtsFinish.
         */
        private void onMoreClick(View view) {
            if (callback != null) {
                callback.onTtsFinish();
            }
        }

        public void bind(RealmList<WeatherDataBean> list) {
            final ItemWeatherFortDayBinding binding = DataBindingUtil.bind(itemView);
            int raiseDay = WeatherUtils.filterSharpTempRise(list).size();
            int fallDay = WeatherUtils.filterSharpTempDrop(list).size();
            // With no sharp changes, the text shows the average temperature range. Otherwise the
            // larger count wins and a tie goes to rises: 2 rises and 2 drops give "2天升温", and 1
            // rise with 3 drops gives "3天降温".
            if (raiseDay == 0 && fallDay == 0) {
                ViewUtils.setTextSafely(binding.tvTempDay, "平均" + WeatherUtils.averageTempRange(list) + "°C");
            } else if (raiseDay >= fallDay) {
                ViewUtils.setTextSafely(binding.tvTempDay, raiseDay + "天升温");
            } else {
                ViewUtils.setTextSafely(binding.tvTempDay, fallDay + "天降温");
            }
            // The rain count is the size of the list that WeatherUtils.filterRainyWeather returns,
            // so zero prints "0天有雨".
            ViewUtils.setTextSafely(binding.tvRainDay, WeatherUtils.filterRainyWeather(list).size() + "天有雨");
            ViewUtils.setDebouncedClickListener(binding.btnFortDayMore, v -> onMoreClick(v));
        }
    }

    /**
     * Holder for the life-index row: the dressing index card, a list of the other indices through
     * LifeIndexAdapter, and an almanac block from homePage.huangli.
     */
    public class WeatherIndexHolder extends WeatherHolder {

        public WeatherIndexHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Logs "home_shzs_dj" and opens the dialog with the summary and bean captured at bind
         * time.
         */
        private void onLifeIndexClick(final String summary, final WeatherZhiShuBean zhiShuBean, View view) {
            MobclickAgent.onEvent(fragment.getActivity(), "home_shzs_dj");
            showLifeIndexDialog(fragment.getActivity(), summary, zhiShuBean);
        }

        /**
         * Logs "home_shzs_rl" and starts CalendarActivity.
         */
        private void onCalendarClick(View view) {
            MobclickAgent.onEvent(fragment.getActivity(), "home_shzs_rl");
            IntentUtils.startActivity(fragment.getActivity(), CalendarActivity.class);
        }

        /**
         * Reads homeResults.weatherResults.weather.weatherrealtime.weatherdata without null
         * checks; onBindViewHolder guarantees only that weatherResults itself is non-null.
         */
        public void bind(final HomeWeatherResults homeResults) {
            final ItemWeatherLifeIndexBinding binding = DataBindingUtil.bind(itemView);
            // 判断子View是否需要显示，如果都不显示则隐藏父View没必要显示
            ViewUtils.setVisibleSafely(binding.lifeIndexLayout, ((homeResults.weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$zhishus() != null && homeResults.weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$zhishus().size() > 0) ||
                    (homeResults.homePage != null && homeResults.homePage.huangli != null && homeResults.homePage.huangli.yi != null && RomUtils.ModuleNamerZYBG)));
            // This is the almanac half of the check above, written negated: the calendar block
            // shows only when homePage, huangli and huangli.yi are all present and
            // RomUtils.ModuleNamerZYBG is true.
            ViewUtils.setVisibleSafely(binding.calendarLayout, !(homeResults.homePage == null || homeResults.homePage.huangli == null || homeResults.homePage.huangli.yi == null || !RomUtils.ModuleNamerZYBG));
            // Initial visibility depends on whether any indices exist; dressingLayout is narrowed
            // further below once the dressing entry is known.
            if (homeResults.weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$zhishus() != null && homeResults.weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$zhishus().size() > 0) {
                ViewUtils.setVisibleSafely(binding.dressingLayout, true);
                ViewUtils.setVisibleSafely(binding.recyclerView,true);
            } else {
                ViewUtils.setVisibleSafely(binding.dressingLayout, false);
                ViewUtils.setVisibleSafely(binding.recyclerView,false);
            }
            // summary stays empty unless indices exist and the daily block is present; it is also
            // the text passed to LifeIndexAdapter and to the dialog.
            String summary = "";
            // The lunar and date text need only huangli, while the yi and ji lines below each need
            // their own non-empty list.
            if (!(homeResults.homePage == null || homeResults.homePage.huangli == null)) {
                ViewUtils.setTextSafely(binding.lunarCalendarText, homeResults.homePage.huangli.nongli_month + homeResults.homePage.huangli.nongli_day);
                ViewUtils.setTextSafely(binding.calendarText, DateUtil.formatMillis(DateUtil.now(), "yyyy/MM/dd") + " 星期" + homeResults.homePage.huangli.week);
                // Collects at most three "yi" strings across all beans; the inner break leaves
                // only the current bean, so later beans are still visited but add nothing once
                // three are held.
                if (homeResults.homePage.huangli.yi != null && homeResults.homePage.huangli.yi.size() > 0) {
                    List<String> data = new ArrayList<>();
                    for (HuangLiResults.YiBean yiBean : homeResults.homePage.huangli.yi) {
                        for (String str : yiBean.values) {
                            if (data.size() < 3) {
                                data.add(str);
                            } else {
                                break;
                            }
                        }
                    }
                    if (data.size() > 0) {
                        // List.toString gives "[a, b, c]"; stripping the brackets and replacing
                        // each comma with two spaces leaves three spaces between items, as in "a
                        // b   c". When nothing was collected, the previous text stays.
                        ViewUtils.setTextSafely(binding.shouldText, data.toString().replace("[", "").replace("]", "").replace(",", "  "));
                    }
                }
                // The "ji" block repeats the same three-item collection and formatting for
                // binding.avoidText.
                if (homeResults.homePage.huangli.ji != null && homeResults.homePage.huangli.ji.size() > 0) {
                    List<String> data = new ArrayList<>();
                    for (HuangLiResults.JiBean jiBean : homeResults.homePage.huangli.ji) {
                        for (String str : jiBean.values) {
                            if (data.size() < 3) {
                                data.add(str);
                            } else {
                                break;
                            }
                        }
                    }
                    if (data.size() > 0) {
                        ViewUtils.setTextSafely(binding.avoidText, data.toString().replace("[", "").replace("]", "").replace(",", "  "));
                    }
                }
            }
            // Everything below needs a non-empty index list; without one, no new LifeIndexAdapter
            // is attached and the dressing click listener is not set.
            if (homeResults.weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$zhishus() != null && homeResults.weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$zhishus().size() > 0) {
                final List<WeatherZhiShuBean> list = new ArrayList<>();
                // summary is built from entry 0 of the daily list; for example, wea "W", mintem
                // 10, maxtem 20, win "N" and win_speed "3" give "W 10°～20° N3".
                if (homeResults.weatherResults == null || homeResults.weatherResults.realmGet$weather() == null || homeResults.weatherResults.realmGet$weather().realmGet$weatherday() == null || homeResults.weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas() == null) {
                    summary = "";
                } else {
                    summary = homeResults.weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(0).realmGet$wea() + " " + homeResults.weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(0).realmGet$mintem() + "°～" + homeResults.weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(0).realmGet$maxtem() + "° " + homeResults.weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(0).realmGet$win() + homeResults.weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(0).realmGet$win_speed();
                }
                zhiShuBean = new WeatherZhiShuBean();
                // The entry named "穿衣指数" goes to the dressing card and every other entry goes to
                // the list for LifeIndexAdapter; if several entries match, the last one wins.
                for (WeatherZhiShuBean bean : homeResults.weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$zhishus()) {
                    if ("穿衣指数".equals(bean.realmGet$name())) {
                        // zhiShuBean is an adapter field that is reset to an empty bean before
                        // the loop, so it stays empty when no dressing entry is present.
                        zhiShuBean = bean;
                    } else {
                        list.add(bean);
                    }
                }
                ViewUtils.setTextSafely(binding.indexDressingText, zhiShuBean.realmGet$category());
                ViewUtils.setTextSafely(binding.indexDressingHintText, zhiShuBean.realmGet$desc());
                // This overrides the earlier visibility, so the dressing card shows only when the
                // chosen bean has a non-empty category.
                ViewUtils.setVisibleSafely(binding.dressingLayout, !TextUtils.isEmpty(zhiShuBean.realmGet$category()));
                // The temperature line uses the realtime block's maxtem and mintem, not the daily
                // entry that summary uses.
                ViewUtils.setTextSafely(binding.temperatureText, "今日最高气温" + homeResults.weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$maxtem() + "℃,最低气温" + homeResults.weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$mintem() + "℃");
                // Capture the values of this bind for the click
                final WeatherZhiShuBean dressingBean = zhiShuBean;
                final String clickSummary = summary;
                ViewUtils.setDebouncedClickListener(binding.dressingLayout, v -> onLifeIndexClick(clickSummary, dressingBean, v));
                // Each bind creates a new LifeIndexAdapter; the icons from homePage.icon are
                // passed only when present and when RomUtils.ModuleNamerSHZSICON is true,
                // otherwise an empty list is passed.
                LifeIndexAdapter adapter = new LifeIndexAdapter(fragment.getActivity());
                binding.recyclerView.setAdapter(adapter);
                if (homeResults.homePage != null && homeResults.homePage.icon != null && RomUtils.ModuleNamerSHZSICON) {
                    adapter.setData(summary, list, homeResults.homePage.icon);
                } else {
                    adapter.setData(summary, list, new ArrayList<>());
                }
            }
            // The calendar listener is set on every bind, even while calendarLayout is hidden.
            ViewUtils.setDebouncedClickListener(binding.calendarLayout, v -> onCalendarClick(v));
        }
    }

    /**
     * Builds a dialog from dialog_life_index at 80% of the screen width; 1080 px gives 864 after
     * the int cast truncates. The context is cast to Activity, so callers must pass an activity,
     * as onLifeIndexClick does with fragment.getActivity().
     */
    private void showLifeIndexDialog(Context context, String summary, WeatherZhiShuBean zhiShuBean) {
        DialogConfig config = new DialogConfig();
        config.layout = R.layout.dialog_life_index;
        config.width = (int) (ScreenUtil.getScreenWidth() * 0.8);
        config.bgResource = R.drawable.gradient_life_index_desc_bg;
        ViewUtils.createDialog((Activity) context, (dialog, view) -> {
            DialogLifeIndexBinding binding = DataBindingUtil.bind(view);
            // The heading is the index name with "指数" removed, then a full-width colon, then the
            // category.
            ViewUtils.setTextSafely(binding.nameDescText, zhiShuBean.realmGet$name().replace("指数", "") + "：" + zhiShuBean.realmGet$category());
            ViewUtils.setTextSafely(binding.weatherInfoText, summary + "");
            ViewUtils.setTextSafely(binding.lifeDescText, zhiShuBean.realmGet$desc() + "");
            ViewUtils.setDebouncedClickListener(binding.confirmButton, v -> {
                dialog.dismiss();
            });
        }, config);

    }

    private void showSdkIcon(ImageView iconView, FrameLayout layout, SdkIconEntity entity) {
        if (entity.type == 1) {
            if (Build.VERSION.SDK_INT >= 19 && RomUtils.ModuleNamerQHB && adIconHelper != null) {
                if (!entity.icon.endsWith("GIF") && !entity.icon.endsWith("gif")) {
                    GlideManager.getInstance().loadImage(entity.icon, iconView);
                } else {
                    GlideManager.getInstance().loadGif(entity.icon, iconView);
                }
                adIconHelper.showIconAd(fragment.getActivity(), layout, iconView, entity.slot_id);
                iconView.setVisibility(View.VISIBLE);
            }
        } else if (RomUtils.ModuleNamerXM) {
            if (!entity.icon.endsWith("GIF") && !entity.icon.endsWith("gif")) {
                GlideManager.getInstance().loadImage(entity.icon, iconView);
            } else {
                GlideManager.getInstance().loadGif(entity.icon, iconView);
            }
            AdSdk.exposure(SaveShare.getValue(fragment.getContext(), "userId"), entity.slot_id, "", "");
            iconView.setVisibility(View.VISIBLE);
            ViewUtils.setDebouncedClickListener(iconView, v -> onSdkIconClick(entity, v));
        }
    }

    private void onSdkIconClick(SdkIconEntity entity, View view) {
        MobclickAgent.onEvent(fragment.getActivity(), "xm_sdk_click");
        Bundle bundle = new Bundle();
        bundle.putString("placeId", entity.slot_id);
        IntentUtils.startActivityWithBundle(fragment.getActivity(), XmAdSdkActivity.class, bundle);
        AdSdk.click(SaveShare.getValue(fragment.getContext(), "userId"), entity.slot_id, "", "");
    }


    /**
     * Holder for the report ad row; onCreateViewHolder sets its height to zero when
     * RomUtils.isOpenAd is false, but bind still runs.
     */
    public class WeatherAdvertHolder extends WeatherHolder {

        public WeatherAdvertHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Every bind builds a new InfoAdLoader over the included ad container views and calls
         * loadAd; RomUtils.HomeReportInfoAdSwitch sets auto-load and RomUtils.home_report_info
         * sets the slot. fragment.getActivity() must be non-null, since runOnUiThread is called on
         * it.
         */
        public void bind() {
            final ItemWeatherAdvertBinding binding = DataBindingUtil.bind(itemView);
            fragment.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    new InfoAdLoader.InfoAdLoaderBuilder(fragment.getActivity())
                            .setAutoLoad(RomUtils.HomeReportInfoAdSwitch)
                            .setSlotId(RomUtils.home_report_info)
                            .setLargeSize(true)
                            .setContainerLayout(binding.adContainer.containerLayout)
                            .setInfoLayout(binding.adContainer.infoLayout)
                            .setAdContainer(binding.adContainer.adContainer)
                            .setDownloadLayout(binding.adContainer.downloadLayout)
                            .setAdImage(binding.adContainer.adImage)
                            .setTitleText(binding.adContainer.titleText)
                            .setDescText(binding.adContainer.descText)
                            .setReadCountText(binding.adContainer.readCountText)
                            .build().loadAd();
                }
            });
        }

    }

    /**
     * Same as the report ad row, but with the slot RomUtils.home_index_info, the switch
     * HomeIndexInfoAdSwitch and the adContainerBinding include.
     */
    public class WeatherIndexAdvertHolder extends WeatherHolder {

        public WeatherIndexAdvertHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void bind() {
            final ItemWeatherIndexAdvertBinding binding = DataBindingUtil.bind(itemView);
            fragment.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    new InfoAdLoader.InfoAdLoaderBuilder(fragment.getActivity())
                            .setAutoLoad(RomUtils.HomeIndexInfoAdSwitch)
                            .setSlotId(RomUtils.home_index_info)
                            .setLargeSize(true)
                            .setContainerLayout(binding.adContainerBinding.containerLayout)
                            .setInfoLayout(binding.adContainerBinding.infoLayout)
                            .setAdContainer(binding.adContainerBinding.adContainer)
                            .setDownloadLayout(binding.adContainerBinding.downloadLayout)
                            .setAdImage(binding.adContainerBinding.adImage)
                            .setTitleText(binding.adContainerBinding.titleText)
                            .setDescText(binding.adContainerBinding.descText)
                            .setReadCountText(binding.adContainerBinding.readCountText)
                            .build().loadAd();
                }
            });
        }

    }

    /**
     * Holder for the video row. videoHeight is read in the constructor, which runs before
     * onCreateViewHolder may set the height to zero, so the row can be expanded again when a video
     * arrives later.
     */
    public class WeatherForecastHolder extends WeatherHolder {

        private final int videoHeight;

        public WeatherForecastHolder(@NonNull View itemView) {
            super(itemView);
            videoHeight = itemView.getLayoutParams().height;
        }

        /**
         * Does nothing when no video is present; otherwise starts WeatherVideoActivity with the
         * URL under the key "video_url".
         */
        private void onVideoClick(View view) {
            if (homeResults.homePage == null || homeResults.homePage.video == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("video_url", homeResults.homePage.video.video_url);
            IntentUtils.startActivityWithBundle(fragment.getActivity(), WeatherVideoActivity.class, bundle);
        }

        /**
         * Only the click listener is bound here; onBindViewHolder handles the row height.
         */
        public void bind() {
            final ItemWeatherForecastBinding binding = DataBindingUtil.bind(itemView);
            ViewUtils.setDebouncedClickListener(binding.layout, v -> onVideoClick(v));
        }
    }

    /**
     * Holder that wraps the shared NewsTabLayout; it has no bind method and its view is not
     * inflated.
     */
    public class WeatherNewsHolder extends WeatherHolder {

        public WeatherNewsHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Starts as an empty instance so that setHomePage and setWeatherResults can fill it field by
     * field before any setHomeResults call; setHomeResults replaces the whole object.
     */
    private HomeWeatherResults homeResults = new HomeWeatherResults();

    /**
     * Supplies the activity and context used for inflation, analytics events, dialogs and starting
     * activities; it must be attached to an activity whenever rows are created or bound.
     */
    private Fragment fragment;
    /**
     * A view owned outside the adapter that gets moved into the news row.
     */
    private NewsTabLayout newsView;

    private WeatherZhiShuBean zhiShuBean = new WeatherZhiShuBean();

    /**
     * Receives taps from the rows; null is allowed and every use checks for it.
     */
    private WeatherTtsListener callback;

    private NativeAdLoader adIconHelper;

    public WeatherAdapter(Fragment fragment, NewsTabLayout newsView, WeatherTtsListener callback) {
        this.fragment = fragment;
        this.newsView = newsView;
        this.callback = callback;
    }

    /**
     * Replacing the whole object triggers a full rebind, so every row rebuilds its inner adapters
     * and the ad rows load again.
     */
    public void setHomeResults(HomeWeatherResults homeResults) {
        this.homeResults = homeResults;
        notifyDataSetChanged();
    }

    public void setShowError(boolean showError) {
        this.showError = showError;
        notifyDataSetChanged();
    }

    /**
     * Writes into the current homeResults, so that object must be non-null when this is called.
     */
    public void setHomePage(WeatherHomePage homePage) {
        homeResults.homePage = homePage;
        notifyDataSetChanged();
    }

    /**
     * Setting weatherResults also changes getItemCount from 1 to 8, because the count depends only
     * on it.
     */
    public void setWeatherResults(WeatherResults weatherResults) {
        homeResults.weatherResults = weatherResults;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // One row (the error row or an empty top row) until weather results exist, then eight rows
        // for positions 0 to 7.
        return (homeResults == null || homeResults.weatherResults == null) ? 1 : 7 + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The error layout replaces whatever the position would map to, but only while
        // weatherResults is null. With showError false and no results, position 0 yields
        // item_weather_first, whose bind then returns early.
        if (showError && homeResults.weatherResults == null) {
            return R.layout.item_weather_page_error;
        }
        // Returning layout resource IDs as view types lets onCreateViewHolder inflate viewType
        // directly; the order of this switch sets the row order of the page.
        switch (position) {
            case 0:
                return R.layout.item_weather_first;
            case 1:
                return R.layout.item_home_weather_hour;
            case 2:
                return R.layout.item_weather_advert;
            case 3:
                return R.layout.item_weather_day;
            case 4:
                return R.layout.item_weather_fort_day;
            case 5:
                return R.layout.item_weather_index_advert; //指数广告
            case 6:
                return R.layout.item_weather_life_index;
            case 7:
                return R.layout.item_weather_forecast;
            case 8:
                // news item, backed by the shared news view instead of a layout
                return 8;
        }
        // Any other position yields 0, which onCreateViewHolder rejects with an exception.
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull WeatherHolder holder, int position) {
        // The error holder is checked first and binds without data, since it is used only while
        // weatherResults is null.
        if (holder instanceof PageErrorHolder) {
            ((PageErrorHolder) holder).bind();
            return;
        }

        // Each branch repeats the weatherResults null check, because the single row shown before
        // data arrives is position 0 when showError is false.
        if (holder instanceof WeatherFirstHolder) {
            if (homeResults.weatherResults == null) {
                return;
            }
            ((WeatherFirstHolder) holder).bind(homeResults.weatherResults);
        } else if (holder instanceof WeatherHourHolder) {
            if (homeResults.weatherResults == null) {
                return;
            }
            ((WeatherHourHolder) holder).bind(homeResults.weatherResults);
        } else if (holder instanceof WeatherAdvertHolder) {
            if (homeResults.weatherResults == null) {
                return;
            }
            ((WeatherAdvertHolder) holder).bind();
        } else if (holder instanceof WeatherIndexAdvertHolder) {
            if (homeResults.weatherResults == null) {
                return;
            }
            ((WeatherIndexAdvertHolder) holder).bind();
        } else if (holder instanceof WeatherDayHolder) {
            // The daily rows also need weatherday, and both receive weatherdatas, which is not
            // checked here.
            if (homeResults.weatherResults == null || homeResults.weatherResults.realmGet$weather().realmGet$weatherday() == null) {
                return;
            }
            ((WeatherDayHolder) holder).bind(homeResults.weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas());
        } else if (holder instanceof WeatherFortDayHolder) {
            if (homeResults.weatherResults == null || homeResults.weatherResults.realmGet$weather().realmGet$weatherday() == null) {
                return;
            }
            ((WeatherFortDayHolder) holder).bind(homeResults.weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas());
        } else if (holder instanceof WeatherIndexHolder) {
            if (homeResults.weatherResults == null) {
                return;
            }
            ((WeatherIndexHolder) holder).bind(homeResults);
        } else if (holder instanceof WeatherForecastHolder) {
            if (homeResults.weatherResults == null) {
                return;
            }
            // The row height follows the current home page, and the click listener is set only
            // when a video exists.
            holder.itemView.getLayoutParams().height = (homeResults.homePage == null || homeResults.homePage.video == null) ? 0 : ((WeatherForecastHolder) holder).videoHeight;
            // Collapses the row to height 0 without a video and restores the constructor-time
            // height with one; requestLayout makes the new height take effect on a reused holder.
            holder.itemView.requestLayout();
            if (homeResults.homePage == null || homeResults.homePage.video == null) {
                return;
            }
            ((WeatherForecastHolder) holder).bind();
        } else if (holder instanceof WeatherNewsHolder) {
            // nothing to bind for the news item
        }
    }

    @NonNull
    @Override
    public WeatherHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // view stays null for type 8, whose holder wraps newsView instead of inflating a layout.
        View view = null;

        if (viewType != 8) {
            // Inflating with attachToRoot false lets the RecyclerView attach the view itself,
            // while passing parent still gives the view layout params, which the ad and forecast
            // cases rely on when they set the height.
            view = LayoutInflater.from(fragment.getActivity()).inflate(viewType, parent, false);
        }
        switch (viewType) {
            case R.layout.item_weather_first:
                return new WeatherFirstHolder(view);
            case R.layout.item_home_weather_hour:
                return new WeatherHourHolder(view);
            case R.layout.item_weather_day:
                return new WeatherDayHolder(view);
            case R.layout.item_weather_life_index:
                return new WeatherIndexHolder(view);
            case R.layout.item_weather_advert:
                // With ads off, the row is still created but collapsed to zero height, which keeps
                // later positions unchanged.
                if (!RomUtils.isOpenAd) {
                    view.getLayoutParams().height = 0;
                }
                return new WeatherAdvertHolder(view);

            case R.layout.item_weather_index_advert:
                if (!RomUtils.isOpenAd) {
                    view.getLayoutParams().height = 0;
                }
                return new WeatherIndexAdvertHolder(view);

            case R.layout.item_weather_fort_day:
                return new WeatherFortDayHolder(view);
            case R.layout.item_weather_forecast:
                // The holder keeps the layout height before the row is collapsed here; binding
                // sets the height again from the current homePage.
                WeatherForecastHolder forecastHolder = new WeatherForecastHolder(view);
                if (homeResults.homePage == null || homeResults.homePage.video == null) {
                    view.getLayoutParams().height = 0;
                }
                return forecastHolder;
            case 8: // the news view is reused as this item's view
                // A view can have only one parent, so newsView is removed from any current parent
                // before the RecyclerView adds it; it then gets MATCH_PARENT params in both
                // directions.
                if (newsView != null && newsView.getParent() != null) {
                    ((ViewGroup) newsView.getParent()).removeView(newsView);
                }
                newsView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));
                return new WeatherNewsHolder(newsView);

            case R.layout.item_weather_page_error:
                return new PageErrorHolder(view);
            default:
                // Reached for view type 0, the value getItemViewType returns for positions its
                // switch does not cover.
                throw new UnsupportedOperationException("没有这个type");
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull WeatherHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Restarts the alarm marquee when the first row comes back on screen with two or more
        // alarms.
        if (holder instanceof WeatherFirstHolder && homeResults.weatherResults != null
                && homeResults.weatherResults.realmGet$alarms() != null && homeResults.weatherResults.realmGet$alarms().size() > 1) {
            // The marquee is looked up by ID rather than through a binding, and the lookup may
            // return null.
            MarqueeView marqueeView = holder.itemView.findViewById(R.id.marqueeView);
            if (marqueeView != null) {
                marqueeView.startFlipping();
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull WeatherHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stops flipping whenever the top row leaves the window, whatever the alarm count, so the
        // marquee does not keep cycling off screen.
        if (holder instanceof WeatherFirstHolder && homeResults.weatherResults != null && holder.itemView != null) {
            MarqueeView marqueeView = holder.itemView.findViewById(R.id.marqueeView);
            if (marqueeView != null) {
                marqueeView.stopFlipping();
            }
        }
    }

    public void setAdIconHelper(NativeAdLoader adIconHelper) {
        this.adIconHelper = adIconHelper;
    }

    /**
     * Holder for the single error row, shown while data is missing and showError is set.
     */
    public class PageErrorHolder extends WeatherHolder {

        public PageErrorHolder(@NonNull View itemView) {
            super(itemView);
        }

        private void onRetryClick(View view) {
            if (callback != null) {
                callback.onClickRetry();
            }
        }

        /**
         * Makes rootLayout visible on each bind and routes the retry button to
         * callback.onClickRetry.
         */
        public void bind() {
            ItemWeatherPageErrorBinding binding = DataBindingUtil.bind(itemView);
            ViewUtils.setVisibleSafely(binding.rootLayout, true);
            ViewUtils.setDebouncedClickListener(binding.retryButton, v -> onRetryClick(v));
        }
    }
}
