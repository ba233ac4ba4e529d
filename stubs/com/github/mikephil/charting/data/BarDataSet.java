// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by the registry: a labelled list of bars
// with their colours and border, drawn against the left y axis. (The stand-in chart selects no bars, so the
// highlight flag is only kept.)
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds a copied list of bars plus colours, border and flags. Each min and max is recomputed by
 * scanning the entries on every call, so an empty set gives Float.MAX_VALUE as its minimum and
 * -Float.MAX_VALUE as its maximum.
 */
public class BarDataSet implements IBarDataSet {
    private final List<BarEntry> entries;
    private final String label;
    private final List<Integer> colors = new ArrayList<>(Collections.singletonList(Color.rgb(100, 180, 255)));
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;
    private int barBorderColor = Color.BLACK;
    private float barBorderWidth;
    private boolean drawValues = true;
    private boolean highlightEnabled = true;

    public BarDataSet(List<BarEntry> entries, String label) {
        // The entries are copied, so later changes to the caller's list are not seen;
        // MPAndroidChart's DataSet keeps the list it is given.
        this.entries = new ArrayList<>(entries);
        this.label = label;
    }

    @Override public String getLabel() { return label; }

    @Override public int getEntryCount() { return entries.size(); }

    @Override public BarEntry getEntryForIndex(int index) { return entries.get(index); }

    @Override public float getXMin() {
        float min = Float.MAX_VALUE;
        for (BarEntry entry : entries) min = Math.min(min, entry.getX());
        return min;
    }

    @Override public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (BarEntry entry : entries) max = Math.max(max, entry.getX());
        return max;
    }

    @Override public float getYMin() {
        float min = Float.MAX_VALUE;
        for (BarEntry entry : entries) min = Math.min(min, entry.getY());
        return min;
    }

    @Override public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (BarEntry entry : entries) max = Math.max(max, entry.getY());
        return max;
    }

    @Override public YAxis.AxisDependency getAxisDependency() { return axisDependency; }

    public void setAxisDependency(YAxis.AxisDependency axisDependency) { this.axisDependency = axisDependency; }

    @Override public List<Integer> getColors() { return colors; }

    @Override public int getColor() { return colors.get(0); }

    /** The colour of the bar at this index; the colours repeat when there are fewer than bars. */
    @Override public int getColor(int index) { return colors.get(index % colors.size()); }

    /** One colour for every bar. */
    public void setColor(int color) {
        colors.clear();
        colors.add(color);
    }

    @Override public int getBarBorderColor() { return barBorderColor; }

    public void setBarBorderColor(int barBorderColor) { this.barBorderColor = barBorderColor; }

    @Override public float getBarBorderWidth() { return barBorderWidth; }

    public void setBarBorderWidth(float barBorderWidth) { this.barBorderWidth = barBorderWidth; }

    @Override public boolean isDrawValuesEnabled() { return drawValues; }

    public void setDrawValues(boolean drawValues) { this.drawValues = drawValues; }

    @Override public boolean isHighlightEnabled() { return highlightEnabled; }

    public void setHighlightEnabled(boolean highlightEnabled) { this.highlightEnabled = highlightEnabled; }
}
