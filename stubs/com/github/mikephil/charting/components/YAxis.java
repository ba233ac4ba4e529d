// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by the registry: a value axis on the left
// or right side of the chart; data sets name the one they are drawn against.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }

    private final AxisDependency axisDependency;
    private boolean inverted;

    public YAxis(AxisDependency axisDependency) {
        this.axisDependency = axisDependency;
    }

    public AxisDependency getAxisDependency() { return axisDependency; }

    /** An inverted axis has its minimum at the top. */
    public boolean isInverted() { return inverted; }

    public void setInverted(boolean inverted) { this.inverted = inverted; }
}
