/*
 * Carries the remaining-time label, step index, progress fraction and type of the current workout
 * step to the view.
 */
package com.dorrovel.feature.main.workout

import com.dorrovel.model.workout.data.WorkoutStepType

data class WorkoutProgressViewModel(
  val timeLabel: String,
  val currentStepIndex: Int,
  val progressRatio: Float,
  val workoutStepType: WorkoutStepType
)
