package com.gartelin.weather;

/**
 * Fixed addresses of the app.
 */
public class AppConstants {
    public static String widgetSettingUrl = "http://legal.example/widget-setting.html";
}
