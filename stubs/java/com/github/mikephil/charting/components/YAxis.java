// Replacement for MPAndroidChart 3.x (com.github.mikephil.charting.components.YAxis, not served).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
