/*
 * Checks three CityManager rules through its shared singleton: the order of the city list, which
 * city is the remind city, and how deleting a city hands that role on. It also checks that
 * AllCityManager replaces the stored city lists instead of adding to them. Cities are added with
 * TestMain.addCity. Asynchronous manager calls are awaited by polling a flag or list that their
 * callback sets. Orders are compared by city id alone.
 */
package com.gartelin.weather.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.gartelin.weather.TestMain;
import com.gartelin.weather.entity.original.City;
import com.gartelin.weather.entity.original.CitysResults;

import io.realm.RealmList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** CityManager on the Realm stand-in, as BasicApp registers it. */
@RunWith(RobolectricTestRunner.class)
public class CityStoreTest {
    /**
     * Every test reads and changes this one instance, so the exact-list assertions below only hold
     * when the store starts with no cities.
     */
    private final CityManager cities = CityManager.getInstance();

    private void add(String id, String name) {
        // All cities share the same coordinates, so only the id and the name differ between them.
        TestMain.addCity(id, name, "39.9", "116.4");
    }

    /**
     * Reduces cities to their ids, so a whole order can be checked with one assertEquals against
     * List.of.
     */
    private static List<String> ids(List<City> list) {
        List<String> ids = new ArrayList<>();
        for (City city : list) {
            ids.add(city.getCity_id());
        }
        return ids;
    }

    @Test
    public void locatedCityFirstThenNewestFirstAndFirstCityIsRemind() {
        add("101010100", "北京");
        add("101020100", "上海");
        City location = new City();
        location.setCity_id("location");
        location.setCity_name("海淀区");
        List<City> located = new ArrayList<>();
        // updateLocation reports through its callback, so the order is read only once located is
        // non-empty.
        cities.updateLocation(location, located::add);
        TestMain.await(() -> !located.isEmpty());

        // The located city comes first, then the added cities newest first, so 101020100, added
        // second, comes before 101010100.
        assertEquals(List.of("location", "101020100", "101010100"), ids(cities.getCities()));
        // The remind city is the first city added, not the located one.
        assertEquals("101010100", cities.getRemindCity().getCity_id());
        // indexOf counts the located city too, so 101010100 is third, at index 2.
        assertEquals(2, cities.indexOf("101010100"));
    }

    @Test
    public void remindMovesAndDeletingTheRemindCityHandsItOn() {
        add("101010100", "北京");
        add("101020100", "上海");
        // A one-element array, because the callback lambdas cannot assign a local variable.
        boolean[] done = {false};
        cities.setRemind("101020100", () -> done[0] = true);
        TestMain.await(() -> done[0]);
        assertEquals("101020100", cities.getRemindCity().getCity_id());

        done[0] = false;
        cities.deleteCity("101020100", () -> done[0] = true);
        TestMain.await(() -> done[0]);
        assertNull(cities.findCity("101020100"));
        assertEquals(List.of("101010100"), ids(cities.getCities()));
        // With the remind city deleted, the one remaining city takes the role, and adding another
        // city afterwards does not move it.
        assertEquals("101010100", cities.getRemindCity().getCity_id());
        add("101280101", "广州");
        assertEquals("101010100", cities.getRemindCity().getCity_id());
    }

    @Test
    public void aNewCityListReplacesTheStoredOne() {
        AllCityManager.getInstance().saveCitys(cityList("北京"));
        // Idling lets the first save finish before the second one starts, so the read below sees
        // the second save's result.
        TestMain.idle();
        AllCityManager.getInstance().saveCitys(cityList("上海"));
        TestMain.idle();
        // Both lists use the same primaryKey, so the second save must replace the first; its only
        // hot city reads back as 上海.
        assertEquals("上海", AllCityManager.getInstance().getCitysResults().realmGet$hot_citys().get(0).realmGet$city_name());
    }

    /** The city lists as the server sends them: always under the same primaryKey. */
    private static CitysResults cityList(String hotCity) {
        CitysResults lists = new CitysResults();
        lists.primaryKey = "citys";
        // The one hot city uses the given name as both its id and its name. all_citys is empty but
        // not null.
        lists.hot_citys = new RealmList<>(TestMain.entity(hotCity, hotCity, "39.9", "116.4"));
        lists.all_citys = new RealmList<>();
        return lists;
    }
}
