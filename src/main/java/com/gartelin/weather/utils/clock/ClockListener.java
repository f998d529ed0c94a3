package com.gartelin.weather.utils.clock;

/**
 * Told on the main thread each time the minute changes, to redraw the time.
 */
public interface ClockListener {
    void refreshWeatherText();
}
