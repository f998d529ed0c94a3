/*
 * Checks that LocationHelper turns a located position into an onLocated callback and a stored
 * location city, and that it calls onFailed when no position is set. Results from both callback
 * methods go as strings into one list. Each test waits until that list is non-empty and then
 * compares it whole, which also proves that exactly one callback fired.
 */
package com.gartelin.weather.data;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import com.gartelin.weather.TestMain;
import com.gartelin.weather.entity.original.City;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** LocationHelper on the AMap stand-in, with the fix and address set on the host. */
@RunWith(RobolectricTestRunner.class)
public class LocationHelperTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> results = new ArrayList<>();
    private final LocationHelper.LocationCallback callback = new LocationHelper.LocationCallback() {
        @Override
        public void onLocated(String province, String city, City location) {
            // Recorded as province/city, so a single equality checks both values.
            results.add(province + "/" + city);
        }

        @Override
        public void onFailed() {
            results.add("failed");
        }
    };

    @Test
    public void aFixIsStoredAsTheLocationCityWithItsAddress() {
        // Sets the coordinates and the district name the location client will report, before
        // locating starts.
        TestMain.setLocation(app, 30.2741, 120.1551, "西湖区");

        // The listener is set before startLocating, so it is in place when the result is reported.
        LocationHelper.getInstance().setListener(callback);
        LocationHelper.getInstance().startLocating(app);
        TestMain.await(() -> !results.isEmpty());

        assertEquals(List.of("浙江省/杭州市"), results);
        // The result is also persisted: the location city carries the district as its name and the
        // street as its locate address.
        City stored = CityManager.getInstance().getLocationCity();
        assertEquals("西湖区", stored.getCity_name());
        assertEquals("文三路", stored.getLocateAddress());
        // The client reports the fix in GCJ-02, and it is stored as reported.
        assertEquals(30.27177, Double.parseDouble(stored.getLat()), 1e-5);
        assertEquals(120.15979, Double.parseDouble(stored.getLng()), 1e-5);
    }

    @Test
    public void noFixMeansFailed() {
        // Only the permission is granted and no position is set, so locating has to end in
        // onFailed.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationHelper.getInstance().setListener(callback);
        LocationHelper.getInstance().startLocating(app);
        TestMain.await(() -> !results.isEmpty());
        assertEquals(List.of("failed"), results);
    }
}
