/*
 * Holds ready-formatted distance, pace, pace label and calorie strings for display.
 */
package com.dorrovel.feature.main.workout

data class WorkoutMetricViewModel(
        val distanceText: String,
        val paceText: String,
        val paceLabel: String,
        val caloriesText: String
)
