/*
 * Builds one row model for each weekday, titled with its full name in the injected locale and
 * flagged when the day appears in workoutDays.
 */
package com.dorrovel.feature.main.schedule

import java.util.Locale

import javax.inject.Inject

import org.threeten.bp.DayOfWeek
import org.threeten.bp.format.TextStyle

class ScheduleDayViewModelFactory @Inject constructor(
        private val appLocale: Locale
) {

    fun create(workoutDays: List<DayOfWeek>): List<ScheduleDayViewModel> {
        // The result always has seven entries in enum order, whatever workoutDays holds.
        return DayOfWeek.values().map { dayOfWeek ->

            ScheduleDayViewModel(
                    dayOfWeek = dayOfWeek,
                    dayTitle = dayOfWeek.getDisplayName(TextStyle.FULL, appLocale),
                    isWorkoutDay = dayOfWeek in workoutDays
            )
        }
    }
}
