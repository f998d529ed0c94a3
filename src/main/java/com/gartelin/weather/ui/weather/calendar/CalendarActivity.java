/*
 * Runs a calendar screen that shows a month grid with the lunar date, the almanac's suitable and
 * unsuitable lists, holiday markers, popular dream-interpretation entries, a row of icon links and
 * a feed ad. onCreate creates both adapters and the listeners, then calls loadData. loadData
 * requests festivals for a year, the almanac for one date, the dream list and the icons. Results
 * come back through showFestivals, showHuangli, showDreamPopular and showIcons, which write into
 * the views and adapters. Selecting a date requests the almanac again, and requests festivals
 * again when the year changes.
 */
package com.gartelin.weather.ui.weather.calendar;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.gartelin.lib_basic.config.AppConfig;
import com.gartelin.weather.BasicAppActivity;
import com.gartelin.weather.R;
import com.gartelin.weather.callback2.CalendarContract;
import com.gartelin.weather.callback2.UserContract;
import com.gartelin.weather.databinding.ActivityCalendarBinding;
import com.gartelin.weather.entity.original.DreamPopularResults;
import com.gartelin.weather.entity.original.FestivalResults;
import com.gartelin.weather.entity.original.HuangLiResults;
import com.gartelin.weather.entity.original.Icons;
import com.gartelin.weather.network.CalendarDataSource;
import com.gartelin.weather.network.UserDataSource;
import com.gartelin.weather.utils.InfoAdLoader;
import com.gartelin.weather.utils.WeatherUtils;
import com.xy.xylibrary.utils.RomUtils;

import app.manager2.SystemManager;
import app.util.ColorUtil;
import app.util.IntentUtils;
import app.util.ScreenUtil;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import wheelpicker.widgets.WheelDatePicker;

public class CalendarActivity extends BasicAppActivity implements CalendarView.OnCalendarSelectListener
        , View.OnClickListener, CalendarContract.CalendarListView, CalendarContract.HuangLiView
        , UserContract.IconsView {

    ActivityCalendarBinding binding;
    /**
     * Keyed by the marker Calendar's toString, so a date that arrives twice replaces its entry.
     * The map is never cleared, so markers from every year loaded so far stay and are all passed
     * to the view together.
     */
    private Map<String, Calendar> schemeMap = new HashMap<>();
    private GossipAdapter gossipAdapter;
    private DreamSearchAdapter dreamAdapter;
    /**
     * The year whose festivals were last requested. onCreate sets it to the view's current year,
     * and onCalendarSelect compares against it so that moving within one year does not request
     * festivals again.
     */
    private int currentYear;

    /**
     * Builds a marker for one date that carries the colour and scheme text and one blank
     * Calendar.Scheme. showFestivals calls it twice per festival, once for the map key and once
     * for the value.
     */
    private Calendar createScheme(int year, int month, int day,  int bgColor, String scheme) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(bgColor);
        calendar.setScheme(scheme);
        calendar.addScheme(new Calendar.Scheme());
        return calendar;
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_calendar;
    }

    @Override
    public boolean enableNavigation() {
        return false;
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    /**
     * java.util.Calendar months start at 0, so one is added before scrolling the calendar view: a
     * March date gives MONTH 2, which becomes month 3.
     */
    private void onWheelDateSelected(WheelDatePicker view, Date date) {
        java.util.Calendar instance = java.util.Calendar.getInstance();
        instance.setTime(date);
        binding.calendarView.scrollToCalendar(instance.get(java.util.Calendar.YEAR), instance.get(java.util.Calendar.MONTH) + 1, instance.get(java.util.Calendar.DAY_OF_MONTH), false, true);
    }

    /**
     * Handles only the keyboard's search action; returning false for any other action leaves it to
     * the default handling. An empty field searches for the hint text instead. The query is
     * URL-encoded and appended to the feed endpoint.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            SystemManager.getInstance().hideSoftInput(this);
            IntentUtils.openBrowser(this, AppConfig.getConfig().feed.feedEndPoint + "api/ZGJM?keywored="
                    + Uri.encode(ViewUtils.isTextEmpty(binding.searchEdit) ? binding.searchEdit.getHint().toString() : binding.searchEdit.getText().toString()));
            return true;
        }
        return false;
    }

    /**
     * Fills the included ad container's views, and lets RomUtils.CalendarInfoAdSwitch decide
     * whether the ad loads automatically.
     */
    private void loadCalendarAd() {
        new InfoAdLoader.InfoAdLoaderBuilder(getActivity())
                .setAutoLoad(RomUtils.CalendarInfoAdSwitch)
                .setSlotId(RomUtils.calendar_info)
                .setLargeSize(true)
                .setContainerLayout(binding.adContainer.containerLayout)
                .setInfoLayout(binding.adContainer.infoLayout)
                .setAdContainer(binding.adContainer.adContainer)
                .setDownloadLayout(binding.adContainer.downloadLayout)
                .setDescText(binding.adContainer.descText)
                .setTitleText(binding.adContainer.titleText)
                .setAdImage(binding.adContainer.adImage)
                .setReadCountText(binding.adContainer.readCountText)
                .build()
                .loadAd();
    }

    @Override
    public void showHuangli(HuangLiResults results) {
        // Reads sui_ci at indices 2, 1 and 0 in that order, with the zodiac in 【】 after the first,
        // so the list is expected to hold at least three entries.
        if (results != null && results.sui_ci!= null && results.sui_ci.size() > 0) {
            ViewUtils.setTextSafely(binding.dayTv, results.sui_ci.get(2) + "【" + results.sheng_xiao + "】 " + results.sui_ci.get(1) + " " + results.sui_ci.get(0));
        }
        if (results != null && results.yi != null && results.yi.size() > 0) {
            // Flattens every bean's values into one list. The list's toString gives "[a, b]";
            // brackets and 【】 are removed and each comma becomes 、. For example, [祭祀, 出行] becomes
            // "祭祀、 出行", with the space after the comma kept.
            List<String> yiList = new ArrayList<>();
            for (HuangLiResults.YiBean yiBean: results.yi) {
                for (String yi: yiBean.values) {
                    yiList.add(yi);
                }
            }

            if (yiList != null && yiList.size() > 0) {
                ViewUtils.setTextSafely(binding.confirmTv, yiList.toString().replace("[", "").replace("]", "").replace("【", "").replace("】", "").replace(",", "、"));
            }
        }

        if (results != null && results.ji != null && results.ji.size() > 0) {
            // The same flattening and formatting as the yi list, shown in monthTv.
            List<String> jiList = new ArrayList<>();
            for (HuangLiResults.JiBean jiBean: results.ji) {
                for (String ji: jiBean.values) {
                    jiList.add(ji);
                }
            }

            if (jiList != null && jiList.size() > 0) {
                ViewUtils.setTextSafely(binding.monthTv, jiList.toString().replace("[", "").replace("]", "").replace("【", "").replace("】", "").replace(",", "、"));
            }
        }

    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Month and year are shown unpadded. The 闰 prefix is added whenever the selected calendar
        // reports a non-zero leap month.
        ViewUtils.setTextSafely(binding.hintTv, calendar.getYear() + "年" + calendar.getMonth() + "月");
        ViewUtils.setTextSafely(binding.yearTv, (calendar.getLeapMonth() == 0 ? "" : "闰") + WeatherUtils.toChineseMonthName(calendar.getLunarCalendar().getMonth()) + WeatherUtils.toChineseDayNumber(calendar.getLunarCalendar().getDay()));
        // Festivals are requested again only for a year that differs from the last one and is not
        // later than the device's current year. currentYear is updated first so that later
        // selections in the same year skip the request.
        if (currentYear != calendar.getYear() && calendar.getYear() <= java.util.Calendar.getInstance().get(java.util.Calendar.YEAR)) {
            currentYear = calendar.getYear();
            this.showError(currentYear + "-01-01");
        }
        // Requested on every selection. Month and day are not zero-padded: the 3rd of July gives
        // "-7-3".
        this.showHuangliError(calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay());
    }

    @Override
    public void showFestivals(List<FestivalResults> results) {
        for (FestivalResults festivalResults: results) {
            String date = festivalResults.date;
            // Keeps the part before 'T', then splits it on '-' into year, month and day. The value
            // is expected to start "yyyy-MM-dd" followed by 'T'.
            date = date.substring(0, date.indexOf("T"));
            String[] split = date.split("-");

            int year = Integer.parseInt(split[0]);
            int month = Integer.parseInt(split[1]);
            int day = Integer.parseInt(split[2]);
            int bgColor;
            if ("休".equals(festivalResults.workt_ype)) {
                bgColor = Color.WHITE;
            } else {
                bgColor = Color.WHITE;
            }
            schemeMap.put(createScheme(year, month, day, bgColor, festivalResults.workt_ype).toString(), createScheme(year, month, day, bgColor, festivalResults.workt_ype));
        }
        // The whole accumulated map is handed over each time, not only the markers that just
        // loaded.
        binding.calendarView.setSchemeDate(schemeMap);
    }

    public void loadData() {
        // Request order: festivals for currentYear, the almanac for the view's current day, the
        // dream list (requested by hideLoading), icons of type 4, then the ad. Each result arrives
        // through its own callback.
        this.showError(currentYear + "-01-01");
        this.showHuangliError(binding.calendarView.getCurYear() + "-" + binding.calendarView.getCurMonth() + "-" + binding.calendarView.getCurDay());
        this.hideLoading();
        requestIcons(4);
        if (RomUtils.ModuleNamerZGJM) {
            binding.topLayout.setVisibility(View.VISIBLE);
        }
        //加载信息流广告
        loadCalendarAd();
    }

    @Override
    public void requestIcons(int type) {
        // Nothing is requested, and the close button and header stay in their layout state, unless
        // RomUtils.ModuleNamerZYBG is set.
        if (RomUtils.ModuleNamerZYBG) {
            binding.closeIv.setVisibility(View.VISIBLE);
            binding.headerLayout.setVisibility(View.VISIBLE);
            UserDataSource.getInstance().loadIcons(this, type);
        }
    }

    @Override
    public void showIcons(List<Icons> results) {
        // GossipAdapter shows at most four of these.
        gossipAdapter.setData(results);
    }
    /**
     * 加载具体日期的黄历
     * @param data
     */
    @Override
    public void showHuangliError(String data) {
        // The result comes back through showHuangli.
        CalendarDataSource.getInstance().loadHuangli(this, data);
    }

    /**
     * 加载日历数据
     * @param data
     */
    @Override
    public void showError(String data) {
        //加载日历数据
        CalendarDataSource.getInstance().loadFestivals(this, data);
    }

    //加载周公解梦
    @Override
    public void showDreamPopular(List<DreamPopularResults> results) {
        dreamAdapter.setData(results);
    }

    @Override
    public void hideLoading() {
        // Requests the popular dream list; the result arrives through showDreamPopular.
        CalendarDataSource.getInstance().loadDreamPopular(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
            break;
            case R.id.tv_dream_more:
                IntentUtils.openBrowserWithTitle(this,AppConfig.getConfig().feed.feedEndPoint + "api/ZGJM", "周公解梦");
            break;
            case R.id.hexagram:
                IntentUtils.openBrowserWithTitle(this, "https://fortune.example/yishengbazixiangpi/index?channel=YOUR_CHANNEL_ID", "测八字");
            break;
            case R.id.tv_title:
                // The cancel callback does nothing; a chosen date is handled by
                // onWheelDateSelected.
                ViewUtils.showDatePicker(this, this::onWheelDateSelected, () -> {});
            break;
            default:
            break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.StatusBarTransparentForWindow();
        binding = (ActivityCalendarBinding) getBindView();
        // The window is made transparent above this, so the top padding pushes content below the
        // visible top edge.
        int top = ScreenUtil.getVisibleTop(this);
        binding.bottomLayout.setPadding(0, top, 0, 0);
        binding.scheduleRecycler.setDivider(ColorUtil.getColor(R.color.app_color_ff), ScreenUtil.dpToPx(15.0F));
        dreamAdapter = new DreamSearchAdapter(this);
        binding.scheduleRecycler.setAdapter(dreamAdapter);
        binding.cityRecycler.setDivider(ColorUtil.getColor(R.color.app_color_ff), ScreenUtil.dpToPx(15.0F));
        gossipAdapter = new GossipAdapter(this);
        binding.cityRecycler.setAdapter(gossipAdapter);
        binding.calendarView.setOnCalendarSelectListener(this);
        // Must be set before loadData, which requests festivals for this year.
        currentYear = binding.calendarView.getCurYear();
        binding.todayTv.getPaint().setFakeBoldText(true);
        binding.lunarTv.getPaint().setFakeBoldText(true);
        ViewUtils.setTextSafely(binding.hintTv, binding.calendarView.getCurYear() + "年" + binding.calendarView.getCurMonth() + "月");
        // Same lunar text format as onCalendarSelect, built from the view's initially selected
        // date.
        ViewUtils.setTextSafely(binding.yearTv, (binding.calendarView.getSelectedCalendar().getLeapMonth() == 0 ? "" : "闰") + WeatherUtils.toChineseMonthName((binding.calendarView.getSelectedCalendar().getLunarCalendar().getMonth())) + WeatherUtils.toChineseDayNumber(binding.calendarView.getSelectedCalendar().getLunarCalendar().getDay()));
        ViewUtils.setDebouncedClickListener(binding.hintTv, this);
        ViewUtils.setDebouncedClickListener(binding.topLayout, this);
        ViewUtils.setDebouncedClickListener(binding.closeIv, this);
        ViewUtils.setDebouncedClickListener(binding.weekTv, this);
        ViewUtils.setDebouncedClickListener(binding.backIv, this);
        binding.searchEdit.setOnEditorActionListener((textView, actionId, keyEvent) -> onSearchAction(textView, actionId, keyEvent));
        // Runs last, because the callbacks it triggers write into the adapters created above.
        loadData();
    }
}
