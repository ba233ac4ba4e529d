/*
 * Immutable display strings for one completed plan day: title, date, four phase durations and
 * metric rows.
 */
package com.dorrovel.feature.running_plan.completed_day

data class CompletedDayViewModel(
    val runningDayTitle: String,
    val dateText: String,
    val warmUpDurationText: String,
    val walkDurationText: String,
    val runDurationText: String,
    val coolDownText: String,
    val workoutMetricsViewModels: List<WorkoutSummaryViewModel>
)
