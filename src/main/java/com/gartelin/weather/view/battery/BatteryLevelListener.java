/*
 * Callback contract receiving an integer battery level whenever it changes.
 */
package com.gartelin.weather.view.battery;

public interface BatteryLevelListener {
    void onLevelChanged(int level);
}
