package com.gartelin.weather.ui.notification;

/**
 * The widget with the day strip (widget_item3, drawn by WeatherWidget3Updater). Its broadcasts
 * are handled as WeatherWidgetProvider2 handles them.
 */
public class WeatherWidgetProvider3 extends WeatherWidgetProvider2 {
}
