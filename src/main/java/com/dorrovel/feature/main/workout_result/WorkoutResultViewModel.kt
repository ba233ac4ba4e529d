/*
 * Holds the ready-to-show summary text for the result screen.
 */
package com.dorrovel.feature.main.workout_result

data class WorkoutResultViewModel(
    val textSummary: String
)
