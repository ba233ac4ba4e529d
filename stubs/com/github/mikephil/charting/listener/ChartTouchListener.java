// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by the registry: reads the touches on a
// BarChart with a GestureDetector and reports each gesture to the chart's OnChartGestureListener. The stand-in
// chart always shows all its data, so it neither zooms nor pans (no scale or translate calls).
package com.github.mikephil.charting.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.BarChart;

/**
 * Sends touches to a GestureDetector and reports each gesture to the chart's listener, recording
 * the last one. A drag only updates lastGesture, so the chart never moves.
 */
public class ChartTouchListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {
    public enum ChartGesture { NONE, DRAG, SINGLE_TAP, DOUBLE_TAP, LONG_PRESS, FLING }

    private final BarChart chart;
    private final GestureDetector gestureDetector;
    private ChartGesture lastGesture = ChartGesture.NONE;

    public ChartTouchListener(BarChart chart) {
        this.chart = chart;
        this.gestureDetector = new GestureDetector(chart.getContext(), this);
    }

    public ChartGesture getLastGesture() { return lastGesture; }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        OnChartGestureListener listener = chart.getOnChartGestureListener();
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            lastGesture = ChartGesture.NONE;
            if (listener != null) listener.onChartGestureStart(event, lastGesture);
        }
        gestureDetector.onTouchEvent(event);
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && listener != null) {
            listener.onChartGestureEnd(event, lastGesture);
        }
        return true;
    }

    @Override
    public boolean onDown(MotionEvent e) { return true; }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        lastGesture = ChartGesture.DRAG;
        return true;
    }

    /**
     * A tap is only reported; MPAndroidChart's listener also highlights the touched bar.
     */
    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        lastGesture = ChartGesture.SINGLE_TAP;
        OnChartGestureListener listener = chart.getOnChartGestureListener();
        if (listener != null) listener.onChartSingleTapped(e);
        return true;
    }

    /**
     * A double tap is only reported; MPAndroidChart's listener also zooms in when double-tap zoom
     * is enabled.
     */
    @Override
    public boolean onDoubleTap(MotionEvent e) {
        lastGesture = ChartGesture.DOUBLE_TAP;
        OnChartGestureListener listener = chart.getOnChartGestureListener();
        if (listener != null) listener.onChartDoubleTapped(e);
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        lastGesture = ChartGesture.LONG_PRESS;
        OnChartGestureListener listener = chart.getOnChartGestureListener();
        if (listener != null) listener.onChartLongPressed(e);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        lastGesture = ChartGesture.FLING;
        OnChartGestureListener listener = chart.getOnChartGestureListener();
        if (listener != null && e1 != null) listener.onChartFling(e1, e2, velocityX, velocityY);
        return true;
    }
}
