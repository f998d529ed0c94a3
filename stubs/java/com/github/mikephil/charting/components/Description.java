// Replacement for MPAndroidChart 3.x (com.github.mikephil.charting.components.Description, not
// served): the chart's description; LineChart never draws it (the app switches it off).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
