/*
 * Draws a square dial with two rings: an outer ring whose arc fills with outerProgressValue and an
 * inner ring split into one arc per entry of innerProgressStepsRanges, with gaps between.
 * onMeasure fixes the ring bounds and circumferences, the refresh methods turn these and the
 * public properties into cached degrees, and onDraw only reads them. Steps before currentStepIndex
 * are filled, and the current step gets an overlay scaled by the same outerProgressValue.
 */
package com.dorrovel.feature.main.workout.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.dorrovel.R
import kotlin.math.PI
import kotlin.math.min

class SegmentedProgressBar constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int,
    defRes: Int
) : View(context, attrs, defStyle, defRes) {

    private val innerProgressGapWidth: Float
    private val innerProgressLineWidth: Float
    private val innerProgressMargin: Float
    private val innerProgressBackgroundColor: Int
    private val innerProgressForegroundColor: Int

    private val outerProgressLineWidth: Float
    private val outerProgressBackgroundColor: Int
    private val outerProgressForegroundColor: Int

    init {
        // Only attrs is read, not defStyle or defRes; unset dimensions default to 1 px and unset
        // colors to the workout_progress color resources.
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.SegmentedProgressBar)
        innerProgressGapWidth = styledAttributes.getDimension(R.styleable.SegmentedProgressBar_innerProgressGapWidth, 1f)
        innerProgressLineWidth = styledAttributes.getDimension(R.styleable.SegmentedProgressBar_innerProgressLineWidth, 1f)
        innerProgressMargin = styledAttributes.getDimension(R.styleable.SegmentedProgressBar_innerProgressMargin, 1f)
        innerProgressBackgroundColor = styledAttributes.getColor(R.styleable.SegmentedProgressBar_innerProgressBackgroundColor, ContextCompat.getColor(context, R.color.workout_progress_inner_background))
        innerProgressForegroundColor = styledAttributes.getColor(R.styleable.SegmentedProgressBar_innerProgressForegroundColor, ContextCompat.getColor(context, R.color.workout_progress_inner_foreground))
        outerProgressLineWidth = styledAttributes.getDimension(R.styleable.SegmentedProgressBar_outerProgressLineWidth, 1f)
        outerProgressBackgroundColor = styledAttributes.getColor(R.styleable.SegmentedProgressBar_outerProgressBackgroundColor, ContextCompat.getColor(context, R.color.workout_progress_outer_background))
        outerProgressForegroundColor = styledAttributes.getColor(R.styleable.SegmentedProgressBar_outerProgressForegroundColor, ContextCompat.getColor(context, R.color.workout_progress_outer_foreground))
        styledAttributes.recycle()
    }

    /**
     * The arcs fill the circle exactly only when the ranges are contiguous and the first starts at
     * 0; see refreshInnerProgressAngles.
     */
    var innerProgressStepsRanges: List<IntRange> = emptyList()
        set(value) {
            field = value
            refreshInnerProgressAngles()
        }

    /**
     * Changing it neither recomputes the overlay nor invalidates; the overlay moves on the next
     * outerProgressValue assignment or measure pass.
     */
    var currentStepIndex: Int = 0

    /**
     * Fraction of a turn, 0.25 giving a 90° outer arc.
     */
    var outerProgressValue: Float = 0f
        set(value) {
            field = value
            refreshOuterProgressAngle()
            refreshCurrentStageProgressAngles()
        }

    /**
     * The initializer skips the setter, so the foreground paint keeps the styled color until this
     * property is assigned.
     */
    @ColorInt
    var outerProgressColor: Int = ContextCompat.getColor(context, R.color.colorAccent)
        set(value) {
            field = value
            outerProgressForegroundPaint.color = value
        }


    /**
     * These must follow the init block, since Kotlin runs initializers in source order and these
     * read the fields it assigns.
     */
    private val outerProgressBackgroundPaint = createDefaultPaint(outerProgressBackgroundColor, outerProgressLineWidth)
    private val outerProgressForegroundPaint = createDefaultPaint(outerProgressForegroundColor, outerProgressLineWidth)
    private val innerProgressBackgroundPaint = createDefaultPaint(innerProgressBackgroundColor, innerProgressLineWidth)
    private val innerProgressForegroundPaint = createDefaultPaint(innerProgressForegroundColor, innerProgressLineWidth)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0, 0)

    private val viewBounds = RectF()
    private val outerProgressBounds = RectF()
    private val innerProgressBounds = RectF()

    private var outerProgressArcAngle: Float = 0f
    private var innerProgressStepsArcAngles: Array<Pair<Float, Float>> = emptyArray()
    private var innerProgressCurrentStepArcAngles: Pair<Float, Float> = 0f to 0f

    private var outerCircleLength: Float = 0f
    private var innerCircleLength: Float = 0f
    private var innerProgressGapAngle: Float = 0f

    private fun createDefaultPaint(@ColorInt color: Int, strokeWidth: Float) = Paint().apply {
        this.color = color
        style = Paint.Style.STROKE
        this.strokeWidth = strokeWidth
        // Round caps add half the stroke width to each arc end, so the visible gaps are narrower
        // than innerProgressGapWidth.
        strokeCap = Paint.Cap.ROUND
        isAntiAlias = true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)

        val size = min(width, height)
        setMeasuredDimension(MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY))


        viewBounds.apply {
            right = size.toFloat()
            bottom = size.toFloat()
        }

        outerProgressLineWidth.div(2f).let {
            outerProgressBounds.set(viewBounds.left + it, viewBounds.top + it,
                    viewBounds.right - it, viewBounds.bottom - it)
        }

        innerProgressLineWidth.div(2f).let { halfLineWidth ->
            val margin = outerProgressLineWidth.div(2f) + innerProgressMargin + halfLineWidth

            innerProgressBounds.set(outerProgressBounds.left + margin, outerProgressBounds.top + margin,
                    outerProgressBounds.right - margin, outerProgressBounds.bottom - margin)
        }

        // Circumferences convert pixels to degrees: an inner diameter of 234 gives about 735.1 px,
        // so a 4 px gap is about 1.96°.
        outerCircleLength = (outerProgressBounds.width() * PI).toFloat()
        innerCircleLength = (innerProgressBounds.width() * PI).toFloat()
        innerProgressGapAngle = 360.times(innerProgressGapWidth).div(innerCircleLength)

        // Values set before the first measure were computed with zero circumferences, so all
        // angles are redone here.
        refreshOuterProgressAngle()
        refreshInnerProgressAngles()
        refreshCurrentStageProgressAngles()
    }

    private fun refreshOuterProgressAngle() {
        outerProgressArcAngle = 360f.times(outerProgressValue)
        invalidate()
    }

    /**
     * Keeps the current step's start and scales its sweep by outerProgressValue, so 0.5 on a 100°
     * step gives 50°; with no steps the overlay is left as it was.
     */
    private fun refreshCurrentStageProgressAngles() {
        if (innerProgressStepsRanges.isEmpty()) return

        (innerProgressStepsArcAngles[currentStepIndex]).let {
            innerProgressCurrentStepArcAngles = it.first to it.second.times(outerProgressValue)
        }
    }

    /**
     * Splits the circumference minus one gap per step into last.last units; each step gets its
     * value count in units, the last one fewer. Example: ranges 0..2, 3..5, 6..10, circumference
     * 100 and gap 2 give a unit of 9.4, sweeps 101.52°, 101.52° and 135.36°, and starts 0°,
     * 108.72° and 217.44°; with three 7.2° gaps the total is 360°.
     */
    private fun refreshInnerProgressAngles() {
        if (innerProgressStepsRanges.isEmpty()) return

        val totalLineGapWidth = innerProgressGapWidth.times(innerProgressStepsRanges.size)
        val baseStageLineLength = (innerCircleLength.minus(totalLineGapWidth))
                .div(innerProgressStepsRanges.last().last.toFloat())

        var startAngle = 0f

        innerProgressStepsArcAngles = innerProgressStepsRanges.mapIndexed { index, range ->
            val lengthForgap = if (index == innerProgressStepsRanges.size - 1) 0 else 1
            val sweepAngle = (baseStageLineLength.times(range.endInclusive - range.start + lengthForgap)).div(innerCircleLength).times(360f)

            (startAngle to sweepAngle).also {
                startAngle += sweepAngle + innerProgressGapAngle
            }
        }.toTypedArray()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawArc(outerProgressBounds, START_ANGLE_OFFSET, 360f, false, outerProgressBackgroundPaint)
        canvas.drawArc(outerProgressBounds, START_ANGLE_OFFSET, outerProgressArcAngle, false, outerProgressForegroundPaint)

        (0 until innerProgressStepsArcAngles.size).forEach { index ->
            canvas.drawArc(innerProgressBounds, START_ANGLE_OFFSET + innerProgressStepsArcAngles[index].first,
                    innerProgressStepsArcAngles[index].second, false, if (index < currentStepIndex) innerProgressForegroundPaint else innerProgressBackgroundPaint)

            if (index == currentStepIndex) {
                canvas.drawArc(innerProgressBounds, START_ANGLE_OFFSET + innerProgressCurrentStepArcAngles.first,
                        innerProgressCurrentStepArcAngles.second, false, innerProgressForegroundPaint)
            }
        }
    }

    companion object {
        /**
         * drawArc puts 0° at 3 o'clock, so -90° starts the arcs at 12 o'clock.
         */
        const val START_ANGLE_OFFSET = -90f
    }
}
