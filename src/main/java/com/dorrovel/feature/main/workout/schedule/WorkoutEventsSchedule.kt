package com.dorrovel.feature.main.workout.schedule

import android.util.SparseArray
import com.dorrovel.model.workout.data.WorkoutDay
import com.dorrovel.model.workout.data.WorkoutEvent

/**
 * Maps workout events to their time offsets on the workout timeline
 */
class WorkoutEventsSchedule(workoutConfig: WorkoutDay) {

    /**
     * Keyed by seconds from the workout start, holding one event per second. A later event at the
     * same second replaces the earlier one.
     */
    private val eventsMap = SparseArray<WorkoutEvent>()

    init {
        var stepStartTime = 0
        for (step in workoutConfig.steps) {
            val stepEndTime = stepStartTime + step.duration
            for (event in step.events) {
                // positive offsets count from the step start, others from the step end
                val eventTime = if (event.offset > 0) stepStartTime + event.offset else stepEndTime + event.offset
                eventsMap.put(eventTime, event)
            }
            stepStartTime += step.duration
        }
    }

    fun getEventForTimeOffset(timeOffset: Int): WorkoutEvent? {
        return eventsMap[timeOffset]
    }
}
