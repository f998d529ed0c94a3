// Replacement for MPAndroidChart 3.x (com.github.mikephil.charting.components.Legend, not served):
// the chart's colour key; LineChart never draws it (the app switches it off).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
