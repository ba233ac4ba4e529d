// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by the registry: the rectangles of one data
// set's bars, four floats each (left, top, right, bottom), in value space after feed(); a Transformer then turns
// them into pixels in place.
package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarBuffer {
    public final float[] buffer;
    private int index;
    private float phaseX = 1f;
    private float phaseY = 1f;
    private int dataSetIndex;
    private boolean inverted;
    private float barWidth = 1f;

    public BarBuffer(int size) {
        buffer = new float[size];
    }

    public void setPhases(float phaseX, float phaseY) {
        this.phaseX = phaseX;
        this.phaseY = phaseY;
    }

    public void setDataSet(int dataSetIndex) { this.dataSetIndex = dataSetIndex; }

    public int getDataSet() { return dataSetIndex; }

    /** For an inverted axis: then the smaller value is the bar's top. */
    public void setInverted(boolean inverted) { this.inverted = inverted; }

    /** Bar width in x units; each bar is centred on its entry's x. */
    public void setBarWidth(float barWidth) { this.barWidth = barWidth; }

    /** Fills the buffer with the bars of the first phaseX part of the entries, heights scaled by phaseY. */
    public void feed(IBarDataSet data) {
        int count = Math.min((int) Math.ceil(data.getEntryCount() * phaseX), buffer.length / 4);
        float half = barWidth / 2f;
        index = 0;
        for (int i = 0; i < count; i++) {
            BarEntry entry = data.getEntryForIndex(i);
            float high = Math.max(entry.getY(), 0f) * phaseY;
            float low = Math.min(entry.getY(), 0f) * phaseY;
            buffer[index++] = entry.getX() - half;
            buffer[index++] = inverted ? low : high;
            buffer[index++] = entry.getX() + half;
            buffer[index++] = inverted ? high : low;
        }
    }

    /** The number of floats the last feed() filled. */
    public int size() { return index; }
}
