/*
 * Aggregated totals across workouts; distance and calories may be missing.
 */
package com.dorrovel.feature.history.data

data class AllWorkoutsSummary(
    val totalDuration: Int,
    val totalDistanceMeters: Int?,
    val totalCalories: Int?,
    val avgBpm: Int
)
