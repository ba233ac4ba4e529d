// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by the registry: the axis along the bottom
// of the chart (one label and grid line per whole x value).
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
}
