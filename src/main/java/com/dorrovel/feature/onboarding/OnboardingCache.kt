/*
 * Holds the answers collected during onboarding in mutable fields, so a use case can fill them in
 * step by step.
 */
package com.dorrovel.feature.onboarding

import com.dorrovel.feature.onboarding.activity_level.ActivityLevel
import com.dorrovel.feature.onboarding.goal.TrainingGoal
import com.dorrovel.feature.onboarding.user_params.UserParamType
import com.dorrovel.model.workout.data.WorkoutPlan

data class OnboardingCache(
    var selectedGoal: List<TrainingGoal>,
    var selectedActivityLevel: ActivityLevel? = null,
    var userParams: MutableMap<UserParamType, Any?> = mutableMapOf(),
    var suggestedWorkoutPlan: WorkoutPlan? = null
)
