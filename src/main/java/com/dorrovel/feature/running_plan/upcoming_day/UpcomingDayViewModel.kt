/*
 * Display-ready strings for one program day: title, per-phase durations, and one row per step.
 */
package com.dorrovel.feature.running_plan.upcoming_day

data class UpcomingDayViewModel(
    val runningDayTitle: String,
    val warmUpDurationText: String,
    val walkDurationText: String,
    val runDurationText: String,
    val coolDownDurationText: String,
    val stepsViewModels: List<WorkoutStepViewModel>
)
