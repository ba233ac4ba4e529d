/*
 * Describes how a step type is drawn: progress color, animation asset and optional animation color
 * override.
 */
package com.dorrovel.feature.main.workout

data class WorkoutStepTypeStyleViewModel(
        val progressColor: Int,
        val animationPath: String,
        val shouldOverrideAnimationColor: Boolean,
        val animationColorOverride: Int
)
