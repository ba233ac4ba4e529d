/*
 * Holds display state for one day row in the running plan. Every text field defaults to null, so a
 * row can be built from only its status details and day number.
 */
package com.dorrovel.feature.running_plan.running_plan

data class PlanItemViewModel(
        val workoutStatusDetails: WorkoutStatusDetails,
        val runningDayNumber: Int,
        val isNextWorkout: Boolean = false,
        val distanceText:String? = null,
        val durationText:String? = null,
        val paceText:String? = null,
        val totalWalkDurationText:String? = null,
        val totalRunDurationText:String? = null
)
