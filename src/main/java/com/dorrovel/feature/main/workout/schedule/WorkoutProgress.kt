package com.dorrovel.feature.main.workout.schedule

import com.dorrovel.model.workout.data.WorkoutStepType

/**
 * Snapshot for one processed second. The scheduler's first snapshot has time, index and progress
 * all at zero.
 */
data class WorkoutProgress(
    /**
     * Seconds from the start of the workout
     */
    val currentTimeSeconds: Int,

    /**
     * Seconds remaining in the current step
     */
    val remainingSecondsInStep: Int,

    /**
     * Total steps count
     */
    val totalSteps: Int,

    /**
     * Index of the current step
     */
    val currentStepIndex: Int,

    /**
     * Step progress in range [0..1]
     */
    val currentStepProgress: Float,

    /**
     * Type of a current step
     */
    val stepType: WorkoutStepType
)
