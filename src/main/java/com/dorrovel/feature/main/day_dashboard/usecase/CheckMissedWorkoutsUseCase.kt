/*
 * Counts the scheduled workout weekdays that fall strictly between a planned workout's day and the
 * day dateUtil reports as today's start.
 */
package com.dorrovel.feature.main.day_dashboard.usecase

import com.dorrovel.common.dagger.PreferenceWorkoutSchedule
import com.dorrovel.common.settings.Preference
import com.dorrovel.common.util.DateUtil
import org.threeten.bp.DayOfWeek
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import javax.inject.Inject

class CheckMissedWorkoutsUseCase @Inject constructor(
    @PreferenceWorkoutSchedule private val schedulePreference: Preference<List<DayOfWeek>>,
    private val dateUtil: DateUtil
) {

    fun countOfWorkoutsMissed(plannedWorkoutTimestamp: Long): Int {
        val plannedDays = schedulePreference.get()
        val plannedDayOfWeek = Instant.ofEpochMilli(plannedWorkoutTimestamp)
            .atZone(ZoneId.systemDefault())
            .let { DayOfWeek.from(it) }

        val daysBetween = dateUtil.getDaysBetween(
            plannedWorkoutTimestamp, dateUtil.getCurrentDayStartMillis()
        )

        var workoutsMissed = 0
        var dayGap = 1L

        // Gaps run from 1 to daysBetween minus 1, so neither the planned day nor the day at
        // daysBetween is counted, and a daysBetween of 1 or less gives 0. DayOfWeek.plus wraps
        // past Sunday. For example, a planned Monday with daysBetween 4 checks Tuesday, Wednesday
        // and Thursday, so a Monday/Wednesday/Friday schedule gives 1.
        while (dayGap < daysBetween) {
            val dayOfTheWeek = plannedDayOfWeek.plus(dayGap)
            if (plannedDays.contains(dayOfTheWeek)) {
                workoutsMissed++
            }

            dayGap++
        }

        return workoutsMissed
    }
}
