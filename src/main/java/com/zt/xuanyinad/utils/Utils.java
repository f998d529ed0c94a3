package com.zt.xuanyinad.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.webkit.WebSettings;

/**
 * Device and screen helpers.
 */
public class Utils {

    /**
     * px to dp with the system density, rounded.
     */
    public static int px2dp(float pxValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public static int getScreenWith(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Size in px of value in the given TypedValue unit (e.g. COMPLEX_UNIT_DIP).
     */
    public static float getRawSize(Context context, int unit, float value) {
        return TypedValue.applyDimension(unit, value, context.getResources().getDisplayMetrics());
    }

    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * The host app's package name (FileProvider authorities are built from it).
     */
    public static String getHostAppId(Context context) {
        return context.getPackageName();
    }

    /**
     * The WebView user agent, or the system http agent when WebView is not available.
     */
    public static String getDefaultUserAgentString(Context context) {
        try {
            return WebSettings.getDefaultUserAgent(context);
        } catch (Throwable e) {
            return System.getProperty("http.agent", "");
        }
    }
}
