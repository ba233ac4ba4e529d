// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by the registry: draws a BarChart's data
// sets. For each set it feeds a BarBuffer with the bar rectangles in value space, turns them into pixels through
// the set's axis Transformer and paints them; subclasses may override drawDataSet (the fields are theirs to use).
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws plain filled bars, with optional borders, and their value labels. It draws no bar shadows
 * and no highlighted bars, unlike MPAndroidChart's renderer.
 */
public class BarChartRenderer {
    protected BarChart mChart;
    protected ChartAnimator mAnimator;
    protected ViewPortHandler mViewPortHandler;
    protected Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mBarBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected BarBuffer[] mBarBuffers = new BarBuffer[0];
    /**
     * One fixed formatter serves every set; MPAndroidChart's renderer asks each data set for its
     * own value formatter.
     */
    private final ValueFormatter valueFormatter = new ValueFormatter();

    public BarChartRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mChart = chart;
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
        mRenderPaint.setStyle(Paint.Style.FILL);
        mBarBorderPaint.setStyle(Paint.Style.STROKE);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mValuePaint.setTextSize(Utils.convertDpToPixel(9f));
    }

    /** Makes one buffer per data set of the chart's data, four floats per entry. */
    public void initBuffers() {
        BarData data = mChart.getBarData();
        int count = data == null ? 0 : data.getDataSetCount();
        mBarBuffers = new BarBuffer[count];
        for (int i = 0; i < count; i++) {
            mBarBuffers[i] = new BarBuffer(data.getDataSets().get(i).getEntryCount() * 4);
        }
    }

    private boolean buffersFit(BarData data) {
        if (mBarBuffers.length != data.getDataSetCount()) return false;
        for (int i = 0; i < mBarBuffers.length; i++) {
            if (mBarBuffers[i].buffer.length != data.getDataSets().get(i).getEntryCount() * 4) return false;
        }
        return true;
    }

    /** Draws every data set into the content area (the chart has prepared its transformers). */
    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) return;
        if (!buffersFit(data)) initBuffers();
        c.save();
        c.clipRect(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop(),
                mViewPortHandler.contentRight(), mViewPortHandler.contentBottom());
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IBarDataSet set = data.getDataSets().get(i);
            if (set.getEntryCount() > 0) drawDataSet(c, set, i);
        }
        c.restore();
    }

    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        BarBuffer buffer = mBarBuffers[index];
        buffer.setPhases(mAnimator.getPhaseX(), mAnimator.getPhaseY());
        buffer.setDataSet(index);
        buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()));
        buffer.setBarWidth(mChart.getBarData().getBarWidth());
        buffer.feed(dataSet);
        trans.pointValuesToPixel(buffer.buffer);

        boolean drawBorder = dataSet.getBarBorderWidth() > 0f;
        mBarBorderPaint.setColor(dataSet.getBarBorderColor());
        mBarBorderPaint.setStrokeWidth(Utils.convertDpToPixel(dataSet.getBarBorderWidth()));
        for (int j = 0; j < buffer.size(); j += 4) {
            if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2])) continue;
            if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j])) break;
            mRenderPaint.setColor(dataSet.getColor(j / 4));
            c.drawRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2], buffer.buffer[j + 3], mRenderPaint);
            if (drawBorder) {
                c.drawRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2], buffer.buffer[j + 3], mBarBorderPaint);
            }
        }
    }

    /** Writes each bar's value above its top (or just inside it), for the sets that draw values. */
    public void drawValues(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) return;
        float offset = Utils.convertDpToPixel(4f);
        for (IBarDataSet set : data.getDataSets()) {
            if (!set.isDrawValuesEnabled()) continue;
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            int count = Math.min((int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX()), set.getEntryCount());
            for (int i = 0; i < count; i++) {
                BarEntry entry = set.getEntryForIndex(i);
                float x = trans.xValueToPixel(entry.getX());
                float top = trans.yValueToPixel(entry.getY() * mAnimator.getPhaseY());
                if (!mViewPortHandler.isInBoundsLeft(x) || !mViewPortHandler.isInBoundsRight(x)) continue;
                float y = mChart.isDrawValueAboveBarEnabled() ? top - offset : top + offset + mValuePaint.getTextSize();
                // The label takes its bar's colour here; MPAndroidChart uses the data set's value
                // text colour.
                mValuePaint.setColor(set.getColor(i));
                c.drawText(valueFormatter.getFormattedValue(entry.getY()), x, y, mValuePaint);
            }
        }
    }
}
