package com.gartelin.weather.utils;

/**
 * Values shared across the app: the ad keyword and the ids of the placed widgets.
 */
public class ConstUtils {
    public static String t = "天气";
    public static int[] appWidgetIds;
}
