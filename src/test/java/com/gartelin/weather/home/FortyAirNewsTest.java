/*
 * Drives MainActivity's 40-day, air-quality and news tabs on the located city's stored weather.
 * Their contents are checked against that weather and against the home page's almanac. Each test
 * builds MainActivity, calls HomeTabs' row on the first page, switches tab and advances time. Tab
 * fragments are found by the tag tabN and read through their data bindings. Launched screens are
 * read from the started-activity queue with HomeTabs' started helpers and then built from the same
 * intents.
 */
package com.gartelin.weather.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gartelin.lib_basic.component.BasicFragment;
import com.gartelin.weather.R;
import com.gartelin.weather.TestMain;
import com.gartelin.weather.data.CityManager;
import com.gartelin.weather.databinding.ActivityTempRainChangeBinding;
import com.gartelin.weather.databinding.FragmentAirQualityBinding;
import com.gartelin.weather.databinding.FragmentFortDayBinding;
import com.gartelin.weather.databinding.FragmentNewsChildBinding;
import com.gartelin.weather.databinding.FragmentTabNewsBinding;
import com.gartelin.weather.entity.original.HuangLiResults;
import com.gartelin.weather.entity.original.weathers.AqiDataBean;
import com.gartelin.weather.entity.original.weathers.WeatherDataBean;
import com.gartelin.weather.entity.original.weathers.WeatherResults;
import com.gartelin.weather.ui.MainActivity;
import com.gartelin.weather.ui.fortyday.TempRainChangeActivity;
import com.gartelin.weather.ui.news.NewChildFragment;
import com.gartelin.weather.ui.weather.AqiIndexActivity;
import com.gartelin.weather.utils.WeatherUtils;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

import io.realm.RealmList;

import app.util.DateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/** The 40-day, air and news tabs on the current city's weather, and the screens they open. */
@RunWith(RobolectricTestRunner.class)
public class FortyAirNewsTest extends HomeTabs {

    /** MainActivity with the located city's weather loaded, showing the given tab. */
    private MainActivity mainOnTab(int tab) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs before the tab switch, so the located city's weather is in place when the tab
        // shows.
        row(page(main, 0), 0);
        main.setCurrentTab(tab);
        advance(100);
        return main;
    }

    private static <B extends androidx.databinding.ViewDataBinding> B binding(Fragment fragment) {
        // Assumes every tab fragment is a BasicFragment. The binding type is inferred from the
        // caller's variable.
        return ((BasicFragment) fragment).getBindView();
    }

    /** The resource an image view or a view's background was loaded from. */
    private static int drawn(View view) {
        // Image views are checked by their drawable and other views by their background. The
        // shadow reports the resource id each was created from.
        return shadowOf(view instanceof ImageView ? ((ImageView) view).getDrawable() : view.getBackground()).getCreatedFromResId();
    }

    private static WeatherResults weather() {
        // The located city is stored under the id "location".
        return CityManager.getInstance().findCity("location").getWeatherResults();
    }

    @Test
    public void fortyDayGridWithLunarDaysPagesMonthsSelectsDaysAndOpensTheChangeLists() {
        MainActivity main = mainOnTab(1);
        FragmentFortDayBinding forty = binding(main.getSupportFragmentManager().findFragmentByTag("tab1"));
        // The located city's district and street, joined by two spaces.
        assertEquals("西湖区  文三路", forty.tvCityName.getText().toString());
        RealmList<WeatherDataBean> days = weather().realmGet$weather().realmGet$weatherday().realmGet$weatherdatas();
        // The grid's data may begin before the first forecast day, so today's cell is found by
        // that day's position.
        int today = forty.pageGridView.getDatas().indexOf(days.get(0));
        HuangLiResults huangli = pager(main).getWeatherHomePage().huangli;
        GridView grid = (GridView) forty.pageGridView.getViewPager().getChildAt(0);
        String label = ((TextView) grid.getAdapter().getView(today, null, grid).findViewById(R.id.tv_day)).getText().toString();
        // The cell shows the lunar day. On 初一, the first of a lunar month, it shows the month
        // instead.
        assertEquals("初一".equals(huangli.nongli_day) ? huangli.nongli_month : huangli.nongli_day, label);
        // The blank cells after the forecast go on from the day after its last day.
        assertEquals(DateUtil.getDateAfterDays(days.size()), forty.pageGridView.getDataAt(today + days.size()).realmGet$date());

        TestMain.tap(forty.ivNext);
        // perPage is the cell count of page 0, so getDataAt(perPage) is the first cell of page 1,
        // the one now shown.
        int perPage = grid.getAdapter().getCount();
        assertEquals(1, forty.pageGridView.getViewPager().getCurrentItem());
        assertTrue(forty.ivPrev.isEnabled());
        String[] ymd = forty.pageGridView.getDataAt(perPage).realmGet$date().split("/");
        // parseInt drops leading zeros, so date parts "03" and "07" read as 3月7日.
        assertEquals(Integer.parseInt(ymd[1]) + "月" + Integer.parseInt(ymd[2]) + "日", forty.tvDate.getText().toString());
        // The dots and the highlight follow the page, also when swiped back.
        ViewGroup dots = forty.pageGridView.findViewById(R.id.ll_dot);
        assertEquals(R.drawable.shape_dot_selected, drawn(dots.getChildAt(1).findViewById(R.id.v_dot)));
        // Once the page has moved, today's cell on page 0 uses the unselected shape.
        assertEquals(R.drawable.shape_item_fort_day_unselector, drawn(grid.getAdapter().getView(today, null, grid).findViewById(R.id.layout)));
        // Swiping back is done by setting the pager's item directly.
        forty.pageGridView.getViewPager().setCurrentItem(0);
        assertEquals(R.drawable.shape_dot_selected, drawn(dots.getChildAt(0).findViewById(R.id.v_dot)));
        assertEquals(R.drawable.shape_dot_normal, drawn(dots.getChildAt(1).findViewById(R.id.v_dot)));

        TestMain.tap(forty.tvTempDays);
        Intent temp = started();
        assertEquals(TempRainChangeActivity.class.getName(), startedClass(temp));
        assertEquals("temp", temp.getStringExtra("type"));
        TempRainChangeActivity list = Robolectric.buildActivity(TempRainChangeActivity.class, temp).setup().get();
        // The temperature list is as long as the larger of the sharp-rise and sharp-drop lists.
        int rises = WeatherUtils.filterSharpTempRise(days).size(), drops = WeatherUtils.filterSharpTempDrop(days).size();
        assertEquals(Math.max(rises, drops), ((ActivityTempRainChangeBinding) list.getBindView()).recyclerView.getAdapter().getItemCount());
        TestMain.tap(forty.tvRainDays);
        Intent rain = started();
        assertEquals("rain", rain.getStringExtra("type"));
        list = Robolectric.buildActivity(TempRainChangeActivity.class, rain).setup().get();
        // The rain list has one row per rainy day in the forecast.
        assertEquals(WeatherUtils.filterRainyWeather(days).size(), ((ActivityTempRainChangeBinding) list.getBindView()).recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void airTabShowsTheCitysAqiAndItsButtonOpensTheIndex() {
        MainActivity main = mainOnTab(2);
        FragmentAirQualityBinding air = binding(main.getSupportFragmentManager().findFragmentByTag("tab2"));
        // The real-time air data the tab is expected to show.
        AqiDataBean now = weather().realmGet$aqi().realmGet$aqirealtime().realmGet$aqidata();
        assertEquals("西湖区  文三路", air.textTwo.getText().toString());
        assertEquals(now.realmGet$air_tips(), air.textOne.getText().toString());
        // PM2.5 is in the fifth item and O3 in the third.
        assertEquals(now.realmGet$pm25(), air.itemAirQualityFifth.value.getText().toString());
        assertEquals(now.realmGet$o3(), air.itemAirQualityThird.value.getText().toString());
        TestMain.tap(air.dashBoard);
        assertEquals(AqiIndexActivity.class.getName(), startedClass(started()));
    }

    @Test
    public void newsChannelsSwitchShowTheirErrorPageAndRefreshAsksAgain() {
        MainActivity main = mainOnTab(3);
        Fragment news = main.getSupportFragmentManager().findFragmentByTag("tab3");
        FragmentTabNewsBinding tabs = binding(news);
        // Selects the third channel tab, index 2.
        tabs.tabs.getTabAt(2).select();
        advance(1000);
        assertEquals(2, tabs.viewPager.getCurrentItem());
        NewChildFragment hot = null;
        for (Fragment f : news.getChildFragmentManager().getFragments()) {
            // The channel is found by its mChannelId argument. Every child fragment must have
            // arguments, or this lookup throws.
            if (f.getArguments().getInt("mChannelId") == 1021) {
                hot = (NewChildFragment) f;
            }
        }
        FragmentNewsChildBinding channel = binding(hot);
        RecyclerView list = channel.recycler;
        // The channel's first row has to be the error page before the refresh is tried.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemViewType(0) == R.layout.page_error);

        boolean[] failedAgain = {false};
        // Records whether the refresh header finished without success.
        channel.refresh.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {
                failedAgain[0] = !success;
            }
        });
        // Tapping the refresh image asks again. The request fails again, and the list keeps its
        // error page.
        TestMain.tap(channel.refreshImage);
        await(() -> failedAgain[0]);
        assertEquals(R.layout.page_error, list.getAdapter().getItemViewType(0));
    }
}
