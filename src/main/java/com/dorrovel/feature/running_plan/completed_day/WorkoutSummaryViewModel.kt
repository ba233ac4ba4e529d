package com.dorrovel.feature.running_plan.completed_day

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 * valueTextColor is a packed color int. Null keeps whatever colors the row already shows.
 */
data class WorkoutSummaryViewModel(
    @DrawableRes val iconResource: Int,
    val title: String,
    val value: String,
    @ColorInt val valueTextColor: Int? = null
)
