/*
 * Holds mutable running totals that plus adds deltas to. snapshot freezes the current totals into
 * a WorkoutMetric, so later plus calls leave earlier snapshots unchanged.
 */
package com.dorrovel.feature.main.workout.metrics

class MetricAccumulator {
    var meters:Float = 0.0f
    var calories:Float = 0.0f
    var timeElapsedMillis:Long = 0L

    fun plus(meters:Float, timeElapsedMillis:Long, calories:Float) {
        this.meters += meters
        this.timeElapsedMillis += timeElapsedMillis
        this.calories += calories
    }

    fun snapshot():WorkoutMetric {
        return WorkoutMetric(meters, timeElapsedMillis, calories)
    }

}
