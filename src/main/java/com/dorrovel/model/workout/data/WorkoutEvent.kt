/*
 * Event attached to a workout step, with its type, value and offset.
 */
package com.dorrovel.model.workout.data

data class WorkoutEvent(
	val type: WorkoutEventType,
	val value: String,
	val offset: Int
)
