/*
 * Turns a list of workout records and an overall summary into the view models the history screen
 * shows: a per-month list of headers and workouts, four summary tiles, and chart bars grouped by
 * month. createActivityViewModel is the only public entry point. It passes the same records and
 * unit system to the three private builders, so every figure is shown in one unit. Both grouping
 * steps key on the month-year label from dateUtil and rely on mutableMapOf keeping insertion
 * order, so the order the records are sorted in decides the order the months appear.
 */
package com.dorrovel.feature.history

import android.content.Context
import android.graphics.Color
import com.dorrovel.R
import com.dorrovel.common.dagger.AppContext
import com.dorrovel.common.settings.MeasureUnits
import com.dorrovel.common.util.DateFormat
import com.dorrovel.common.util.DateUtil
import com.dorrovel.common.util.DistanceUtil
import com.dorrovel.common.util.TimeIntervalFormatter
import com.dorrovel.feature.history.data.AllWorkoutsSummary
import com.dorrovel.feature.running_plan.completed_day.WorkoutSummaryViewModel
import com.dorrovel.model.db.WorkoutRecord
import com.dorrovel.model.workout.data.WorkoutPlanStringAdapter
import com.github.mikephil.charting.formatter.ValueFormatter
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.ceil

class HistoryViewModelFactory @Inject constructor(
    @AppContext private val appContext: Context,
    private val distanceUtil: DistanceUtil,
    private val dateUtil: DateUtil,
    private val workoutPlanStringAdapter: WorkoutPlanStringAdapter
) {

    fun createActivityViewModel(
        records: List<WorkoutRecord>,
        summary: AllWorkoutsSummary,
        measureUnits: MeasureUnits
    ): ActivityViewModel {
        // The builders that read records sort them by id themselves, so the order of the incoming
        // list does not affect the result.
        return ActivityViewModel(
            workoutHistoryViewModels = createHistoryViewModels(records, measureUnits),
            summaryViewModels = createSummaryViewModels(summary, measureUnits),
            chartViewModel = createChartViewModel(records, measureUnits)
        )
    }

    private fun createChartViewModel(
        workoutRecords: List<WorkoutRecord>,
        measureUnit: MeasureUnits
    ): ChartViewModel {

        // The when has no else branch, so a new MeasureUnits value needs its own axis template
        // here before this compiles.
        val yAxisFormatterResource = when (measureUnit) {
            MeasureUnits.Metric -> R.string.distance_template_metric
            MeasureUnits.Imperial -> R.string.distance_template_imperial
        }
        // Picks the record with the longest distance, counting a null distance as 0; an empty list
        // yields null here.
        val maxViewDistanceMeters = workoutRecords.maxByOrNull { it.distanceMeters ?: 0 }
            ?.distanceMeters
        // The axis top is rounded up to a whole unit: a longest run of 4.2 in the target unit
        // gives 5.0. If the conversion yields null, the top is 0f.
        val maxViewYAxisValue = distanceUtil.toTargetUnit(maxViewDistanceMeters, measureUnit)
            ?.let { ceil(it) }
            ?: 0f

        val yAxisFormatter = object : ValueFormatter() {
            // The axis value is truncated rather than rounded before formatting, so 2.9 is
            // labelled as 2.
            override fun getFormattedValue(value: Float): String {
                return appContext.getString(yAxisFormatterResource, value.toInt())
            }
        }

        // Maps each month label to its bars. mutableMapOf keeps insertion order and records are
        // sorted by ascending id first, so months, and the bars within each month, follow id
        // order.
        val chartBarsLabelsMap = mutableMapOf<String, MutableList<ChartBarViewModel>>()
        workoutRecords
            .sortedBy { it.id }
            .forEach {
                val monthYearLabel =
                    dateUtil.formatDayMonth(it.workoutDateTimestampMillis, DateFormat.FORMAT_MONTH_YEAR)
                // A null distance becomes a bar of height 0f rather than being skipped, so every
                // record keeps its own bar.
                val viewModel = ChartBarViewModel(
                    distanceUtil.toTargetUnit(it.distanceMeters, measureUnit) ?: 0f
                )
                if (chartBarsLabelsMap.containsKey(monthYearLabel)) {
                    chartBarsLabelsMap[monthYearLabel]!!.add(viewModel)
                } else {
                    chartBarsLabelsMap[monthYearLabel] = mutableListOf(viewModel)
                }
            }

        // Copying into a LinkedHashMap keeps the month order built above.
        return ChartViewModel(
            yAxisFormatter,
            maxViewYAxisValue,
            LinkedHashMap(chartBarsLabelsMap)
        )
    }

    /**
     * Builds the four tiles in a fixed order: total distance, total duration, calories, then
     * average pace, each with white value text.
     */
    private fun createSummaryViewModels(
        allWorkoutsSummary: AllWorkoutsSummary,
        measureUnit: MeasureUnits
    ): List<WorkoutSummaryViewModel> {
        return listOf(
            WorkoutSummaryViewModel(
                iconResource = R.drawable.ic_location,
                title = appContext.getString(R.string.label_total_distance),
                value = distanceUtil.formatDistance(allWorkoutsSummary.totalDistanceMeters, measureUnit),
                valueTextColor = Color.WHITE
            ),
            WorkoutSummaryViewModel(
                iconResource = R.drawable.ic_time,
                title = appContext.getString(R.string.label_total_duration),
                value = TimeIntervalFormatter.formatInterval(
                    allWorkoutsSummary.totalDuration.toLong(),
                    TimeUnit.SECONDS
                ),
                valueTextColor = Color.WHITE
            ),
            WorkoutSummaryViewModel(
                iconResource = R.drawable.ic_calories,
                title = appContext.getString(R.string.label_calories),
                value = appContext.getString(
                    R.string.running_plan_template_calories,
                    allWorkoutsSummary.totalCalories
                ),
                valueTextColor = Color.WHITE
            ),
            WorkoutSummaryViewModel(
                iconResource = R.drawable.ic_avg_pace,
                title = appContext.getString(R.string.label_avg_pace),
                value = distanceUtil.formatPace(
                    allWorkoutsSummary.totalDistanceMeters,
                    allWorkoutsSummary.totalDuration.toLong(),
                    measureUnit
                ),
                valueTextColor = Color.WHITE
            )
        )
    }

    private fun createHistoryViewModels(
        workoutRecords: List<WorkoutRecord>,
        measureUnit: MeasureUnits
    ): List<WorkoutHistoryViewModel> {
        // Maps each month label to its records. Records are sorted by descending id, so the month
        // holding the highest id comes first, and newer ids lead within each month.
        val workoutsPerMonth = mutableMapOf<String, MutableList<WorkoutRecord>>()
        workoutRecords
            .sortedByDescending { it.id }
            .forEach {
                val monthYearLabel =
                    dateUtil.formatDayMonth(it.workoutDateTimestampMillis, DateFormat.FORMAT_MONTH_YEAR)
                if (workoutsPerMonth.containsKey(monthYearLabel)) {
                    workoutsPerMonth[monthYearLabel]!!.add(it)
                } else {
                    workoutsPerMonth[monthYearLabel] = mutableListOf(it)
                }
            }

        val viewModels = mutableListOf<WorkoutHistoryViewModel>()
        // Flattens the groups into one list in which each month header is followed directly by
        // that month's workouts; the adapter picks header or row layout from each item's class.
        workoutsPerMonth.forEach { (monthYearLabel, workouts) ->
            val totalDistanceThisMonth = workouts.sumOf { it.distanceMeters?: 0 }
            viewModels += WorkoutHistoryViewModel.MonthSummaryViewModel(
                monthTitle = monthYearLabel,
                totalDistanceText = distanceUtil.formatDistance(totalDistanceThisMonth, measureUnit),
                totalRunsText = appContext.getString(R.string.template_total_runs, workouts.size)
            )
            val workoutViewModels = workouts.map {
                WorkoutHistoryViewModel.WorkoutRecordViewModel(
                    workoutRecordId = it.id,
                    dayNumberTitle = appContext.getString(R.string.template_day_number, it.workoutDayDuringPlan),
                    planTitle = workoutPlanStringAdapter.asString(it.workoutPlan, false),
                    dateTitle = dateUtil.formatDayMonth(it.workoutDateTimestampMillis),
                    durationText = TimeIntervalFormatter.formatInterval(
                        it.durationSeconds.toLong(),
                        TimeUnit.SECONDS
                    ),
                    distanceText = distanceUtil.formatDistance(it.distanceMeters, measureUnit)
                )
            }
            viewModels.addAll(workoutViewModels)
        }
        return viewModels
    }

}
