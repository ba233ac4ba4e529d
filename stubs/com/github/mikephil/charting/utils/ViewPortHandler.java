// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by the registry: the chart's size and the
// content area (chart minus the room for axis labels) that values are drawn into, in pixels.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
    private float chartWidth;
    private float chartHeight;
    private float contentLeft;
    private float contentTop;
    private float contentRight;
    private float contentBottom;

    public void setChartDimens(float width, float height) {
        chartWidth = width;
        chartHeight = height;
    }

    /** Places the content area inside the chart, leaving the given room on each side. */
    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        contentLeft = offsetLeft;
        contentTop = offsetTop;
        contentRight = Math.max(offsetLeft, chartWidth - offsetRight);
        contentBottom = Math.max(offsetTop, chartHeight - offsetBottom);
    }

    public float getChartWidth() { return chartWidth; }

    public float getChartHeight() { return chartHeight; }

    public float contentLeft() { return contentLeft; }

    public float contentTop() { return contentTop; }

    public float contentRight() { return contentRight; }

    public float contentBottom() { return contentBottom; }

    public float contentWidth() { return contentRight - contentLeft; }

    public float contentHeight() { return contentBottom - contentTop; }

    /** True unless x lies left of the content area (a small margin absorbs rounding). */
    public boolean isInBoundsLeft(float x) { return x >= contentLeft - 0.01f; }

    /** True unless x lies right of the content area (a small margin absorbs rounding). */
    public boolean isInBoundsRight(float x) { return x <= contentRight + 0.01f; }
}
