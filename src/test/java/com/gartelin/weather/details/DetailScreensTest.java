/*
 * Opens the detail screens that the home tab leads to, each with the intent extras the app uses:
 * real-time weather, day detail, alerts, calendar, feedback and forecast video. Their contents are
 * checked against data fetched from the server ServerTest provides. A test that needs particular
 * weather scans a fixed list of places, stores the first match in CityManager and passes that
 * city's id to the screen. Almanac and home-page data are loaded through the data sources with a
 * view from ServerTest, and awaitCall returns what that view received. calls must be cleared
 * before each such load. Links are read from the started-activity queue and must target the in-app
 * browser.
 */
package com.gartelin.weather.details;

import static com.gartelin.weather.TestMain.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.gartelin.lib_basic.component.SimpleBrowserActivity;
import com.gartelin.lib_basic.config.BrowserConfig;
import com.gartelin.weather.R;
import com.gartelin.weather.ServerTest;
import com.gartelin.weather.TestMain;
import com.gartelin.weather.callback2.CalendarContract;
import com.gartelin.weather.callback2.WeatherContract;
import com.gartelin.weather.data.CityManager;
import com.gartelin.weather.entity.original.City;
import com.gartelin.weather.entity.original.HuangLiResults;
import com.gartelin.weather.entity.original.PushAlertResults;
import com.gartelin.weather.entity.original.WeatherHomePage;
import com.gartelin.weather.entity.original.weathers.AlarmsBean;
import com.gartelin.weather.entity.original.weathers.WeatherDataBean;
import com.gartelin.weather.entity.original.weathers.WeatherResults;
import com.gartelin.weather.network.CalendarDataSource;
import com.gartelin.weather.network.WeatherInfoDataSource;
import com.gartelin.weather.ui.weather.WeatherAlertActivity;
import com.gartelin.weather.ui.weather.WeatherDetailActivity;
import com.gartelin.weather.ui.weather.WeatherOpinionActivity;
import com.gartelin.weather.ui.weather.WeatherRealTimeActivity;
import com.gartelin.weather.ui.weather.WeatherVideoActivity;
import com.gartelin.weather.ui.weather.calendar.CalendarActivity;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.haibin.calendarview.CalendarView;
import com.xy.xylibrary.utils.RomUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import app.util.IntentUtils;
import wheelpicker.WheelPicker;
import wheelpicker.widgets.WheelDatePicker;

/** The detail screens the home tab opens, as it opens them, on the stand-in server's data. */
@RunWith(RobolectricTestRunner.class)
public class DetailScreensTest extends ServerTest {
    /**
     * Used to read started activities through its shadow and to build media data sources for the
     * player.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Places to try, as {id, name, lat, lng}: cities of different climates, then points over the
     * country. A test takes the first whose weather now has what it shows.
     */
    private static List<String[]> places() {
        // Eight fixed cities are tried first.
        List<String[]> places = new ArrayList<>(List.of(
                new String[]{"330100", "杭州", "30.27", "120.16"}, new String[]{"110000", "北京", "39.9", "116.4"},
                new String[]{"440100", "广州", "23.13", "113.27"}, new String[]{"230100", "哈尔滨", "45.8", "126.53"},
                new String[]{"510100", "成都", "30.57", "104.07"}, new String[]{"350200", "厦门", "24.48", "118.09"},
                new String[]{"341000", "黄山", "29.71", "118.34"}, new String[]{"440500", "汕头", "23.35", "116.68"}));
        // Latitudes 18 to 46 and longitudes 86 to 126 in steps of 2 give 15 × 21 = 315 grid
        // points, each offset by .5. For example, lat 30 and lng 120 give id p30_120 at 30.5,
        // 120.5.
        for (int lat = 18; lat <= 46; lat += 2) {
            for (int lng = 86; lng <= 126; lng += 2) {
                places.add(new String[]{"p" + lat + "_" + lng, "北纬" + lat + "°东经" + lng + "°", lat + ".5", lng + ".5"});
            }
        }
        return places;
    }

    /** Saves the first place whose weather matches, storing its weather as WeatherFragment does. */
    private City cityWith(Predicate<WeatherResults> wanted) {
        for (String[] place : places()) {
            // Each place costs one weather request, and the loop stops at the first match, so
            // later places are fetched only when earlier ones fail the predicate.
            WeatherResults weather = serverWeather(Double.parseDouble(place[2]), Double.parseDouble(place[3]));
            if (!wanted.test(weather)) {
                continue;
            }
            TestMain.addCity(place[0], place[1], place[2], place[3]);
            // The weather is keyed by the city id before it is stored under that city.
            weather.realmSet$primaryKey(place[0]);
            CityManager.getInstance().updateWeather(place[0], weather);
            // updateWeather completes asynchronously. The loop waits until the city reads back
            // with weather attached, then returns that freshly read city.
            TestMain.await(() -> CityManager.getInstance().findCity(place[0]).realmGet$weatherResults() != null);
            return CityManager.getInstance().findCity(place[0]);
        }
        // The test fails here, rather than getting null, when no place currently has such weather,
        // for example when there are no alarms anywhere.
        throw new AssertionError("no place has such weather now");
    }

    private static boolean hasAlarms(WeatherResults weather) {
        // A null alarm list and an empty one both count as no alerts.
        return weather.realmGet$alarms() != null && !weather.realmGet$alarms().isEmpty();
    }

    private HuangLiResults almanac(String date) {
        // Cleared first so that awaitCall cannot return an earlier showHuangli.
        calls.clear();
        CalendarDataSource.getInstance().loadHuangli(view(CalendarContract.HuangLiView.class), date);
        return awaitCall("showHuangli");
    }

    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    private static void click(View view) {
        // performClick returns false when the view has no click listener, so the assertion also
        // proves the view handles clicks. Idling then runs whatever the click posted.
        assertTrue(view.performClick());
        TestMain.idle();
    }

    /** A tap on a debounced view, as a user makes it: after the app's debounce windows. */
    private static void tap(View view) {
        assertTrue(TestMain.tap(view));
    }

    private BrowserConfig nextBrowserPage() {
        // Each call consumes one started activity, so successive calls see successive launches.
        // The BrowserConfig travels as a parcelable extra under IntentUtils.EXTRA.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SimpleBrowserActivity.class.getName(), next.getComponent().getClassName());
        return next.getParcelableExtra(IntentUtils.EXTRA);
    }

    @Test
    public void realTimeShowsTheStoredNowWithItsRainTrendAndHours() {
        // Needs a place with some rain in its trend, so the precipitation block is shown and the
        // chart has data.
        City city = cityWith(w -> w.realmGet$jiangyu().realmGet$data().stream().anyMatch(v -> v > 0));
        WeatherResults weather = city.realmGet$weatherResults();
        // Both ad switches are on, so the page asks for its ad; the last assertion checks how that
        // falls back.
        RomUtils.isOpenAd = true;
        RomUtils.WeatherRtPagesAdSwitch = true;
        View root = Robolectric.buildActivity(WeatherRealTimeActivity.class,
                intent(WeatherRealTimeActivity.class).putExtra("city_id", city.realmGet$city_id())).setup().get().getWindow().getDecorView();
        TestMain.settle();
        assertEquals(city.realmGet$city_name(), text(root, R.id.tv_city));
        // Appending "" turns the numeric temperature into the text the view shows.
        assertEquals(weather.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$tem() + "", text(root, R.id.tv_temperature));
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_precipitation).getVisibility());
        assertEquals(weather.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$distance(), text(root, R.id.tv_description));
        LineChart chart = root.findViewById(R.id.mLineChar);
        // The chart has one entry per value in the rain trend.
        assertEquals(weather.realmGet$jiangyu().realmGet$data().size(), chart.getData().getEntryCount());
        assertEquals(24, ((RecyclerView) root.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        // The page's ad is asked for and falls back: its place stays hidden.
        assertEquals(View.GONE, root.findViewById(R.id.ad_container).getVisibility());
    }

    @Test
    public void dayDetailHasATabPerDayEachWithItsAlmanacWhichLinksToTheCalendar() {
        City city = cityWith(w -> true);
        // Index 1 of the daily forecast is the day the screen is opened on, through the positon
        // extra of 1.
        WeatherDataBean tomorrow = city.realmGet$weatherResults().realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(1);
        WeatherDetailActivity screen = Robolectric.buildActivity(WeatherDetailActivity.class, intent(WeatherDetailActivity.class)
                .putExtra("city_id", city.realmGet$city_id()).putExtra("positon", 1)).setup().get();
        TabLayout tabs = screen.findViewById(R.id.tabs);
        // One tab per forecast day: 15 tabs.
        assertEquals(15, tabs.getTabCount());
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.fragments)).getCurrentItem());
        View page = page(screen, 1);
        // Stored dates use slashes, and the almanac is requested with dashes in their place.
        HuangLiResults day = almanac(tomorrow.realmGet$date().replace('/', '-'));
        // Waits until the page shows the lunar month and day from that same almanac.
        TestMain.await(() -> text(page, R.id.lunar_text).equals(day.nongli_month + day.nongli_day));
        assertEquals(tomorrow.realmGet$maxtem() + "~" + tomorrow.realmGet$mintem() + "°", text(page, R.id.temperature_text));
        assertEquals(tomorrow.realmGet$date() + " 星期" + day.week, text(page, R.id.date_text));
        assertTrue(text(page, R.id.yi_text).startsWith(day.yi.get(0).values.get(0)));

        // The list expanded, then the trend and the list again: the list is back to 7 days, as
        // its button says.
        View days = page.findViewById(R.id.daily_forecast);
        TestMain.tap(days.findViewById(R.id.rb_list));
        // The debounced helper asserts that the tap was handled, unlike the bare TestMain.tap
        // calls around it.
        tap(days.findViewById(R.id.btn_more));
        RecyclerView daily = days.findViewById(R.id.recycler);
        // Expanded, the list shows all 15 days.
        assertEquals(15, daily.getAdapter().getItemCount());
        TestMain.tap(days.findViewById(R.id.rb_trend));
        TestMain.tap(days.findViewById(R.id.rb_list));
        assertEquals("查看15日预报", text(days, R.id.btn_more));
        assertEquals(7, daily.getAdapter().getItemCount());

        tap(page.findViewById(R.id.calendar_layout));
        // The calendar link only starts CalendarActivity, which is read from the queue and not
        // built.
        assertEquals(CalendarActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Matches the page by its pos argument. Fragments without arguments are skipped, and a missing
     * page fails the test.
     */
    private static View page(WeatherDetailActivity screen, int position) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment.getArguments() != null && fragment.getArguments().getInt("pos") == position) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no page " + position);
    }

    @Test
    public void alertsOfTheStoredCityEachGetATab() {
        City city = cityWith(DetailScreensTest::hasAlarms);
        List<AlarmsBean> alarms = city.realmGet$weatherResults().realmGet$alarms();
        WeatherAlertActivity screen = Robolectric.buildActivity(WeatherAlertActivity.class, intent(WeatherAlertActivity.class)
                .putExtra("position", 0).putExtra("cityId", city.realmGet$city_id()).putExtra("cityName", city.realmGet$city_name())).setup().get();
        TestMain.idle();
        // Opened for a stored city, the toolbar shows that city's name.
        assertEquals(city.realmGet$city_name(), screen.getToolBarTitle().getText().toString());
        TabLayout tabs = screen.findViewById(R.id.tabs);
        assertEquals(alarms.size(), tabs.getTabCount());
        // Each tab's title is its alarm's type.
        assertEquals(alarms.get(0).realmGet$alarm_type(), text(tabs.getTabAt(0).getCustomView(), R.id.tv_title));
        View page = screen.getSupportFragmentManager().getFragments().get(0).getView();
        assertEquals(alarms.get(0).realmGet$alarm_desc(), text(page, R.id.desc_text));
        // The page title is the type, then the level, then 预警.
        assertEquals(alarms.get(0).realmGet$alarm_type() + alarms.get(0).realmGet$alarm_level() + "预警", text(page, R.id.title_text));
    }

    @Test
    public void pushedAlertOpensWithItsTitleAndAlerts() {
        WeatherResults weather = cityWith(DetailScreensTest::hasAlarms).realmGet$weatherResults();
        // A pushed alert arrives as Gson JSON in the alertjosn extra. Its alerts are copied from a
        // real place's alarms into a plain ArrayList.
        PushAlertResults push = new PushAlertResults();
        push.status = "1";
        push.title = "预警推送";
        push.alerts = new ArrayList<>(weather.realmGet$alarms());
        WeatherAlertActivity screen = Robolectric.buildActivity(WeatherAlertActivity.class, intent(WeatherAlertActivity.class)
                .putExtra("alertjosn", new Gson().toJson(push))).setup().get();
        TestMain.idle();
        // Here the title comes from the push, not from a city.
        assertEquals("预警推送", screen.getToolBarTitle().getText().toString());
        assertEquals(push.alerts.size(), ((TabLayout) screen.findViewById(R.id.tabs)).getTabCount());
        View page = screen.getSupportFragmentManager().getFragments().get(0).getView();
        assertEquals(push.alerts.get(0).realmGet$alarm_desc(), text(page, R.id.desc_text));
    }

    @Test
    public void calendarShowsTheDaysAlmanacMarksFestivalsJumpsByThePickerAndSearchesDreams() throws IOException {
        // Both RomUtils module switches are set before the screen is built. The ll_dream section
        // is expected to be visible below.
        RomUtils.ModuleNamerZGJM = true;
        RomUtils.ModuleNamerZYBG = true;
        CalendarActivity screen = Robolectric.buildActivity(CalendarActivity.class, intent(CalendarActivity.class)).setup().get();
        CalendarView month = screen.findViewById(R.id.calendarView);
        // The date is built from the calendar's current day without zero padding, so month 3 and
        // day 7 end in -3-7.
        HuangLiResults today = almanac(month.getCurYear() + "-" + month.getCurMonth() + "-" + month.getCurDay());
        TestMain.await(() -> text(screen, R.id.tv_should).length() > 0);
        assertTrue(text(screen, R.id.tv_should).startsWith(today.yi.get(0).values.get(0)));
        RecyclerView icons = screen.findViewById(R.id.gossipRecycler);
        RecyclerView dreams = screen.findViewById(R.id.dreamRecycler);
        // Both lists must be filled before their first rows are tapped below.
        TestMain.await(() -> icons.getAdapter().getItemCount() > 0 && dreams.getAdapter().getItemCount() > 0);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_dream).getVisibility());

        // The date picker jumps to 2025-10-01: its almanac, and the festivals of 2025 get marked.
        tap(screen.findViewById(R.id.tv_title));
        BottomSheetDialog picker = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        WheelDatePicker wheels = picker.findViewById(R.id.wp_data);
        // The year, month and day wheels sit at children 0, 2 and 4. Each call passes the picked
        // value and then its position, so month 10 is at position 9 and day 1 at position 0.
        wheels.onItemSelected((WheelPicker) wheels.getChildAt(0), 2025, 0);
        wheels.onItemSelected((WheelPicker) wheels.getChildAt(2), 10, 9);
        wheels.onItemSelected((WheelPicker) wheels.getChildAt(4), 1, 0);
        tap(picker.findViewById(R.id.btn_complete));
        assertEquals("2025年10月", text(screen, R.id.tv_title));
        HuangLiResults national = almanac("2025-10-01");
        // Waits for that day's almanac. Settling then lets the year's marks load before the day is
        // selected and its scheme is read.
        TestMain.await(() -> text(screen, R.id.tv_should).startsWith(national.yi.get(0).values.get(0)));
        TestMain.settle();
        month.scrollToCalendar(2025, 10, 1, false, false);
        assertEquals("休", month.getSelectedCalendar().getScheme());

        // A fortune icon and a popular dream open in the in-app browser; so does a search.
        tap(icons.findViewHolderForAdapterPosition(0).itemView);
        // An icon may link to any http address.
        assertTrue(nextBrowserPage().url.startsWith("http"));
        tap(dreams.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_content));
        // A popular dream searches by its text through the keywored parameter.
        assertTrue(nextBrowserPage().url.contains("api/ZGJM?keywored="));
        EditText search = screen.findViewById(R.id.et_search);
        search.setText("梦见下雨");
        // The search key sends the Uri-encoded query to the browser, so the URL must end with
        // exactly that encoding.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        String page = nextBrowserPage().url;
        assertTrue(page.endsWith("api/ZGJM?keywored=" + Uri.encode("梦见下雨")));
        // The built URL is also requested, to check that the server answers it with 200.
        HttpURLConnection dreamPage = (HttpURLConnection) new URL(page).openConnection();
        assertEquals(200, dreamPage.getResponseCode());
    }

    @Test
    public void feedbackPicksWhatTheWeatherReallyIsAndSubmitsIt() {
        City city = cityWith(w -> true);
        WeatherOpinionActivity screen = Robolectric.buildActivity(WeatherOpinionActivity.class, intent(WeatherOpinionActivity.class)
                .putExtra("cityName", city.realmGet$city_name()).putExtra("locateAddress", "")
                .putExtra("lat", city.realmGet$lat()).putExtra("lng", city.realmGet$lng())).setup().get();
        // The card gets its listener only once the screen has loaded, so the taps wait for that.
        TestMain.await(() -> screen.findViewById(R.id.card_yu).hasOnClickListeners());
        // Submitting before a weather kind is picked leaves the screen open.
        tap(screen.findViewById(R.id.btn_complete));
        assertFalse(screen.isFinishing());

        // Opening the rain card shows its list of kinds, with 中雨 at position 1.
        click(screen.findViewById(R.id.card_yu));
        RecyclerView kinds = screen.findViewById(R.id.top_recycler);
        assertEquals(View.VISIBLE, kinds.getVisibility());
        TestMain.idle();
        assertEquals("中雨", text(kinds.findViewHolderForAdapterPosition(1).itemView, R.id.tv_skycon));
        tap(kinds.findViewHolderForAdapterPosition(1).itemView);
        tap(screen.findViewById(R.id.btn_complete));
        // Submitting with a kind picked finishes the screen and shows a success toast.
        TestMain.await(screen::isFinishing);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
    }

    private String videoUrl() {
        // Cleared first so that awaitCall cannot return an earlier showHomePage.
        calls.clear();
        WeatherInfoDataSource.getInstance().loadHomePage(view(WeatherContract.HomePageView.class));
        // The explicit type argument fixes what awaitCall returns, so the video URL can be read
        // directly.
        return this.<WeatherHomePage>awaitCall("showHomePage").video.video_url;
    }

    @Test
    public void forecastVideoPlaysWithItsPanelAndBackLeavesFullScreenThenTheScreen() throws IOException {
        String url = videoUrl();
        // The server must serve the file as video/mp4 before the player is pointed at it.
        HttpURLConnection file = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, file.getResponseCode());
        assertEquals("video/mp4", file.getContentType());
        // ShadowMediaPlayer needs media info for this data source, or playback cannot start. 60000
        // ms of duration with no preparation delay shows as a total of 01:00.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(url)), new ShadowMediaPlayer.MediaInfo(60000, 0));
        ActivityController<WeatherVideoActivity> controller = Robolectric.buildActivity(WeatherVideoActivity.class,
                intent(WeatherVideoActivity.class).putExtra("video_url", url)).setup();
        WeatherVideoActivity screen = controller.get();
        // Not on Wi-Fi: the panel asks first.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.llAlert).getVisibility());
        // Confirming the panel starts playback, and three seconds of main-looper time let the
        // total appear.
        click(screen.findViewById(R.id.tvConfirm));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("01:00", text(screen, R.id.total));
        // ivRight switches to full screen. The first back only leaves it, and the second finishes
        // the screen.
        click(screen.findViewById(R.id.ivRight));
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        // Drives the activity through the rest of its lifecycle after the test.
        controller.pause().stop().destroy();
    }

    @Test
    public void forecastVideoMissingOnTheServerFailsCleanly() throws IOException {
        // Changing the file name gives a URL that the server answers with 404.
        String url = videoUrl().replace(".mp4", "-gone.mp4");
        HttpURLConnection file = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(404, file.getResponseCode());
        // The player is made to fail on that source the way the server does.
        ShadowMediaPlayer.addException(DataSource.toDataSource(app, Uri.parse(url)), new IOException("HTTP 404"));
        WeatherVideoActivity screen = Robolectric.buildActivity(WeatherVideoActivity.class,
                intent(WeatherVideoActivity.class).putExtra("video_url", url)).setup().get();
        // After confirming, the panel comes back with the failure text and a retry button.
        click(screen.findViewById(R.id.tvConfirm));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.llAlert).getVisibility());
        assertEquals("播放失败", text(screen, R.id.tvAlert));
        assertEquals("重试", text(screen, R.id.tvConfirm));
    }
}
