package com.dorrovel.feature.main.workout.metrics

import io.reactivex.Observable

/**
 * Abstraction that provides distance deltas.
 */
interface DistanceProvider {
    /**
     * Stream of per-interval distance and elapsed-time deltas, one per emission.
     */
    fun getSubscription(): Observable<DistanceDelta>
}
