/*
 * Immutable totals. secondsElapsed truncates, so 1999 ms gives 1 second.
 */
package com.dorrovel.feature.main.workout.metrics

data class WorkoutMetric(val distanceMeters:Float, val millisElapsed:Long, val calories:Float) {
    val secondsElapsed:Long = millisElapsed/1000
}
