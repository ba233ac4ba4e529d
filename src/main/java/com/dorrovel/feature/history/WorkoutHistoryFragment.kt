/*
 * Shows a workout history screen made of a summary list, a list of past workouts and a bar chart
 * that pages through groups of bars. onViewCreated builds the lists, styles the chart, installs
 * CustomBarRenderer and creates the two late-initialised adapters, then emits on
 * onViewCreatedObservable. After that emission the presenter calls back with update, which fills
 * the lists and hands the chart pages to ChartAdapter, or with showNoResultsYet. update and the
 * fling listener rely on onViewCreated having run first, because they use those late-initialised
 * adapters. ChartAdapter keeps the current page index, and flings on the chart move it by one
 * page.
 */
package com.dorrovel.feature.history

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrovel.R
import com.dorrovel.common.base.BaseMvpFragment
import com.dorrovel.common.base.ToolbarConfig
import com.dorrovel.feature.running_plan.completed_day.WorkoutSummaryAdapter
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Provider

class WorkoutHistoryFragment : BaseMvpFragment<HistoryView, HistoryPresenter>(), HistoryView {

    @Inject
    lateinit var presenterProvider: Provider<HistoryPresenter>

    /**
     * A PublishSubject does not replay, so only subscribers present when onViewCreated emits
     * receive the signal.
     */
    override val onViewCreatedObservable: Observable<Unit> get() {
        return onViewCreatedSubject
    }

    private val onViewCreatedSubject = PublishSubject.create<Unit>()

    /**
     * Built eagerly because it needs neither a context nor the presenter, unlike the two
     * late-initialised adapters below.
     */
    private val workoutSummaryAdapter = WorkoutSummaryAdapter()
    private lateinit var workoutsListAdapter: WorkoutHistoryAdapter
    private lateinit var chartAdapter: ChartAdapter

    override fun createPresenter() = presenterProvider.get()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.workout_history_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Created here because it needs a context and the presenter's click handler; update writes
        // into it, so update must not run before this line.
        workoutsListAdapter = WorkoutHistoryAdapter(requireContext(), presenter::onWorkoutClicked)

        // Set up summary list
        requireView().findViewById<RecyclerView>(R.id.recyclerHistorySummary).apply {
            adapter = workoutSummaryAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            val divider = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            // The !! throws if the divider drawable cannot be resolved.
            val dividerDrawable = ContextCompat.getDrawable(requireActivity(), R.drawable.recycler_divider_semitransparent)!!
            divider.setDrawable(dividerDrawable)
            addItemDecoration(divider)
        }

        // Set up list of workouts
        requireView().findViewById<RecyclerView>(R.id.recyclerListOfWorkouts).apply {
            adapter = workoutsListAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }

        // Set up chart
        val strokeWidth = resources.getDimensionPixelSize(R.dimen.stroke_default_width) / 2

        // Do not draw value
        requireView().findViewById<BarChart>(R.id.chartActivityHistory).setDrawValueAboveBar(false)

        // Disable zoom
        requireView().findViewById<BarChart>(R.id.chartActivityHistory).setPinchZoom(false)
        // With scaling disabled on both axes, gestures do not zoom the chart; flings are treated
        // as page turns by the listener set in update.
        requireView().findViewById<BarChart>(R.id.chartActivityHistory).isDoubleTapToZoomEnabled = false
        requireView().findViewById<BarChart>(R.id.chartActivityHistory).isScaleXEnabled = false
        requireView().findViewById<BarChart>(R.id.chartActivityHistory).isScaleYEnabled = false

        // Configure the left YAxis: dashed grid, no axis line; the right YAxis is hidden
        requireView().findViewById<BarChart>(R.id.chartActivityHistory).axisLeft.apply {
            isGranularityEnabled = true

            gridColor = Color.WHITE
            // Grid lines are dashes 15 px long with 15 px gaps, starting at phase 0.
            enableGridDashedLine(15f, 15f, 0f)
            // strokeWidth is half the default stroke, using integer division, so a 3 px default
            // gives 1 px.
            gridLineWidth = strokeWidth.toFloat()
            xOffset = 20f
            textColor = Color.WHITE
            setDrawAxisLine(false)
        }
        requireView().findViewById<BarChart>(R.id.chartActivityHistory).axisRight.isEnabled = false

        // Don't draw legend
        requireView().findViewById<BarChart>(R.id.chartActivityHistory).legend.isEnabled = false

        // Don't draw the description
        requireView().findViewById<BarChart>(R.id.chartActivityHistory).description = null
        // An empty string keeps the chart blank until update supplies data.
        requireView().findViewById<BarChart>(R.id.chartActivityHistory).setNoDataText("")

        // XAxis without grid lines and labels
        requireView().findViewById<BarChart>(R.id.chartActivityHistory).xAxis.apply {
            textColor = Color.WHITE

            setDrawGridLines(false)
            setDrawLabels(false)
        }

        // The radius is passed to CustomBarRenderer, which uses it as both the x and y corner
        // radius.
        val radius = resources.getDimension(R.dimen.chart_corner_radius)
        val animator = requireView().findViewById<BarChart>(R.id.chartActivityHistory).animator
        val viewPortHandler = requireView().findViewById<BarChart>(R.id.chartActivityHistory).viewPortHandler
        // The animator and viewport handler are read from this same chart, so the replacement
        // renderer shares the chart's animation phases and bounds.
        requireView().findViewById<BarChart>(R.id.chartActivityHistory).renderer =
            CustomBarRenderer(
                requireView().findViewById(R.id.chartActivityHistory),
                animator,
                viewPortHandler,
                radius
            )

        val textChartDescription = requireView().findViewById<TextView>(R.id.textChartDescription)
        // Created without data; update assigns its pages.
        chartAdapter =
            ChartAdapter(
                requireContext(),
                requireView().findViewById(R.id.chartActivityHistory),
                textChartDescription
            )

        // Emitted last, so a presenter that reacts by calling update finds every adapter and the
        // chart renderer already in place.
        onViewCreatedSubject.onNext(Unit)
    }

    /**
     * Uses requireView, so this is only valid once the view exists.
     */
    override fun provideToolbarConfig(): ToolbarConfig {
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        return ToolbarConfig(toolbar, R.string.history_screen_title, R.drawable.ic_back)
    }

    override fun navigateToCompletedDay(workoutRecordId: Long) {
        navigate(WorkoutHistoryFragmentDirections.actionHistoryFragmentToCompletedDayFragment2(workoutRecordId))
    }

    /**
     * Each call replaces both lists' data and resets chart paging to the last page.
     */
    override fun update(viewModel: ActivityViewModel) {
        workoutSummaryAdapter.viewModels = viewModel.summaryViewModels
        workoutsListAdapter.viewModels = viewModel.workoutHistoryViewModels

        val chartViewModel = viewModel.chartViewModel
        requireView().findViewById<BarChart>(R.id.chartActivityHistory)
            .axisLeft.apply {
                // Granularity of half the maximum gives left-axis labels at 0, maxY/2 and maxY;
                // for maxY 10 that is 0, 5 and 10.
                granularity = chartViewModel.maxY / 2
                axisMinimum = 0f
                axisMaximum = chartViewModel.maxY
                valueFormatter = chartViewModel.yAxisFormatter
            }

        // A new listener is installed on every update and replaces the previous one, so the fling
        // direction starts fresh each time.
        requireView().findViewById<BarChart>(R.id.chartActivityHistory)
            .onChartGestureListener = object : OnChartGestureListener {

            private var flingRight = false

            // onChartFling runs before the gesture ends and records the direction, so a fling to
            // the right shows the previous page and a fling to the left shows the next one.
            override fun onChartGestureEnd(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {
                when (lastPerformedGesture) {
                    ChartTouchListener.ChartGesture.FLING -> {

                        if (flingRight) {
                            chartAdapter.previousPage()
                        } else {
                            chartAdapter.nextPage()
                        }
                    }
                    else -> Unit
                }
            }

            override fun onChartFling(me1: MotionEvent, me2: MotionEvent, velocityX: Float, velocityY: Float) {
                // A positive rawX difference between the end and start events means the finger
                // moved to the right.
                flingRight = (me2.rawX - me1.rawX) > 0
            }

            override fun onChartDoubleTapped(me: MotionEvent?) {}
            override fun onChartGestureStart(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {}
            override fun onChartLongPressed(me: MotionEvent?) {}
            override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {}
            override fun onChartSingleTapped(me: MotionEvent?) {}
            override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {}
        }

        // Pages follow the map's iteration order, and the setter jumps to the last entry.
        chartAdapter.data = chartViewModel.barModels.entries.toList()
    }

    override fun showNoResultsYet() {
        // A ViewStub can be inflated only once, because it removes itself from the hierarchy, so
        // this method must be called at most once per view.
        requireView().findViewById<ViewStub>(R.id.stubNoRecords).inflate()
        requireView().findViewById<BarChart>(R.id.chartActivityHistory).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.recyclerHistorySummary).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.recyclerListOfWorkouts).visibility = View.GONE
        // Clears any toolbar menu items on the empty screen.
        requireView().findViewById<Toolbar>(R.id.toolbar).menu.clear()
    }

    /**
     * Each page is a map entry: its key becomes the description text and its value becomes the
     * bars drawn for that page.
     */
    class ChartAdapter(
        private val context: Context,
        private val chart: BarChart,
        private val textChartDescription: TextView
    ) {
        /**
         * The list must be non-empty, because invalidate reads data[currentPage] immediately and
         * an empty list would make the index -1.
         */
        var data: List<Map.Entry<String, List<ChartBarViewModel>>> = listOf()
            set(value) {
                field = value
                currentPage = data.size - 1
                invalidate()
            }

        /**
         * Index into data; nextPage and previousPage keep it within 0 and data.size - 1.
         */
        var currentPage = 0

        /**
         * Does nothing on the last page, so extra flings are ignored.
         */
        fun nextPage() {
            if (currentPage < data.size - 1) {
                currentPage += 1
                invalidate()
            }
        }

        /**
         * Does nothing on the first page.
         */
        fun previousPage() {
            if (currentPage > 0) {
                currentPage -= 1
                invalidate()
            }
        }

        /**
         * A fresh BarData is built on every call, with each bar's x set to its index in the page
         * (0, 1, 2 and so on).
         */
        private fun invalidate() {
            val page = data[currentPage]
            textChartDescription.text = page.key

            val entryList = page.value.mapIndexed { index, chartBarViewModel ->
                BarEntry(index.toFloat(), chartBarViewModel.distanceValue)
            }

            val barDataSet = BarDataSet(entryList, "")

            barDataSet.color = ContextCompat.getColor(context, R.color.colorAccent)
            barDataSet.setDrawValues(false)
            barDataSet.isHighlightEnabled = false
            val barData = BarData(barDataSet)
            // Bars take 0.05 of each unit step per bar, capped at 0.8; for example, 7 bars give
            // 0.35 and 16 or more bars give 0.8.
            barData.barWidth = (0.05f * entryList.size).coerceAtMost(0.8f)

            chart.data = barData
            // Forces a redraw with the new data.
            chart.invalidate()
        }
    }

    /**
     * Replaces the base renderer's bar drawing with rounded rectangles and keeps its buffer,
     * colour and viewport logic.
     */
    class CustomBarRenderer(
        chart: BarChart,
        animator: ChartAnimator,
        vpHandler: ViewPortHandler,
        private val corners: Float
    ) :
        BarChartRenderer(chart, animator, vpHandler) {

        // Same as the base renderer, but draws bars with rounded corners
        override fun drawDataSet(c: Canvas, dataSet: IBarDataSet, index: Int) {
            val trans = mChart.getTransformer(dataSet.axisDependency)
            mBarBorderPaint.color = dataSet.barBorderColor
            mBarBorderPaint.strokeWidth = Utils.convertDpToPixel(dataSet.barBorderWidth).toFloat()
            val drawBorder = dataSet.barBorderWidth > 0.0f
            val phaseX = mAnimator.phaseX
            val phaseY = mAnimator.phaseY
            // Phases, data-set index, inversion and bar width must be set before feed, because
            // feed uses them to compute each bar's edges.
            val buffer = mBarBuffers[index].apply {
                setPhases(phaseX, phaseY)
                setDataSet(index)
                setInverted(mChart.isInverted(dataSet.axisDependency))
                setBarWidth(mChart.barData.barWidth)
            }

            buffer.feed(dataSet)
            // Converts the buffer in place from values to pixels; each bar takes four floats,
            // left, top, right and bottom.
            trans.pointValuesToPixel(buffer.buffer)
            val isSingleColor = dataSet.colors.size == 1
            if (isSingleColor) {
                mRenderPaint.color = dataSet.color
            }
            var j = 0
            while (j < buffer.size()) {
                // Bars whose right edge lies left of the viewport are skipped; the break below
                // assumes ascending x order, as ChartAdapter produces, so every later bar is also
                // off-screen.
                if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2])) {
                    j += 4
                    continue
                }
                if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j])) {
                    break
                }
                if (!isSingleColor) {
                    // j / 4 is the bar index; for example, j = 8 selects the colour of bar 2.
                    mRenderPaint.color = dataSet.getColor(j / 4)
                }

                c.drawRoundRect(
                    buffer.buffer[j],
                    buffer.buffer[j + 1],
                    buffer.buffer[j + 2],
                    buffer.buffer[j + 3],
                    corners,
                    corners,
                    mRenderPaint
                )
                // The border is drawn as a plain rectangle, so its corners stay square over the
                // rounded fill.
                if (drawBorder) {
                    c.drawRect(
                        buffer.buffer[j],
                        buffer.buffer[j + 1],
                        buffer.buffer[j + 2],
                        buffer.buffer[j + 3],
                        mBarBorderPaint
                    )
                }
                j += 4
            }
        }
    }
}
