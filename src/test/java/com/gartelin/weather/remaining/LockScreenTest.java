/*
 * Tests the lock-screen pages against the test server, with the located city's weather stored
 * first. With TraceServiceImpl running, a screen-off broadcast leads to OnePxActivity, which
 * starts LockScreenActivity, or WeatherRemindActivity inside the morning window. Robolectric only
 * records started activities, so the started helper takes each recorded Intent in turn, checks its
 * class and builds the page from it. Each test sets the RomUtils switches, and where time matters
 * the system clock, before the pages run.
 */
package com.gartelin.weather.remaining;

import static com.gartelin.weather.TestMain.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;

import com.gartelin.weather.R;
import com.gartelin.weather.ServerTest;
import com.gartelin.weather.TestMain;
import com.gartelin.weather.data.CityManager;
import com.gartelin.weather.entity.original.weathers.WeatherDataBean;
import com.gartelin.weather.ui.MainActivity;
import com.gartelin.weather.ui.lockscreen.LockScreenActivity;
import com.gartelin.weather.ui.lockscreen.OnePxActivity;
import com.gartelin.weather.ui.lockscreen.TraceServiceImpl;
import com.gartelin.weather.ui.lockscreen.WeatherRemindActivity;
import com.xy.xylibrary.utils.RomUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Date;
import java.util.Locale;

import app.util.PreferenceUtils;

/** The older lock-screen pages: started by the screen-off receiver, they show the saved city's weather. */
@RunWith(RobolectricTestRunner.class)
public class LockScreenTest extends ServerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void locatedCity() {
        // Both tests expect the located city's name in the page texts, so that city is saved
        // before each test.
        TestMain.locateWestLake();
    }

    /** The page the 1-pixel page or the receiver asked for, started as Android starts it. */
    private <A extends Activity> A started(Class<A> type) {
        // Each call consumes one recorded Intent, so successive calls check the order in which
        // pages were started.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        // Building from the recorded Intent hands its extras to the page, as a real start would.
        return Robolectric.buildActivity(type, next).setup().get();
    }

    @Test
    public void screenOffOpensTheLockScreenWithTheSavedCitysWeatherAndTheClock() {
        // The returned bean holds the realtime values the lock page is expected to show.
        WeatherDataBean now = storeServerWeather();
        TestMain.await(() -> CityManager.getInstance().getLocationCity().getWeatherResults() != null);
        RomUtils.LockScreenSwitch = true;
        RomUtils.DesktopReminderSwitch = false;

        // The static started flag is reset, so a value left by an earlier test in the same JVM
        // does not affect this start of the service.
        TraceServiceImpl.started = false;
        ServiceController<TraceServiceImpl> trace = Robolectric.buildService(TraceServiceImpl.class).create().startCommand(0, 1);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // Runs the broadcast delivery and the work it posts, so the started pages are recorded
        // before they are read.
        TestMain.idle();
        started(OnePxActivity.class);
        // The clock is read before and after the lock page is built. Its HH:mm text must equal one
        // of the two readings, which covers a minute boundary passing during set-up.
        String before = new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date());
        LockScreenActivity lock = started(LockScreenActivity.class);
        String after = new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date());
        trace.destroy();

        assertEquals(now.tem + "°", text(lock, R.id.tv_temperature));
        assertEquals(now.wea + " | 西湖区", text(lock, R.id.tv_weather));
        assertEquals("风向\t\t" + now.win, text(lock, R.id.tv_wind_direction));
        assertEquals("风力\t\t" + now.win_speed, text(lock, R.id.tv_wind_power));
        String time = text(lock, R.id.tv_time);
        assertTrue(time, time.equals(before) || time.equals(after));
        // The date must be a month number and a day number, two spaces, then one character after
        // 星期.
        assertTrue(text(lock, R.id.tv_date).matches("\\d+月\\d+日  星期."));
    }

    @Test
    @Config(instrumentedPackages = "com.gartelin.weather.ui.lockscreen")
    public void morningWindowShowsTheReminderOnceThenTheLockScreen() {
        storeServerWeather();
        TestMain.await(() -> CityManager.getInstance().getLocationCity().getWeatherResults() != null);
        RomUtils.LockScreenSwitch = true;
        RomUtils.DesktopReminderSwitch = true;
        // A false isHomeRemind lets the morning window show the reminder. Showing it sets the flag
        // to true, and a start outside the window sets it back to false.
        PreferenceUtils.putBoolean(app, "isHomeRemind", false);
        // The 1-pixel page reads the time of day from the clock the test sets: 08:00.
        SystemClock.setCurrentTimeMillis(ZonedDateTime.of(2026, 6, 1, 8, 0, 0, 0, ZoneId.systemDefault()).toInstant().toEpochMilli());

        // Building OnePxActivity at 08:00 with the flag clear starts the reminder page, not the
        // lock screen.
        Robolectric.buildActivity(OnePxActivity.class).setup();
        WeatherRemindActivity remind = started(WeatherRemindActivity.class);
        assertTrue(text(remind, R.id.tv_weather_info).startsWith("西湖区今日"));
        // btn_look opens MainActivity and marks the reminder as shown.
        remind.findViewById(R.id.btn_look).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(PreferenceUtils.getBoolean(app, "isHomeRemind"));

        // Same morning with the flag set: the 1-pixel page now starts the lock screen, so the
        // reminder appears only once.
        Robolectric.buildActivity(OnePxActivity.class).setup();
        assertEquals(LockScreenActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Outside the window the reminder is armed again for the next morning.
        SystemClock.setCurrentTimeMillis(ZonedDateTime.of(2026, 6, 1, 20, 0, 0, 0, ZoneId.systemDefault()).toInstant().toEpochMilli());
        Robolectric.buildActivity(OnePxActivity.class).setup();
        assertEquals(LockScreenActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertFalse(PreferenceUtils.getBoolean(app, "isHomeRemind"));
    }
}
