// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by the registry: maps values (x, y) of one
// y axis to pixels in the content area of the view port.
package com.github.mikephil.charting.utils;

public class Transformer {
    private final ViewPortHandler viewPortHandler;
    private float xMin;
    private float xRange = 1f;
    private float yMin;
    private float yRange = 1f;
    private boolean inverted;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    /** Sets the value ranges shown in the content area; an inverted axis has its minimum at the top. */
    public void prepare(float xMin, float xMax, float yMin, float yMax, boolean inverted) {
        this.xMin = xMin;
        this.xRange = xMax > xMin ? xMax - xMin : 1f;
        this.yMin = yMin;
        this.yRange = yMax > yMin ? yMax - yMin : 1f;
        this.inverted = inverted;
    }

    /** Turns pairs of values {x0, y0, x1, y1, ...} into pixels, in place. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = xValueToPixel(pts[i]);
            pts[i + 1] = yValueToPixel(pts[i + 1]);
        }
    }

    public float xValueToPixel(float x) {
        return viewPortHandler.contentLeft() + (x - xMin) / xRange * viewPortHandler.contentWidth();
    }

    public float yValueToPixel(float y) {
        float fraction = (y - yMin) / yRange;
        return inverted
                ? viewPortHandler.contentTop() + fraction * viewPortHandler.contentHeight()
                : viewPortHandler.contentBottom() - fraction * viewPortHandler.contentHeight();
    }
}
