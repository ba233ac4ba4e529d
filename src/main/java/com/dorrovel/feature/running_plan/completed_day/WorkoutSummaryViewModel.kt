package com.dorrovel.feature.running_plan.completed_day

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 * overrideColor is a packed color int. Null keeps whatever colors the row already shows.
 */
data class WorkoutSummaryViewModel(
    @DrawableRes val iconResource: Int,
    val summaryMetricTitle: String,
    val summaryMetricDetails: String,
    @ColorInt val overrideColor: Int? = null
)
