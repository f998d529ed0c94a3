package com.gartelin.weather;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.gartelin.weather.data.CityManager;
import com.gartelin.weather.entity.original.City;
import com.gartelin.weather.entity.original.CitysEntity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import app.ui.listener.DebouncedClickListener;
import app.util.ViewUtils;

/** Test helper: runs the main looper until a condition holds (work from other threads posts to it). */
public final class TestMain {
    private TestMain() {
    }

    public static void await(BooleanSupplier condition) {
        await(condition, TestMain::idle);
    }

    /** As await, moving the main looper's clock on by step each round (animations, delayed posts). */
    public static void await(BooleanSupplier condition, Duration step) {
        await(condition, () -> shadowOf(Looper.getMainLooper()).idleFor(step));
    }

    private static void await(BooleanSupplier condition, Runnable step) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            step.run();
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

    /**
     * Taps a view as a user would: after the app's click debounce windows have passed. Gives
     * whether the view had a click listener to call.
     */
    public static boolean tap(View view) {
        debounceOver();
        boolean handled = view.performClick();
        idle();
        return handled;
    }

    /** A finger's tap on the middle of the view, sent from its window's root as the system sends it. */
    public static void touch(View view) {
        debounceOver();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    private static void debounceOver() {
        ViewUtils.lastClickTime = 0;
        try {
            Field last = DebouncedClickListener.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The text of the TextView with this id under root. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the TextView with this id in the activity's window. */
    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Waits for the next activity the app asks the system to start. */
    public static Intent next(Application app) {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Grants the fine location and sets the device's last fix and the address the geocoder gives for it. */
    public static void setLocation(Application app, double lat, double lng, String district) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        Address address = new Address(Locale.CHINA);
        address.setAdminArea("浙江省");
        address.setLocality("杭州市");
        address.setSubLocality(district);
        address.setThoroughfare("文三路");
        shadowOf(AMapLocationClient.hostGeocoder(app)).setFromLocation(List.of(address));
    }

    /** A city as the city picker hands it to CityManager. */
    public static CitysEntity entity(String id, String name, String lat, String lng) {
        CitysEntity city = new CitysEntity();
        city.city_id = id;
        city.city_name = name;
        city.lat = lat;
        city.lng = lng;
        return city;
    }

    /** Saves a city as the user's, as the city picker does. */
    public static void addCity(String id, String name, String lat, String lng) {
        boolean[] added = {false};
        CityManager.getInstance().addCity(entity(id, name, lat, lng), city -> added[0] = true);
        await(() -> added[0]);
    }

    /** Saves 杭州 as the user's city, as the city picker does. */
    public static void addHangzhou() {
        addCity("330100", "杭州", "30.27", "120.16");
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
