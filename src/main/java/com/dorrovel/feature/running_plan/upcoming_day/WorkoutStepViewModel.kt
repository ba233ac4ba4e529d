/*
 * Display strings for a single schedule row: step title and duration.
 */
package com.dorrovel.feature.running_plan.upcoming_day

data class WorkoutStepViewModel(
    val stepTitle: String,
    val stepDuration: String
)
