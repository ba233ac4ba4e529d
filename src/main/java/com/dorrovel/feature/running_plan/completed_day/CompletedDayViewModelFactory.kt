/*
 * Turns a stored workout record and its per-phase summary into the display text for one completed
 * plan day. createCompletedDayViewModel reads only the record, the summary and the chosen units.
 * It resolves strings through the injected application context and formats values through
 * DateUtil, DistanceUtil and TimeIntervalFormatter. It keeps no state between calls. Its metric
 * rows are WorkoutSummaryViewModel items of the kind WorkoutSummaryAdapter displays.
 */
package com.dorrovel.feature.running_plan.completed_day

import android.content.Context
import com.dorrovel.R
import com.dorrovel.common.dagger.AppContext
import com.dorrovel.common.settings.MeasureUnits
import com.dorrovel.common.util.DateFormat
import com.dorrovel.common.util.DateUtil
import com.dorrovel.common.util.DistanceUtil
import com.dorrovel.common.util.TimeIntervalFormatter
import com.dorrovel.model.db.WorkoutRecord
import com.dorrovel.model.workout.summary.WorkoutDaySummary
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class CompletedDayViewModelFactory @Inject constructor(
    @AppContext private val appContext: Context,
    private val dateUtil: DateUtil,
    private val distanceUtil: DistanceUtil
) {
    fun createCompletedDayViewModel(
        record: WorkoutRecord,
        workoutDaySummary: WorkoutDaySummary,
        measureUnits: MeasureUnits
    ): CompletedDayViewModel {
        // The day's number within the plan is passed as the format argument of the template
        // string, so the template resource decides the wording around it.
        val runningDayTitle =
            appContext.getString(
                R.string.running_plan_template_running_day,
                record.workoutDayDuringPlan
            )
        val dateText =
            dateUtil.formatDayMonth(
                record.workoutDateTimestampMillis,
                DateFormat.FORMAT_DOW_DAY_MONTH
            )
        // Each phase duration is stored as whole seconds and widened to Long for formatInterval;
        // for example, 300 warm-up seconds are formatted as a 300-second interval.
        val warmUpDurationText =
            TimeIntervalFormatter.formatInterval(
                workoutDaySummary.warmUpSeconds.toLong(),
                TimeUnit.SECONDS
            )
        val walkDurationText =
            TimeIntervalFormatter.formatInterval(
                workoutDaySummary.walkSeconds.toLong(),
                TimeUnit.SECONDS
            )
        val runDurationText =
            TimeIntervalFormatter.formatInterval(
                workoutDaySummary.runSeconds.toLong(),
                TimeUnit.SECONDS
            )
        val coolDownText =
            TimeIntervalFormatter.formatInterval(
                workoutDaySummary.coolDownSeconds.toLong(),
                TimeUnit.SECONDS
            )
        // Distance and pace both use the caller's measureUnits, so the same record yields
        // different text for each unit setting. None of the four rows sets a color, so each row
        // keeps the colors it already shows.
        val distance =
            WorkoutSummaryViewModel(
                R.drawable.ic_location,
                appContext.getString(R.string.label_distance),
                distanceUtil.formatDistance(record.distanceMeters, measureUnits)
            )
        val duration =
            WorkoutSummaryViewModel(
                R.drawable.ic_time,
                appContext.getString(R.string.label_duration),
                TimeIntervalFormatter.formatInterval(record.durationSeconds.toLong(), TimeUnit.SECONDS)
            )
        val caloriesBurned =
            WorkoutSummaryViewModel(
                R.drawable.ic_calories,
                appContext.getString(R.string.label_calories),
                appContext.getString(
                    R.string.running_plan_template_calories,
                    record.calories
                )
            )
        // Pace is derived from the record's total distance and total duration, not from the
        // run-phase seconds in the summary.
        val averagePace =
            WorkoutSummaryViewModel(
                R.drawable.ic_avg_pace,
                appContext.getString(R.string.label_avg_pace),
                distanceUtil.formatPace(
                    record.distanceMeters,
                    record.durationSeconds.toLong(),
                    measureUnits
                )
            )

        // The list order sets the display order of the rows: distance, duration, calories, then
        // average pace.
        return CompletedDayViewModel(
            runningDayTitle = runningDayTitle,
            dateText = dateText,
            warmUpDurationText = warmUpDurationText,
            walkDurationText = walkDurationText,
            runDurationText = runDurationText,
            coolDownText = coolDownText,
            workoutMetricsViewModels = listOf(distance, duration, caloriesBurned, averagePace)
        )
    }
}
