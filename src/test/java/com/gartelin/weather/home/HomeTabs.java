/*
 * Gives the home-tab tests a shared base on top of ServerTest. Before each test it stores privacy
 * consent, turns ads off, saves a located city and then adds a second one, so the weather pager
 * starts with two pages. The static helpers then reach into a running MainActivity: pager finds
 * the weather tab by its fragment tag, page asks that pager's adapter for one city's
 * WeatherFragment, and list and row get that page's RecyclerView and a laid-out row. await and
 * advance drive the main looper so that posted work finishes before assertions, and started reads
 * the next activity Intent the application recorded.
 */
package com.gartelin.weather.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gartelin.weather.ServerTest;
import com.gartelin.weather.TestMain;
import com.gartelin.weather.data.CityManager;
import com.gartelin.weather.entity.original.City;
import com.gartelin.weather.ui.MainActivity;
import com.gartelin.weather.ui.weather.WeatherFragment;
import com.gartelin.weather.ui.weather.WeatherPagerFragment;
import com.gartelin.weather.ui.weather.apdater.MyPagerAdapter;
import com.xy.xylibrary.utils.RomUtils;
import com.xy.xylibrary.utils.SaveShare;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;


/**
 * Shared set-up of the home tab tests: a consented user with two saved cities, the located one
 * (西湖区, 文三路) and 北京 added through CityManager as the city screens add it.
 */
public abstract class HomeTabs extends ServerTest {
    /**
     * The Robolectric application. Set-up stores the consent value on it, and started reads the
     * activity Intents recorded on its shadow.
     */
    protected final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void twoSavedCities() {
        // Stored during set-up, so the value is already in place when a test builds MainActivity.
        SaveShare.saveValue(app, "privacy", "privacy");
        // Ads are off by default. A test that needs the ad row turns the static switch back on for
        // itself.
        RomUtils.isOpenAd = false;
        City location = new City();
        location.setCity_id("location");
        location.setCity_name("西湖区");
        location.setLocateAddress("文三路");
        location.setLat("30.27");
        location.setLng("120.15");
        // A one-element array lets the callback lambda set a flag that this method can poll.
        // Waiting on it ensures the located city is stored before the second city is added.
        boolean[] done = {false};
        CityManager.getInstance().updateLocation(location, city -> done[0] = true);
        TestMain.await(() -> done[0]);
        // Second saved city, id 110000. The tests reach it as pager page 1.
        TestMain.addCity("110000", "北京", "39.90", "116.40");
    }

    /** Runs the main looper, moving its clock on (animations, delayed posts), until cond holds. */
    protected static void await(BooleanSupplier cond) {
        // The condition is checked once without touching the looper, so a condition that already
        // holds returns without moving the clock. Otherwise the condition goes to TestMain.await
        // with a 100 ms duration.
        if (!cond.getAsBoolean()) {
            TestMain.await(cond, Duration.ofMillis(100));
        }
    }

    /**
     * Idles the main looper for the given time and runs the tasks posted with delays up to then.
     * For example, advance(1000) lets a pager swipe settle before the header is read.
     */
    protected static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }


    /**
     * Takes the next recorded activity Intent, or null when none is queued. Each call consumes one
     * Intent, so a test reads it once per click.
     */
    protected Intent started() {
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Fails with a NullPointerException when the click started nothing (intent is null) or the
     * Intent names no component.
     */
    protected static String startedClass(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /**
     * The weather tab is looked up by the fragment tag "tab0". The result is null if MainActivity
     * has not added it.
     */
    protected static WeatherPagerFragment pager(MainActivity main) {
        return (WeatherPagerFragment) main.getSupportFragmentManager().findFragmentByTag("tab0");
    }

    /**
     * position is the pager index: 0 is the located city and 1 is the second saved city, until a
     * test adds or removes cities.
     */
    protected static WeatherFragment page(MainActivity main, int position) {
        return (WeatherFragment) ((MyPagerAdapter) pager(main).binding.viewPager.getAdapter()).getFragmentAt(position);
    }

    /**
     * Needs the page's view to exist, because getView() is null before the fragment creates it.
     */
    protected static RecyclerView list(WeatherFragment page) {
        return page.getView().findViewById(com.gartelin.weather.R.id.recycler);
    }

    /** Waits for the page's sections (weather loaded) and gives the row at position, on screen. */
    protected static View row(WeatherFragment page, int position) {
        // 8 is the section count of a loaded page; until then the list holds something else, such
        // as the single error row. Pending adapter updates mean the holders may still be stale.
        RecyclerView list = list(page);
        await(() -> list.getAdapter().getItemCount() == 8 && !list.hasPendingAdapterUpdates());
        list.scrollToPosition(position);
        // scrollToPosition only requests a layout, so the holder for position exists only after
        // the looper has run that layout pass.
        await(() -> !list.isLayoutRequested() && list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
