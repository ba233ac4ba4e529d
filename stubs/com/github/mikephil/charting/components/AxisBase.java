// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by the registry: what an axis shows (line,
// grid lines, labels) and how; BarChart reads these settings when it draws. Widths and offsets are in pixels.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.Utils;

public abstract class AxisBase {
    private boolean enabled = true;
    private boolean drawAxisLine = true;
    private boolean drawGridLines = true;
    private boolean drawLabels = true;
    private int textColor = Color.BLACK;
    private float textSize = Utils.convertDpToPixel(10f);
    private int gridColor = Color.GRAY;
    private float gridLineWidth = 1f;
    private DashPathEffect gridDashPathEffect;
    private float xOffset = Utils.convertDpToPixel(5f);
    private float yOffset = Utils.convertDpToPixel(5f);
    private boolean granularityEnabled;
    private float granularity = 1f;
    private boolean customAxisMin;
    private float axisMinimum;
    private boolean customAxisMax;
    private float axisMaximum;
    private ValueFormatter valueFormatter = new ValueFormatter();

    public boolean isEnabled() { return enabled; }

    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public boolean isDrawAxisLineEnabled() { return drawAxisLine; }

    public void setDrawAxisLine(boolean drawAxisLine) { this.drawAxisLine = drawAxisLine; }

    public boolean isDrawGridLinesEnabled() { return drawGridLines; }

    public void setDrawGridLines(boolean drawGridLines) { this.drawGridLines = drawGridLines; }

    public boolean isDrawLabelsEnabled() { return drawLabels; }

    public void setDrawLabels(boolean drawLabels) { this.drawLabels = drawLabels; }

    public int getTextColor() { return textColor; }

    public void setTextColor(int textColor) { this.textColor = textColor; }

    public float getTextSize() { return textSize; }

    public int getGridColor() { return gridColor; }

    public void setGridColor(int gridColor) { this.gridColor = gridColor; }

    public float getGridLineWidth() { return gridLineWidth; }

    /**
     * Takes the width in pixels as given, while the library's setGridLineWidth takes dp and
     * converts them.
     */
    public void setGridLineWidth(float gridLineWidth) { this.gridLineWidth = gridLineWidth; }

    /** Draws the grid lines dashed: lineLength drawn, spaceLength left out, starting at phase. */
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDashPathEffect = new DashPathEffect(new float[] {lineLength, spaceLength}, phase);
    }

    public DashPathEffect getGridDashPathEffect() { return gridDashPathEffect; }

    public float getXOffset() { return xOffset; }

    /**
     * Stores the offset in pixels as given, while the library's setXOffset takes dp and converts
     * them.
     */
    public void setXOffset(float xOffset) { this.xOffset = xOffset; }

    public float getYOffset() { return yOffset; }

    public boolean isGranularityEnabled() { return granularityEnabled; }

    public void setGranularityEnabled(boolean granularityEnabled) { this.granularityEnabled = granularityEnabled; }

    /** The smallest step between two labels, heeded while granularity is enabled. */
    public float getGranularity() { return granularity; }

    /**
     * Only stores the step, so granularity stays off until setGranularityEnabled(true), whereas
     * the library's setGranularity also turns it on.
     */
    public void setGranularity(float granularity) { this.granularity = granularity; }

    public boolean isAxisMinCustom() { return customAxisMin; }

    public float getAxisMinimum() { return axisMinimum; }

    public void setAxisMinimum(float axisMinimum) {
        this.customAxisMin = true;
        this.axisMinimum = axisMinimum;
    }

    public boolean isAxisMaxCustom() { return customAxisMax; }

    public float getAxisMaximum() { return axisMaximum; }

    public void setAxisMaximum(float axisMaximum) {
        this.customAxisMax = true;
        this.axisMaximum = axisMaximum;
    }

    public ValueFormatter getValueFormatter() { return valueFormatter; }

    public void setValueFormatter(ValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter != null ? valueFormatter : new ValueFormatter();
    }
}
