// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by the registry: while enabled, the chart
// draws each labelled data set's colour and label below the content area.
package com.github.mikephil.charting.components;

public class Legend {
    private boolean enabled = true;

    public boolean isEnabled() { return enabled; }

    public void setEnabled(boolean enabled) { this.enabled = enabled; }
}
