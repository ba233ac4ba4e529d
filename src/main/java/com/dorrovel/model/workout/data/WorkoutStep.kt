/*
 * A workout step with its type, duration and attached events.
 */
package com.dorrovel.model.workout.data

data class WorkoutStep(
	val type: WorkoutStepType,
	val duration: Int,
	val events: List<WorkoutEvent>
)
