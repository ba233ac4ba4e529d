/*
 * Holds the elapsed workout second in an AtomicInteger, so it can be advanced, reset and read from
 * different threads.
 */
package com.dorrovel.feature.main.workout.schedule

import java.util.concurrent.atomic.AtomicInteger

class WorkoutTimeCounter {

    private val timeOffset = AtomicInteger(0)

    fun next() {
        timeOffset.incrementAndGet()
    }

    fun set(value: Int) {
        timeOffset.set(value)
    }

    fun get() = timeOffset.get()

}
