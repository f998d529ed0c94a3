/*
 * Static checks the background refresh can make before doing work: whether a network is connected,
 * whether any of the three widget providers has a widget placed, and whether the screen is
 * interactive. Each call reads the current state from a system service and stores nothing.
 */
package com.gartelin.weather.utils;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.PowerManager;

import com.gartelin.weather.ui.notification.WeatherWidgetProvider;
import com.gartelin.weather.ui.notification.WeatherWidgetProvider2;
import com.gartelin.weather.ui.notification.WeatherWidgetProvider3;

/**
 * Network, widget and screen checks for the background refresh.
 */
public class CommonUtils2 {

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // With no active network the manager gives null, which counts as unavailable.
        return info != null && info.isConnected();
    }

    public static boolean isNetworkUnavailable(Context context) {
        return !isNetworkAvailable(context);
    }

    /**
     * True when at least one of the app's widgets is placed.
     */
    public static boolean isWidgetEnabled(Context context) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        // Each widget kind is registered under its own provider class, so all three are asked; the
        // loop returns at the first one that has an id.
        for (Class<?> provider : new Class<?>[]{WeatherWidgetProvider.class, WeatherWidgetProvider2.class, WeatherWidgetProvider3.class}) {
            if (manager.getAppWidgetIds(new ComponentName(context, provider)).length > 0) {
                return true;
            }
        }
        return false;
    }

    public static boolean isScreenOn(Context context) {
        // isInteractive is true while the device is ready for user interaction, which this check
        // takes to mean the screen is on.
        return ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).isInteractive();
    }
}
