package com.gartelin.weather.ui.notification;

/**
 * The small widget (widget_item, drawn by WidgetUpdater). Its broadcasts are handled as
 * WeatherWidgetProvider2 handles them: an update redraws every widget and refreshes the weather.
 */
public class WeatherWidgetProvider extends WeatherWidgetProvider2 {
}
