// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by the registry: turns an axis or bar
// value into its label; subclasses override getFormattedValue.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class ValueFormatter {
    private final DecimalFormat format = new DecimalFormat("0.#");

    public String getFormattedValue(float value) {
        return format.format(value);
    }
}
