/*
 * Display data for one weekday row: the day, its title text and whether it is a workout day.
 */
package com.dorrovel.feature.main.schedule

import org.threeten.bp.DayOfWeek

data class ScheduleDayViewModel(
        val dayOfWeek: DayOfWeek,
        val dayTitle: String,
        val isWorkoutDay: Boolean
)
