// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by the registry: a small bar chart View. It
// holds its BarData, works out the value ranges of its axes, maps values to pixels through one Transformer per y
// axis, draws the y axes (grid lines and labels through their ValueFormatter), the x axis, the data sets through
// the BarChartRenderer it is given, the legend and the description, and reports touch gestures to its
// OnChartGestureListener. It neither zooms nor pans: it always shows all its data.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChart extends View {
    private BarData mData;
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final XAxis mXAxis = new XAxis();
    private final Legend mLegend = new Legend();
    private Description mDescription = new Description();
    private final ChartAnimator mAnimator = new ChartAnimator();
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private final Transformer mLeftTransformer = new Transformer(mViewPortHandler);
    private final Transformer mRightTransformer = new Transformer(mViewPortHandler);
    private BarChartRenderer mRenderer;
    private OnChartGestureListener mGestureListener;
    private final ChartTouchListener mChartTouchListener;
    private String mNoDataText = "No chart data available.";
    private boolean mDrawValueAboveBar = true;
    private boolean mPinchZoom;
    private boolean mDoubleTapToZoom = true;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;

    private final float mEdge = Utils.convertDpToPixel(4f);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
        mChartTouchListener = new ChartTouchListener(this);
        mLinePaint.setStyle(Paint.Style.STROKE);
    }

    public BarData getData() { return mData; }

    public BarData getBarData() { return mData; }

    public void setData(BarData data) {
        mData = data;
        mRenderer.initBuffers();
    }

    public BarChartRenderer getRenderer() { return mRenderer; }

    public void setRenderer(BarChartRenderer renderer) {
        mRenderer = renderer;
        mRenderer.initBuffers();
    }

    public ChartAnimator getAnimator() { return mAnimator; }

    public ViewPortHandler getViewPortHandler() { return mViewPortHandler; }

    public YAxis getAxisLeft() { return mAxisLeft; }

    public YAxis getAxisRight() { return mAxisRight; }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public XAxis getXAxis() { return mXAxis; }

    public Legend getLegend() { return mLegend; }

    public Description getDescription() { return mDescription; }

    public void setDescription(Description description) { mDescription = description; }

    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mLeftTransformer : mRightTransformer;
    }

    public boolean isInverted(YAxis.AxisDependency axis) { return getAxis(axis).isInverted(); }

    public void setNoDataText(String text) { mNoDataText = text; }

    public boolean isDrawValueAboveBarEnabled() { return mDrawValueAboveBar; }

    public void setDrawValueAboveBar(boolean enabled) { mDrawValueAboveBar = enabled; }

    // Zoom settings are kept; the stand-in chart does not zoom.
    public boolean isPinchZoomEnabled() { return mPinchZoom; }

    public void setPinchZoom(boolean enabled) { mPinchZoom = enabled; }

    public boolean isDoubleTapToZoomEnabled() { return mDoubleTapToZoom; }

    public void setDoubleTapToZoomEnabled(boolean enabled) { mDoubleTapToZoom = enabled; }

    public boolean isScaleXEnabled() { return mScaleXEnabled; }

    public void setScaleXEnabled(boolean enabled) { mScaleXEnabled = enabled; }

    public boolean isScaleYEnabled() { return mScaleYEnabled; }

    public void setScaleYEnabled(boolean enabled) { mScaleYEnabled = enabled; }

    public OnChartGestureListener getOnChartGestureListener() { return mGestureListener; }

    public void setOnChartGestureListener(OnChartGestureListener listener) { mGestureListener = listener; }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mChartTouchListener.onTouch(this, event);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            if (!TextUtils.isEmpty(mNoDataText)) {
                mTextPaint.setColor(Color.GRAY);
                mTextPaint.setTextSize(Utils.convertDpToPixel(12f));
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            }
            return;
        }
        float halfBar = mData.getBarWidth() / 2f;
        float xMin = mData.getXMin() - halfBar;
        float xMax = mData.getXMax() + halfBar;
        float[] leftRange = yRange(mAxisLeft);
        float[] rightRange = yRange(mAxisRight);

        float bottom = mEdge;
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) bottom += mXAxis.getTextSize() + mXAxis.getYOffset();
        if (hasLegend()) bottom += mXAxis.getTextSize() + mEdge;
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        mViewPortHandler.restrainViewPort(axisRoom(mAxisLeft, leftRange), mEdge + mAxisLeft.getTextSize() / 2f,
                axisRoom(mAxisRight, rightRange), bottom);
        mLeftTransformer.prepare(xMin, xMax, leftRange[0], leftRange[1], mAxisLeft.isInverted());
        mRightTransformer.prepare(xMin, xMax, rightRange[0], rightRange[1], mAxisRight.isInverted());

        drawYAxis(canvas, mAxisLeft, leftRange);
        drawYAxis(canvas, mAxisRight, rightRange);
        drawXAxis(canvas, xMin, xMax);
        mRenderer.drawData(canvas);
        mRenderer.drawValues(canvas);
        drawLegend(canvas);
        if (mDescription != null && !TextUtils.isEmpty(mDescription.getText())) {
            setTextStyle(mXAxis, Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), getWidth() - mEdge, getHeight() - mEdge, mTextPaint);
        }
    }

    /** {min, max} shown on this axis: the set bounds, else 0 and the data's extremes. */
    private float[] yRange(YAxis axis) {
        // Neither bound gets the padding that the library's YAxis adds by default, a share of the
        // range above the top value and below the bottom one. Here an unset bound only stretches
        // to include zero, so values from 3 to 8 show as 0 to 8.
        float min = axis.isAxisMinCustom() ? axis.getAxisMinimum() : Math.min(0f, mData.getYMin(axis.getAxisDependency()));
        float max = axis.isAxisMaxCustom() ? axis.getAxisMaximum() : Math.max(0f, mData.getYMax(axis.getAxisDependency()));
        // An empty or reversed range becomes one unit tall above its minimum, so all values at 0
        // give 0 to 1. The library instead widens an empty range by one on each side.
        if (max <= min) max = min + 1f;
        return new float[] {min, max};
    }

    /** The label values: at most six steps, each no smaller than the granularity while it is enabled. */
    private float[] labelValues(YAxis axis, float[] range) {
        // The step is a fifth of the range and is not rounded to a readable figure as the
        // library's is, so 0 to 9 gives labels 0, 1.8, 3.6, 5.4, 7.2 and 9. An enabled granularity
        // of 2 raises the step to 2 and gives 0, 2, 4, 6 and 8.
        float step = (range[1] - range[0]) / 5f;
        if (axis.isGranularityEnabled() && axis.getGranularity() > step) step = axis.getGranularity();
        float first = (float) Math.ceil(range[0] / step) * step;
        int count = 0;
        while (first + count * step <= range[1] + step * 1e-3f) count++;
        float[] values = new float[count];
        for (int i = 0; i < count; i++) values[i] = first + i * step;
        return values;
    }

    private float axisRoom(YAxis axis, float[] range) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) return mEdge;
        setTextStyle(axis, Paint.Align.LEFT);
        float widest = 0f;
        for (float value : labelValues(axis, range)) {
            widest = Math.max(widest, mTextPaint.measureText(axis.getValueFormatter().getFormattedValue(value)));
        }
        return mEdge + widest + axis.getXOffset();
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float[] range) {
        if (!axis.isEnabled()) return;
        boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        float axisX = left ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
        Transformer transformer = getTransformer(axis.getAxisDependency());
        if (axis.isDrawAxisLineEnabled()) {
            setLineStyle(axis, false);
            canvas.drawLine(axisX, mViewPortHandler.contentTop(), axisX, mViewPortHandler.contentBottom(), mLinePaint);
        }
        setTextStyle(axis, left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        for (float value : labelValues(axis, range)) {
            float y = transformer.yValueToPixel(value);
            if (axis.isDrawGridLinesEnabled()) {
                setLineStyle(axis, true);
                canvas.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mLinePaint);
            }
            if (axis.isDrawLabelsEnabled()) {
                float x = left ? axisX - axis.getXOffset() : axisX + axis.getXOffset();
                canvas.drawText(axis.getValueFormatter().getFormattedValue(value), x, y + axis.getTextSize() / 3f, mTextPaint);
            }
        }
    }

    private void drawXAxis(Canvas canvas, float xMin, float xMax) {
        if (!mXAxis.isEnabled()) return;
        float bottom = mViewPortHandler.contentBottom();
        if (mXAxis.isDrawAxisLineEnabled()) {
            setLineStyle(mXAxis, false);
            canvas.drawLine(mViewPortHandler.contentLeft(), bottom, mViewPortHandler.contentRight(), bottom, mLinePaint);
        }
        setTextStyle(mXAxis, Paint.Align.CENTER);
        // The x axis sits along the bottom, whereas the library's XAxis defaults to the top, and
        // it gets one label per whole x value with no label count or granularity. Bars at 0 to 11
        // with width 0.8 give the range -0.4 to 11.4 and labels 0 to 11.
        for (float value = (float) Math.ceil(xMin); value <= xMax; value += 1f) {
            float x = mLeftTransformer.xValueToPixel(value);
            if (mXAxis.isDrawGridLinesEnabled()) {
                setLineStyle(mXAxis, true);
                canvas.drawLine(x, mViewPortHandler.contentTop(), x, bottom, mLinePaint);
            }
            if (mXAxis.isDrawLabelsEnabled()) {
                canvas.drawText(mXAxis.getValueFormatter().getFormattedValue(value), x,
                        bottom + mXAxis.getYOffset() + mXAxis.getTextSize(), mTextPaint);
            }
        }
    }

    private boolean hasLegend() {
        if (!mLegend.isEnabled()) return false;
        for (IBarDataSet set : mData.getDataSets()) if (!TextUtils.isEmpty(set.getLabel())) return true;
        return false;
    }

    private void drawLegend(Canvas canvas) {
        if (!hasLegend()) return;
        // The legend, like the description, takes its text colour and size from the x axis,
        // whereas in the library Legend and Description have text settings of their own.
        setTextStyle(mXAxis, Paint.Align.LEFT);
        float size = mXAxis.getTextSize();
        float x = mViewPortHandler.contentLeft();
        float y = getHeight() - mEdge;
        Paint box = new Paint();
        for (IBarDataSet set : mData.getDataSets()) {
            if (TextUtils.isEmpty(set.getLabel())) continue;
            box.setColor(set.getColor());
            canvas.drawRect(x, y - size, x + size, y, box);
            x += size + mEdge;
            canvas.drawText(set.getLabel(), x, y, mTextPaint);
            x += mTextPaint.measureText(set.getLabel()) + 2 * mEdge;
        }
    }

    private void setLineStyle(AxisBase axis, boolean grid) {
        mLinePaint.setColor(axis.getGridColor());
        mLinePaint.setStrokeWidth(axis.getGridLineWidth());
        mLinePaint.setPathEffect(grid ? axis.getGridDashPathEffect() : null);
    }

    private void setTextStyle(AxisBase axis, Paint.Align align) {
        mTextPaint.setColor(axis.getTextColor());
        mTextPaint.setTextSize(axis.getTextSize());
        mTextPaint.setTextAlign(align);
    }
}
