package com.gartelin.weather;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.gartelin.weather.data.CityManager;
import com.gartelin.weather.entity.original.City;
import com.gartelin.weather.entity.original.CitysEntity;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import app.ui.listener.DebouncedClickListener;
import app.util.ViewUtils;

/** Test helper: runs the main looper until a condition holds (work from other threads posts to it). */
public final class TestMain {
    private TestMain() {
    }

    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting on the main looper");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets network answers that may still come in arrive and be handled. */
    public static void settle() {
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view as a user would: after the app's click debounce windows have passed. */
    public static void tap(View view) {
        ViewUtils.lastClickTime = 0;
        try {
            Field last = DebouncedClickListener.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        idle();
    }

    /** Saves 杭州 as the user's city, as the city picker does. */
    public static void addHangzhou() {
        CitysEntity hangzhou = new CitysEntity();
        hangzhou.city_id = "330100";
        hangzhou.city_name = "杭州";
        hangzhou.lat = "30.27";
        hangzhou.lng = "120.16";
        boolean[] added = {false};
        CityManager.getInstance().addCity(hangzhou, city -> added[0] = true);
        await(() -> added[0]);
    }

    /** Stores 西湖区 as the located city, as a location fix does. */
    public static void locateWestLake() {
        City located = new City();
        located.setCity_id("location");
        located.setCity_name("西湖区");
        located.setLat("30.2741");
        located.setLng("120.1551");
        boolean[] done = {false};
        CityManager.getInstance().updateLocation(located, c -> done[0] = true);
        await(() -> done[0]);
    }
}
