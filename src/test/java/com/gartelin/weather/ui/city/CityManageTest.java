/*
 * Covers the city management screen opened from the home tab with two stored cities, checking its
 * list, its edit mode and how each change affects the live main screen. Setup adds Hangzhou and
 * then Suzhou, waits for Suzhou's weather, and builds the manager from the intent that the
 * header's add button fired, so the main screen and the manager exist together. Edit actions go
 * through the toolbar menu. Results are read back from CityManager, from the main pager's page
 * count and header text, and from broadcasts that carry the widget service's update action.
 */
package com.gartelin.weather.ui.city;

import static com.gartelin.weather.ui.city.CitySearchTest.homeCity;
import static com.gartelin.weather.ui.city.CitySearchTest.item;
import static com.gartelin.weather.TestMain.next;
import static com.gartelin.weather.TestMain.tap;
import static com.gartelin.weather.TestMain.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.gartelin.weather.R;
import com.gartelin.weather.ServerTest;
import com.gartelin.weather.TestMain;
import com.gartelin.weather.data.CityManager;
import com.gartelin.weather.ui.MainActivity;
import com.gartelin.weather.ui.mine.FeedBackActivity;
import com.gartelin.weather.ui.mine.SettingActivity;
import com.gartelin.weather.ui.service.WeatherWidgetService;
import com.gartelin.weather.ui.weather.WeatherPagerFragment;
import com.xy.xylibrary.utils.RomUtils;

import app.util.ColorUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** City management, opened from the home tab's header, with two saved cities (杭州 first, so the remind city). */
@RunWith(RobolectricTestRunner.class)
public class CityManageTest extends ServerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity main;
    private CityManageActivity manager;

    @Before
    public void homeWithTwoCities() {
        TestMain.addCity("330100", "杭州", "30.27", "120.16");
        TestMain.addCity("320500", "苏州", "31.30", "120.59");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waiting on the second city's weather means both cities have data before the list is
        // read; the header starts on Suzhou, the city added later.
        TestMain.await(() -> CityManager.getInstance().findCity("320500").getWeatherResults() != null);
        assertEquals("苏州", homeCity(main));
        // Both ad switches are turned on before the manager opens, so the bottom-ad check below
        // runs with the ad allowed.
        RomUtils.isOpenAd = true;
        RomUtils.CityManagerBottomAdSwitch = true;
        tap(main.findViewById(R.id.weather_add));
        // next(app) is the intent the header button started; building the manager from it follows
        // the same route as the real navigation.
        manager = Robolectric.buildActivity(CityManageActivity.class, next(app)).setup().get();
    }

    private int pages() {
        return ((ViewPager) main.findViewById(R.id.view_pager)).getAdapter().getCount();
    }

    private void edit() {
        Toolbar toolbar = manager.findViewById(R.id.toolbar);
        // Fires the edit item as a menu click would; the title changes to the done label and the
        // edit list takes the place of the city list.
        toolbar.getMenu().performIdentifierAction(R.id.menu_edit, 0);
        assertEquals("完成", toolbar.getMenu().findItem(R.id.menu_edit).getTitle().toString());
        assertEquals(View.VISIBLE, manager.binding.editRecycler.getVisibility());
        assertEquals(View.GONE, manager.binding.cityRecycler.getVisibility());
    }

    private boolean updateBroadcast() {
        // True if any broadcast sent so far in this test carried the widget service's update
        // action.
        return shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> WeatherWidgetService.ACTION_UPDATE_NOTIFY.equals(i.getAction()));
    }

    @Test
    public void listsTheCitiesWithWeatherATapSelectsItsHomePageAndTheButtonsOpenTheirScreens() {
        View hangzhou = item(manager.binding.cityRecycler, "杭州");
        // The temperature cell reads as a low~high range in °C, and either end may be negative,
        // for example -3~5°C.
        assertTrue(text(item(manager.binding.cityRecycler, "苏州"), R.id.tv_temperature).matches("-?\\d+~-?\\d+°C"));
        // Only Hangzhou, the city added first, carries the remind label.
        assertEquals(View.VISIBLE, hangzhou.findViewById(R.id.tv_remind).getVisibility());
        assertEquals(View.GONE, item(manager.binding.cityRecycler, "苏州").findViewById(R.id.tv_remind).getVisibility());
        TestMain.settle();
        // Even with both ad switches on, the bottom ad container stays hidden after settling.
        assertEquals(View.GONE, manager.binding.adContainer.containerLayout.getVisibility());

        tap(manager.binding.addCity);
        Intent add = next(app);
        assertEquals(CitySearchActivity.class.getName(), add.getComponent().getClassName());
        tap(manager.binding.btnOpinion);
        assertEquals(FeedBackActivity.class.getName(), next(app).getComponent().getClassName());
        tap(manager.binding.btnSetting);
        assertEquals(SettingActivity.class.getName(), next(app).getComponent().getClassName());

        // Tapping a city row selects that city's page on the main screen and closes the manager;
        // Hangzhou is page 1 of the two-page pager.
        tap(hangzhou);
        assertEquals("杭州", homeCity(main));
        assertEquals(1, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
        assertTrue(manager.isFinishing());
    }

    @Test
    public void deletingTheRemindCityLeavesTheOtherOnTheHomeTab() {
        edit();
        assertEquals(View.VISIBLE, item(manager.binding.editRecycler, "杭州").findViewById(R.id.btn_delete).getVisibility());
        tap(item(manager.binding.editRecycler, "杭州").findViewById(R.id.btn_delete));
        // The deletion finishes later, so the test waits until CityManager no longer finds the
        // city and then idles so the views catch up.
        TestMain.await(() -> CityManager.getInstance().findCity("330100") == null);
        TestMain.idle();

        assertEquals(1, pages());
        assertEquals("苏州", homeCity(main));
        // The remind role moves to the city that remains.
        assertEquals("苏州", CityManager.getInstance().getRemindCity().getCity_name());
        assertEquals(1, manager.binding.editRecycler.getAdapter().getItemCount());
        // With one city left, its delete button is INVISIBLE rather than GONE, so it can't be
        // tapped but the row keeps its layout.
        assertEquals(View.INVISIBLE, item(manager.binding.editRecycler, "苏州").findViewById(R.id.btn_delete).getVisibility());
        assertTrue(updateBroadcast());
    }

    @Test
    public void anotherCityBecomesTheRemindCity() {
        edit();
        View suzhou = item(manager.binding.editRecycler, "苏州");
        assertEquals("设为提醒城市", text(suzhou, R.id.btn_remind));
        tap(suzhou.findViewById(R.id.btn_remind));
        // The change is stored later; waiting on the remind city's id keeps the test from reading
        // the labels too early.
        TestMain.await(() -> "320500".equals(CityManager.getInstance().getRemindCity().getCity_id()));
        TestMain.idle();

        assertEquals("已为提醒城市", text(item(manager.binding.editRecycler, "苏州"), R.id.btn_remind));
        assertEquals("设为提醒城市", text(item(manager.binding.editRecycler, "杭州"), R.id.btn_remind));
        assertEquals(View.VISIBLE, item(manager.binding.cityRecycler, "苏州").findViewById(R.id.tv_remind).getVisibility());
        assertTrue(updateBroadcast());
        // Changing the remind city neither adds nor removes pages.
        assertEquals(2, pages());
    }

    @Test
    public void deletingACityBeforeTheSelectedOneKeepsThatCitySelected() {
        TestMain.addCity("310100", "上海", "31.23", "121.47");
        // The new city shows up in the live pager without reopening the screen.
        TestMain.await(() -> pages() == 3);
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(2);
        TestMain.idle();
        // Page 2 shows Hangzhou. The header view is kept across the deletion, so the later check
        // reads the same view, updated in place, and deleting another city must not move it off
        // Hangzhou.
        TextView header = ((WeatherPagerFragment) main.getSupportFragmentManager().findFragmentByTag("tab0")).binding.cityText;
        assertEquals("杭州", header.getText().toString());
        tap(main.findViewById(R.id.weather_add));
        manager = Robolectric.buildActivity(CityManageActivity.class, next(app)).setup().get();
        edit();
        tap(item(manager.binding.editRecycler, "上海").findViewById(R.id.btn_delete));
        TestMain.await(() -> CityManager.getInstance().findCity("310100") == null);
        TestMain.idle();

        assertEquals("杭州", header.getText().toString());
        View hangzhou = item(manager.binding.editRecycler, "杭州");
        // The edit list marks the selected city's row with the app_color_fa background.
        assertEquals(ColorUtil.getColor(R.color.app_color_fa), ((ColorDrawable) hangzhou.findViewById(R.id.root_layout).getBackground()).getColor());
    }
}
