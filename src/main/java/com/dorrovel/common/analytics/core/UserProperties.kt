/*
 * Groups a user's access status, usage counters, profile parameters and preferences into one
 * immutable value.
 */
package com.dorrovel.common.analytics.core

import com.dorrovel.common.analytics.ab.AbGroup
import com.dorrovel.common.billing.AccessStatus
import com.dorrovel.feature.onboarding.activity_level.ActivityLevel
import com.dorrovel.feature.onboarding.goal.TrainingGoal
import com.dorrovel.model.workout.data.WorkoutPlan

/**
 * Being a data class, it compares by value and changes only through copy; birth, weight and height
 * are nullable and may be absent, while the dates are plain strings.
 */
data class UserProperties(
    val accessStatus: AccessStatus,
    val abGroup: AbGroup,
    val dateFirstUse: String,
    val dateDiffCalendar: Int,
    val daysUsageCount: Int,
    val dateLastSeen: String,
    val voiceAssistant: Boolean,
    val locationAccessGranted: Boolean,
    val userParamsBirth: Int?,
    val userParamsWeight: Float?,
    val userParamsHeight: Int?,
    val userParamsGoals: List<TrainingGoal>,
    val userActivityLevel: ActivityLevel,
    val userTotalDistance: Int,
    val userTotalTrainingTime: Int,
    val userProgram: WorkoutPlan,
    val userLocale: String
)
