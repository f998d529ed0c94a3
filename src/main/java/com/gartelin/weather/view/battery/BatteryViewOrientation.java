/*
 * Enumerates four orientations: two horizontal sides and two vertical ends.
 */
package com.gartelin.weather.view.battery;

public enum BatteryViewOrientation {
    HORIZONTAL_LEFT,
    HORIZONTAL_RIGHT,
    VERTICAL_TOP,
    VERTICAL_BOTTOM,
}
