/*
 * Holds flags for which workout controls are available, the skip button's label, and whether an
 * animation is playing.
 */
package com.dorrovel.feature.main.workout

data class WorkoutControlsViewModel(
    val pauseWorkoutAvailable: Boolean,
    val startWorkoutAvailable: Boolean,
    val stopWorkoutAvailable: Boolean,
    val videoGuideAvailable: Boolean,
    val skipStepAvailable: Boolean,
    val skipStepButtonText: String,
    val animationIsPlaying: Boolean
)
