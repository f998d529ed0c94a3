// Replacement for MPAndroidChart 3.x (com.github.mikephil.charting.components.Legend, not served):
// the colour key drawn in the chart's bottom left corner.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
