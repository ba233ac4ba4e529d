/*
 * One workout day, whose total duration sums its steps' durations.
 */
package com.dorrovel.model.workout.data

data class WorkoutDay(
	val day: Int,
	val steps: List<WorkoutStep>
) {
	val totalDuration: Int
		get() = steps.map(WorkoutStep::duration).sum()
}
