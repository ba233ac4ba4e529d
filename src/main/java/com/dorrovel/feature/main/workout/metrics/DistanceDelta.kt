/*
 * Pairs a distance with its time span. Speed is worked out once, at construction, and is zero when
 * the distance is exactly zero.
 */
package com.dorrovel.feature.main.workout.metrics

data class DistanceDelta(
        val distanceDeltaMeters:Float,
        val timeDeltaMillis:Long
) {
    val speedMetersPerSecond:Float = if (distanceDeltaMeters.compareTo(0.0f) != 0) distanceDeltaMeters/(timeDeltaMillis/1000f) else 0f
}
