package com.dorrovel.feature.running_plan.running_plan

import com.dorrovel.model.workout.data.WorkoutPlan

/**
 * Describes the workout behind a running plan item.
 */
sealed class WorkoutStatusDetails {

    /**
     * Workout that is already done. [workoutRecordId] is the ID of the workout record
     */
    data class Finished(val workoutRecordId: Long) : WorkoutStatusDetails()

    /**
     * Planned workout, it is going to be [dayByProgram] run of [workoutPlan]
     */
    data class Upcoming(val workoutPlan: WorkoutPlan, val dayByProgram: Int) : WorkoutStatusDetails()

}
