/*
 * Exercises the weather tab of MainActivity against the test server, using the two cities that
 * HomeTabs saves. Each test builds the activity, reaches the pager or one city page through the
 * HomeTabs helpers, and waits for the page's eight sections. It then taps, swipes or refreshes and
 * checks the header, the City stored in CityManager, or the Intent the tap started. Expected
 * values are read back from the stored weather, so the assertions follow whatever the server
 * returned rather than fixed numbers.
 */
package com.gartelin.weather.home;

import static com.gartelin.weather.TestMain.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gartelin.lib_basic.component.SimpleBrowserActivity;
import com.gartelin.weather.R;
import com.gartelin.weather.TestMain;
import com.gartelin.weather.data.CityManager;
import com.gartelin.weather.databinding.FragmentWeatherBinding;
import com.gartelin.weather.databinding.ItemWeatherAdvertBinding;
import com.gartelin.weather.entity.original.City;
import com.gartelin.weather.entity.original.weathers.WeatherDataBean;
import com.gartelin.weather.entity.original.weathers.WeatherResults;
import com.gartelin.weather.ui.MainActivity;
import com.gartelin.weather.ui.city.CityManageActivity;
import com.gartelin.weather.ui.share.ShareWeatherActivity;
import com.gartelin.weather.ui.weather.WeatherAlertActivity;
import com.gartelin.weather.ui.weather.WeatherDetailActivity;
import com.gartelin.weather.ui.weather.WeatherFragment;
import com.gartelin.weather.ui.weather.WeatherOpinionActivity;
import com.gartelin.weather.ui.weather.WeatherPagerFragment;
import com.gartelin.weather.ui.weather.WeatherRealTimeActivity;
import com.gartelin.weather.ui.weather.WeatherVideoActivity;
import com.gartelin.weather.ui.weather.calendar.CalendarActivity;
import com.xy.xylibrary.utils.RomUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.lang.reflect.Field;
import java.util.Arrays;

import app.util.PreferenceUtils;

/** The weather tab: one page per saved city, loading, refresh, sections and what they open. */
@RunWith(RobolectricTestRunner.class)
public class WeatherTabTest extends HomeTabs {

    /**
     * Reads the saved city through CityManager at the moment of the call. The tests call it again
     * after each load instead of keeping an earlier result.
     */
    private static City stored(String cityId) {
        return CityManager.getInstance().findCity(cityId);
    }

    @Test
    public void pagesFollowTheSavedCitiesSwipesAndCityEvents() {
        // setup() drives create, start, resume and visible, so the pager fragment and its adapter
        // exist when the next lines read them.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WeatherPagerFragment pager = pager(main);
        assertEquals(2, pager.binding.viewPager.getAdapter().getCount());
        // The header for the located city is the city name and the locate address, joined by two
        // spaces.
        assertEquals("西湖区  文三路", pager.binding.cityText.getText().toString());

        pager.binding.viewPager.setCurrentItem(1);
        // Gives the page change a second on the main looper to settle before the header and
        // indicator dots are read.
        advance(1000);
        assertEquals("北京", pager.binding.cityText.getText().toString());
        assertEquals("110000", WeatherPagerFragment.getCurrentCityId());
        // The indicator shows the current dot at alpha 1 and the other dot dimmed to 0.4.
        assertEquals(1f, pager.binding.indicator.getChildAt(1).getAlpha(), 0.01f);
        assertEquals(0.4f, pager.binding.indicator.getChildAt(0).getAlpha(), 0.01f);

        boolean[] done = {false};
        // A third city is added while page 1 is current. The count becomes 3, the current index
        // stays 1 and the header shows the new city, so the new page sits at index 1, ahead of the
        // city that was there.
        CityManager.getInstance().addCity(TestMain.entity("310000", "上海", "31.23", "121.47"), city -> done[0] = true);
        await(() -> done[0]);
        assertEquals(3, pager.binding.viewPager.getAdapter().getCount());
        assertEquals(1, pager.binding.viewPager.getCurrentItem());
        assertEquals("上海", pager.binding.cityText.getText().toString());

        // The delete callback clears the same flag, so the wait ends only once the deletion is
        // handled. The header then returns to the city that was shown before the addition.
        CityManager.getInstance().deleteCity("310000", () -> done[0] = false);
        await(() -> !done[0]);
        assertEquals(2, pager.binding.viewPager.getAdapter().getCount());
        assertEquals("北京", pager.binding.cityText.getText().toString());
    }

    @Test
    public void aPageShowsStoredWeatherAtOnceThenLoadsStoresAndUpdatesTheWidget() {
        // Waits until the first start's load has saved weather for the located city.
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> stored("location").getWeatherResults() != null);
        // The current temperature comes from the stored response, so the expected row text matches
        // whatever the server answered.
        int tem = stored("location").getWeatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$tem();
        // A completed load also leaves a non-zero time under last_update_time_key and an
        // action_update_notify broadcast.
        assertTrue(PreferenceUtils.getLong("last_update_time_key", 0) > 0);
        assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> "action_update_notify".equals(i.getAction())));
        assertEquals(tem + "°", text(row(page(first, 0), 0), R.id.temperature_text));

        // Started again: the stored weather is on the page before any answer comes in.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // No wait here: the second activity must already show all eight sections, built from the
        // weather stored by the first run.
        assertEquals(8, list(page(again, 0)).getAdapter().getItemCount());
    }

    @Test
    public void aFailedLoadWithNothingStoredShowsTheErrorRowWhoseRetryReloads() {
        // With the server down and nothing stored, the page's first item uses the error layout and
        // the pager's status text shows the network message.
        stopServer();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WeatherFragment page = page(main, 0);
        await(() -> list(page).getAdapter().getItemViewType(0) == R.layout.item_weather_page_error);
        assertEquals("网络异常，请稍后再试", pager(main).binding.statusText.getText().toString());

        // Once the server is back, the test taps btn_retry on the error row. The page must then
        // fill to eight sections and save the result.
        startServer();
        await(() -> list(page).findViewHolderForAdapterPosition(0) != null);
        TestMain.tap(list(page).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_retry));
        await(() -> list(page).getAdapter().getItemCount() == 8);
        assertNotNull(stored("location").getWeatherResults());
    }

    @Test
    public void pullToRefreshRelocatesAndReloadsAndSoDoesAResumeTenMinutesLater() throws Exception {
        // The location fix is set in a different district, so a successful relocation on refresh
        // visibly renames the located city.
        TestMain.setLocation(app, 30.2420, 120.1690, "上城区");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        WeatherPagerFragment pager = pager(controller.get());
        WeatherFragment page = page(controller.get(), 0);
        row(page, 0);
        // Waits for the status bar to hide, so the refresh below starts after the first load has
        // finished.
        await(() -> pager.binding.statusLayout.getVisibility() != View.VISIBLE);

        // The reference is kept so the wait below can detect, by identity, that the refresh stored
        // a new WeatherResults.
        WeatherResults loaded = stored("location").getWeatherResults();
        ((FragmentWeatherBinding) page.getBindView()).refreshLayout.autoRefresh();
        await(() -> stored("location").getWeatherResults() != loaded);
        // Relocation renames the city but keeps the earlier locate address in the header.
        assertEquals("上城区", stored("location").getCity_name());
        assertEquals("上城区  文三路", pager.binding.cityText.getText().toString());

        WeatherResults refreshed = stored("location").getWeatherResults();
        // lastUpdateTime is private, so reflection sets it 11 minutes back (11 * 60 * 1000 =
        // 660000 ms). The pause and resume that follow must then start another load.
        Field last = WeatherFragment.class.getDeclaredField("lastUpdateTime");
        last.setAccessible(true);
        last.setLong(page, System.currentTimeMillis() - 11 * 60 * 1000);
        controller.pause().resume();
        await(() -> stored("location").getWeatherResults() != refreshed);
    }

    @Test
    public void aLocationDeniedOnPullToRefreshStillEndsTheRefresh() {
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WeatherFragment page = page(main, 0);
        row(page, 0);
        FragmentWeatherBinding binding = (FragmentWeatherBinding) page.getBindView();
        binding.refreshLayout.autoRefresh();
        // The permission request is recorded on the activity. The test answers it by calling the
        // fragment's onRequestPermissionsResult itself, with every asked permission denied.
        await(() -> shadowOf(main).getLastRequestedPermission() != null);
        String[] asked = shadowOf(main).getLastRequestedPermission().requestedPermissions;
        // One PERMISSION_DENIED per requested permission, so the result array matches the length
        // of the asked array.
        int[] denied = new int[asked.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        page.onRequestPermissionsResult(WeatherFragment.REQUEST_LOCATION_PERMISSION, asked, denied);
        // Even after a denial, the refresh spinner must stop.
        await(() -> !binding.refreshLayout.isRefreshing());
    }

    @Test
    public void sectionsShowTheServersWeatherAndItsHomePage() {
        // These static switches turn on the optional sections and the ad row for this test only.
        // HomeTabs set-up had turned isOpenAd off.
        RomUtils.ModuleNamerZYBG = true;
        RomUtils.ModuleNamerSHZSICON = true;
        RomUtils.isOpenAd = true;
        RomUtils.HomeReportInfoAdSwitch = true;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WeatherFragment page = page(main, 0);
        View first = row(page, 0);
        await(() -> pager(main).getWeatherHomePage() != null);
        WeatherDataBean today = stored("location").getWeatherResults().realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(0);
        // Today's range is the first daily entry's max and min, joined by a slash and followed by
        // ℃.
        assertEquals(today.realmGet$maxtem() + "/" + today.realmGet$mintem() + "℃", text(first, R.id.today_temp_text));
        TestMain.tap(first.findViewById(R.id.typhoon_layout));
        assertEquals(SimpleBrowserActivity.class.getName(), startedClass(started()));

        ItemWeatherAdvertBinding ad = DataBindingUtil.getBinding(row(page, 2));
        // The ad row at position 2 is expected to end with its container GONE.
        await(() -> ad.adContainer.containerLayout.getVisibility() == View.GONE);
        View days = row(page, 3);
        // rb_list switches the daily section to its list, which starts with 7 items; btn_more then
        // extends it to 15.
        TestMain.tap(days.findViewById(R.id.rb_list));
        RecyclerView daily = days.findViewById(R.id.recycler);
        assertEquals(View.VISIBLE, daily.getVisibility());
        assertEquals(7, daily.getAdapter().getItemCount());
        TestMain.tap(days.findViewById(R.id.btn_more));
        assertEquals(15, daily.getAdapter().getItemCount());

        View index = row(page, 6);
        TestMain.tap(index.findViewById(R.id.ll_dressing));
        // The dressing item opens a DialogFragment tagged BasicDialog, whose description starts
        // with the dressing label.
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("BasicDialog");
        assertTrue(text(dialog.getView(), R.id.tv_name_desc).startsWith("穿衣："));
        TestMain.tap(index.findViewById(R.id.ll_calendar));
        assertEquals(CalendarActivity.class.getName(), startedClass(started()));
        RecyclerView grid = index.findViewById(R.id.recycler);
        // The last cell of the index grid opens the in-app browser.
        TestMain.tap(grid.getChildAt(grid.getChildCount() - 1));
        assertEquals(SimpleBrowserActivity.class.getName(), startedClass(started()));

        // Row 7 is the video section.
        TestMain.tap(row(page, 7).findViewById(R.id.layout));
        assertEquals(WeatherVideoActivity.class.getName(), startedClass(started()));
    }

    @Test
    public void sectionClicksOpenWhatTheFragmentOpens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WeatherFragment page = page(main, 0);
        View first = row(page, 0);
        // Each tap is followed by a started() read, which consumes that Intent, so the next check
        // sees only the next tap's Intent.
        TestMain.tap(first.findViewById(R.id.temperature_text));
        assertEquals(WeatherRealTimeActivity.class.getName(), startedClass(started()));
        ViewGroup future = first.findViewById(R.id.future_layout);
        // The last child of future_layout is driven through TestMain.touch rather than tap, and it
        // opens the opinion page.
        TestMain.touch(future.getChildAt(future.getChildCount() - 1));
        assertEquals(WeatherOpinionActivity.class.getName(), startedClass(started()));
        TestMain.tap(first.findViewById(R.id.tomorrow_layout));
        Intent detail = started();
        assertEquals(WeatherDetailActivity.class.getName(), startedClass(detail));
        // Tomorrow is passed as index 1 under the extra key "positon", spelled as the code spells
        // it.
        assertEquals(1, detail.getIntExtra("positon", -1));
        // Alarms depend on the server's data, so the marquee check runs only when the stored
        // result holds at least one alarm.
        if (stored("location").getWeatherResults().realmGet$alarms().size() > 0) {
            TestMain.tap(((android.view.ViewGroup) first.findViewById(R.id.marqueeView)).getChildAt(0));
            assertEquals(WeatherAlertActivity.class.getName(), startedClass(started()));
        }
        // Some taps switch MainActivity's tab instead of starting a page: air_level_text selects
        // tab 2, and row 4's btn_fort_day_more, tapped from tab 0, selects tab 1.
        TestMain.tap(first.findViewById(R.id.air_level_text));
        assertEquals(2, main.getCurrentPosition());
        main.setCurrentTab(0);
        TestMain.tap(row(page, 4).findViewById(R.id.btn_fort_day_more));
        assertEquals(1, main.getCurrentPosition());
    }

    @Test
    public void theBroadcastSpeaksTheCitysTextAndStopsOnPageChange() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        WeatherFragment page = page(controller.get(), 0);
        ImageView button = row(page, 0).findViewById(R.id.broadcast_view);
        TestMain.tap(button);
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The test reports a successful init to the listener, after which the tap's text is
        // spoken.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        String bobao = stored("location").getWeatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$bobao_text();
        // The spoken text is a fixed prefix, then the city name, then the stored bobao_text.
        assertEquals("小助手为您预报，西湖区" + bobao, shadowOf(tts).getLastSpokenText());
        // While speech runs, the button shows the platform pause icon.
        assertEquals(android.R.drawable.ic_media_pause, shadowOf(button.getDrawable()).getCreatedFromResId());

        // Moving to page 1 must stop the speech and switch the button away from the pause icon.
        pager(controller.get()).binding.viewPager.setCurrentItem(1);
        advance(100);
        assertTrue(shadowOf(tts).isStopped());
        assertFalse(android.R.drawable.ic_media_pause == shadowOf(button.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void headerButtonsOpenCityManagementAndSharing() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WeatherPagerFragment pager = pager(main);
        pager.binding.viewPager.setCurrentItem(1);
        row(page(main, 1), 0);
        // addImage opens city management with selPosition set to the current pager index, which is
        // 1 here.
        TestMain.tap(pager.binding.addImage);
        Intent manage = started();
        assertEquals(CityManageActivity.class.getName(), startedClass(manage));
        assertEquals(1, manage.getIntExtra("selPosition", -1));
        // The test waits until the second city's weather is stored, then taps share. The share
        // Intent carries that city's name under "city".
        await(() -> stored("110000").getWeatherResults() != null);
        TestMain.tap(pager.binding.shareImage);
        Intent share = started();
        assertEquals(ShareWeatherActivity.class.getName(), startedClass(share));
        assertEquals("北京", share.getStringExtra("city"));
    }
}
