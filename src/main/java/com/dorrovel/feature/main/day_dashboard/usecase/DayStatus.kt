/*
 * The sealed class lists the states a dashboard day can be in: a finished workout with its record,
 * a rest day with plan-wide and next-workout summaries, or a workout day with its position by plan
 * and overall.
 */
package com.dorrovel.feature.main.day_dashboard.usecase

import com.dorrovel.feature.history.data.AllWorkoutsSummary
import com.dorrovel.model.db.WorkoutRecord
import com.dorrovel.model.workout.summary.WorkoutDaySummary

sealed class DayStatus {

    data class WorkoutFinished(
        val record: WorkoutRecord
    ) : DayStatus()

    data class RestDay(
        val restDayNumber: Int,
        val allWorkoutsSummary: AllWorkoutsSummary,
        val nextWorkoutSummary: WorkoutDaySummary,
        val nextWorkoutTimestamp: Long
    ) : DayStatus()

    data class WorkoutDay(
        val numberOfRunningDayByPlan: Int,
        val numberOfRunningDayOverall: Int
    ) : DayStatus()
}
