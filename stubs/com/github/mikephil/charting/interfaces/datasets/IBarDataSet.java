// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by the registry: what the renderer reads
// from a set of bars.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public interface IBarDataSet {
    String getLabel();

    int getEntryCount();

    BarEntry getEntryForIndex(int index);

    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();

    YAxis.AxisDependency getAxisDependency();

    List<Integer> getColors();

    int getColor();

    int getColor(int index);

    int getBarBorderColor();

    float getBarBorderWidth();

    boolean isDrawValuesEnabled();

    boolean isHighlightEnabled();
}
