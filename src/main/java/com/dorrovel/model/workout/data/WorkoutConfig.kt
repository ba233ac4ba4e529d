/*
 * Parsed plan config holding its id, workouts per week and workout days.
 */
package com.dorrovel.model.workout.data

data class WorkoutConfig(
	val id: String,
	val workoutsPerWeek: Int,
	val scenarios: List<WorkoutDay>
)
