/*
 * Exercises the city picker: searching by name, the hot-city list, the province to city to county
 * drill-down through AddCityActivity, and the locate row. Shared helpers, also used by the city
 * management test, force a full layout, find rows by the leading text of their city label, and
 * read the home tab's header. A picker opened with isJumpMain goes on to the main screen after a
 * choice; without it the picker only finishes, and a main screen that is already running picks up
 * the new city.
 */
package com.gartelin.weather.ui.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.gartelin.weather.R;
import com.gartelin.weather.ServerTest;
import com.gartelin.weather.TestMain;
import com.gartelin.weather.data.AllCityManager;
import com.gartelin.weather.data.CityManager;
import com.gartelin.weather.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;


/** The city picker: search, hot cities, the province drill-down and the locate row. */
@RunWith(RobolectricTestRunner.class)
public class CitySearchTest extends ServerTest {
    private final Application app = RuntimeEnvironment.getApplication();


    /** The list row whose city label starts with the given name. */
    static View item(RecyclerView list, String name) {
        // RecyclerView binds only the rows that fit the measured area; a box 1080 by 20000 pixels
        // has room for far more rows than a screen, so rows below the fold are bound too.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView city = list.getChildAt(i).findViewById(R.id.tv_city);
            // Matching by prefix allows the label to carry extra text after the name, and the
            // first match wins.
            if (city.getText().toString().startsWith(name)) {
                return list.getChildAt(i);
            }
        }
        // A missing row fails the test with the name instead of returning null.
        throw new AssertionError("no row " + name);
    }

    static TextView row(RecyclerView list, String name) {
        return item(list, name).findViewById(R.id.tv_city);
    }

    /** The city named in the home tab's header. */
    static String homeCity(MainActivity main) {
        // The lookup is scoped to top_layout, so it reads the header's city_text.
        return ((TextView) main.findViewById(R.id.top_layout).findViewById(R.id.city_text)).getText().toString();
    }

    static CitySearchActivity open(Intent intent) {
        CitySearchActivity search = Robolectric.buildActivity(CitySearchActivity.class, intent).setup().get();
        // Returns only once the all-city adapter has items, so callers can use the province list
        // right away.
        TestMain.await(() -> search.allCityAdapter.getItemCount() > 0);
        return search;
    }

    /** Types a name in the search box and taps the hit starting with it. */
    static void searchAndPick(CitySearchActivity search, String name) {
        search.binding.etSearch.setText(name);
        // Search results come in later, and the result list must be visible before a row is
        // tapped.
        TestMain.await(() -> search.searchAdapter.getItemCount() > 0);
        assertEquals(View.VISIBLE, search.binding.searchRecycler.getVisibility());
        TestMain.tap(row(search.binding.searchRecycler, name));
    }

    @Test
    public void newUserFindsAndAddsTwoCitiesSeenOnTheHomeTab() {
        CitySearchActivity first = open(new Intent(app, CitySearchActivity.class).putExtra("isJumpMain", true));
        // Hot cities are already listed for a new user.
        assertTrue(first.hotCityAdapter.getItemCount() > 0);
        searchAndPick(first, "杭州");
        // With isJumpMain set, the pick starts the main screen and closes the picker.
        assertEquals(MainActivity.class.getName(), TestMain.next(app).getComponent().getClassName());
        assertTrue(first.isFinishing());
        assertNotNull(CityManager.getInstance().findCity("330100"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestMain.idle();
        assertEquals("杭州", homeCity(main));

        TestMain.tap(main.findViewById(R.id.weather_add));
        Intent manage = TestMain.next(app);
        CityManageActivity manager = Robolectric.buildActivity(CityManageActivity.class, manage).setup().get();
        TestMain.tap(manager.binding.addCity);
        Intent add = TestMain.next(app);
        assertFalse(add.getBooleanExtra("isJumpMain", false));
        CitySearchActivity second = Robolectric.buildActivity(CitySearchActivity.class, add).setup().get();
        // The cached city tree shows at once.
        assertTrue(second.allCityAdapter.getItemCount() > 0);
        searchAndPick(second, "苏州");
        // Without the flag nothing is started; the picker just finishes and the running main
        // screen switches to the new city.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(second.isFinishing());

        assertEquals("苏州", homeCity(main));
        assertEquals(2, CityManager.getInstance().getCities().size());
        // Two stored cities give two pager pages.
        assertEquals(2, ((ViewPager) main.findViewById(R.id.view_pager)).getAdapter().getCount());
    }

    @Test
    public void aProvinceDrillsDownToACountyThatIsAdded() {
        CitySearchActivity search = open(new Intent(app, CitySearchActivity.class));
        TestMain.tap(row(search.binding.provinceRecycler, "黑龙江"));
        AddCityActivity province = Robolectric.buildActivity(AddCityActivity.class, TestMain.next(app)).setup().get();
        // The province screen labels itself with the province that was tapped.
        assertEquals("黑龙江", province.binding.parentProvinceTv.getText().toString());
        // A city with a single county lists itself first, then the county.
        TestMain.tap(row(province.binding.recyclerView, "大兴安岭"));
        AddCityActivity city = Robolectric.buildActivity(AddCityActivity.class, TestMain.next(app)).setup().get();
        assertEquals("大兴安岭", city.binding.parentCityTv.getText().toString());
        assertEquals(2, city.binding.recyclerView.getAdapter().getItemCount());
        // Picking the county adds it under its id and closes the whole chain, including the
        // search, without opening a new screen.
        TestMain.tap(row(city.binding.recyclerView, "漠河"));

        assertNotNull(CityManager.getInstance().findCity("232701"));
        assertTrue(search.isFinishing() && province.isFinishing() && city.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void theLocateRowAsksLocatesSyncsAndAddsTheLocatedCity() {
        TestMain.setLocation(app, 30.2741, 120.1551, "西湖区");
        CitySearchActivity search = open(new Intent(app, CitySearchActivity.class).putExtra("isJumpMain", true));
        // Before any permission is given, the locate row shows its retry prompt.
        assertEquals("定位失败，点击重试！", search.binding.tvLocation.getText().toString());
        TestMain.tap(search.binding.llLocation);
        String[] asked = shadowOf(search).getLastRequestedPermission().requestedPermissions;
        // The coarse location permission is the first one requested.
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, asked[0]);
        // The permission is granted in the shadow as well as in the result, so later permission
        // checks agree with the reply.
        shadowOf(app).grantPermissions(asked);
        search.onRequestPermissionsResult(CitySearchActivity.LOCATION_PERMISSION_REQUEST, asked, new int[asked.length]);
        TestMain.idle();
        // Answering opens the location dialog while the fix is looked up.
        assertTrue(search.locationDialog.getDialog().isShowing());

        TestMain.await(() -> "定位成功".equals(search.locationDialogBinding.statusText.getText().toString()));
        // The row then shows the district and the street, separated by two spaces.
        assertEquals("西湖区  文三路", search.binding.tvLocation.getText().toString());
        assertEquals("西湖区", CityManager.getInstance().getLocationCity().getCity_name());
        // The dialog closes and the jump to the main screen happens after a delay; advancing the
        // main looper by one second runs both.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(search.locationDialog);
        assertEquals(MainActivity.class.getName(), TestMain.next(app).getComponent().getClassName());
        assertTrue(search.isFinishing());
    }

    @Test
    public void anEmptySearchBoxSearchesNothing() {
        CitySearchActivity search = open(new Intent(app, CitySearchActivity.class));
        search.binding.etSearch.setText("苏州");
        TestMain.await(() -> search.searchAdapter.getItemCount() > 0);
        search.binding.etSearch.setText("");
        TestMain.settle();
        // Clearing the box hides both the empty view and the results and brings back the default
        // scroll, without running a search.
        assertEquals(View.GONE, search.binding.llEmpty.getVisibility());
        assertEquals(View.GONE, search.binding.searchRecycler.getVisibility());
        assertEquals(View.VISIBLE, search.binding.defaultScroll.getVisibility());
        // The loaded city tree is still held after the box is cleared.
        assertTrue(AllCityManager.getInstance().getCitysResults().realmGet$all_citys().size() > 0);
    }
}
