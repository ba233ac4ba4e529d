/*
 * Builds the display models for each state of the daily dashboard: a running day, a rest day, an
 * upcoming running day and a finished workout's results. Each method reads the current day start
 * from DateUtil and pulls text from Android string, array and plural resources. It then packs that
 * text into the matching DashboardViewModel subtype, passing the caller's generationId through
 * unchanged. The class holds no mutable state, so the methods can be called in any order.
 */
package com.dorrovel.feature.main.day_dashboard

import android.content.Context
import com.dorrovel.R
import com.dorrovel.common.dagger.AppContext
import com.dorrovel.common.settings.MeasureUnits
import com.dorrovel.common.util.DateFormat
import com.dorrovel.common.util.DateUtil
import com.dorrovel.common.util.DistanceUtil
import com.dorrovel.common.util.TimeIntervalFormatter
import com.dorrovel.model.db.WorkoutRecord
import com.dorrovel.model.workout.summary.WorkoutDaySummary
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.random.Random

/**
 * Dependencies come in through Dagger injection, and the context is the application context marked
 * by AppContext.
 */
class DashboardViewModelFactory @Inject constructor(
    @AppContext private val context: Context,
    private val dateUtil: DateUtil,
    private val distanceUtil: DistanceUtil
) {

    /**
     * Picks a greeting and message pair from the workout day arrays by the day's position in the
     * plan, and titles the screen with runningDayInPlan.
     */
    fun createRunningDayViewModel(
        generationId: Long,
        runningDayInPlan: Int,
        runningDayNumber: Int
    ): DashboardViewModel.RunningDayViewModel {
        val currentDay = dateUtil.getCurrentDayStartMillis()

        val primaryText = context.getString(R.string.running_plan_template_running_day, runningDayInPlan)

        // The two arrays are indexed together, so the same index must yield a matching greeting
        // and message.
        val greetingsList = context.resources.getStringArray(R.array.workout_day_hello)
        val messagesList = context.resources.getStringArray(R.array.workout_day_message)
        if (greetingsList.size != messagesList.size) {
            // Unequal array lengths fail here instead of producing a later index error or a
            // mismatched pair.
            throw IllegalArgumentException("Fail fast: must have equal amount of greetings & messages")
        }

        // once directory with hellos & messages runs out, pick it randomly
        val randomIndex = if (runningDayNumber <= greetingsList.size) {
            // Days are counted from 1, so day 1 maps to index 0. With 10 entries, days 1 to 10
            // each get their own fixed pair.
            runningDayNumber - 1
        } else {
            // The upper bound is exclusive, so with 10 entries day 11 or later draws an index from
            // 3 to 9. This means the first three entries recur only in order.
            Random.nextInt(3, greetingsList.size)
        }
        val greetingText = greetingsList[randomIndex]
        val messageText = messagesList[randomIndex]
        // Today's start is passed as both the date to format and the reference day.
        val dateText = dateUtil.formatRelativeDayMonth(currentDay, currentDay)

        return DashboardViewModel.RunningDayViewModel(
            generationId = generationId,
            screenTitle = primaryText,
            primaryText = greetingText,
            secondaryText = messageText,
            dateText = dateText
        )
    }

    /**
     * Works like the running day method, but uses the rest day arrays and a fixed rest day title.
     */
    fun createRestDayViewModel(generationId: Long, restDayNumber: Int): DashboardViewModel.RestDayViewModel {
        val currentDay = dateUtil.getCurrentDayStartMillis()
        val greetingsList = context.resources.getStringArray(R.array.rest_day_hello)
        val messagesList = context.resources.getStringArray(R.array.rest_day_message)
        if (greetingsList.size != messagesList.size) {
            throw IllegalArgumentException("Fail fast: must have equal amount of greetings & messages")
        }

        // once directory with hellos & messages runs out, pick it randomly
        val randomIndex = if (restDayNumber <= greetingsList.size) {
            restDayNumber - 1
        } else {
            // The random range starts at index 2, so with 8 entries it yields an index from 2 to
            // 7.
            Random.nextInt(2, greetingsList.size)
        }
        val primaryText = context.getString(R.string.rest_day_screen_title)
        val greetingText = greetingsList[randomIndex]
        val messageText = messagesList[randomIndex]
        val dateText = dateUtil.formatRelativeDayMonth(currentDay, currentDay)

        return DashboardViewModel.RestDayViewModel(
            generationId = generationId,
            screenTitle = primaryText,
            primaryText = greetingText,
            secondaryText = messageText,
            dateText = dateText
        )
    }

    /**
     * Describes the next running day: a relative heading, its date, and the planned durations of
     * each phase of the session.
     */
    fun createUpcomingRunningDayViewModel(
        generationId: Long,
        daySummary: WorkoutDaySummary,
        runningDayTimestamp: Long
    ): DashboardViewModel.UpcomingRunningDayViewModel {
        val isTomorrow = dateUtil.isTomorrow(runningDayTimestamp)
        val upcomingRunningDayDateString = dateUtil.formatDayMonth(runningDayTimestamp)
        val primaryText = if (isTomorrow) {
            context.getString(R.string.template_upcoming_running_day_tomorrow)
        } else {
            // Gives the whole day count from today's start to the running day, which also picks
            // the plural form. For example, a run in 3 days yields the "in 3 days" variant.
            val daysBetweenToday = dateUtil.getDaysBetween(dateUtil.getCurrentDayStartMillis(), runningDayTimestamp).toInt()
            context.resources.getQuantityString(
                R.plurals.template_upcoming_running_day_in_days,
                daysBetweenToday,
                daysBetweenToday
            )
        }
        // Tomorrow gets a tomorrow template around the plain day-month date, while later days use
        // the day-of-week day-month format.
        val relativeDateString = if (isTomorrow) {
            context.getString(R.string.date_template_tomorrow, upcomingRunningDayDateString)
        } else {
            dateUtil.formatDayMonth(runningDayTimestamp, DateFormat.FORMAT_DOW_DAY_MONTH)
        }

        // The screen title is the rest day title, because an upcoming run is shown on a day
        // without a workout.
        return DashboardViewModel.UpcomingRunningDayViewModel(
            generationId = generationId,
            screenTitle = context.getString(R.string.rest_day_screen_title),
            primaryText = primaryText,
            dateText = relativeDateString,
            warmUpDurationText = TimeIntervalFormatter.formatInterval(daySummary.warmUpSeconds.toLong(), TimeUnit.SECONDS),
            runDurationText = TimeIntervalFormatter.formatInterval(daySummary.runSeconds.toLong(), TimeUnit.SECONDS),
            walkDurationText = TimeIntervalFormatter.formatInterval(daySummary.walkSeconds.toLong(), TimeUnit.SECONDS),
            coolDownDurationText = TimeIntervalFormatter.formatInterval(daySummary.coolDownSeconds.toLong(), TimeUnit.SECONDS)
        )
    }

    /**
     * Formats a stored workout record into result text, applying the caller's unit choice to
     * distance and pace.
     */
    fun createDayResultsViewModel(
        generationId: Long,
        record: WorkoutRecord,
        unit: MeasureUnits
    ): DashboardViewModel.WorkoutResultViewModel {
        val currentDay = dateUtil.getCurrentDayStartMillis()
        val primaryText = context.getString(R.string.running_plan_template_running_day, record.workoutDayDuringPlan)
        val greetingText = context.getString(R.string.completed_workout_greeting)
        val dateText = dateUtil.formatRelativeDayMonth(currentDay, currentDay)
        val durationText = distanceUtil.formatDistance(record.distanceMeters, unit)
        val distanceText = TimeIntervalFormatter.formatInterval(record.durationSeconds.toLong(), TimeUnit.SECONDS)
        // Pace is derived from the record's total distance and total duration in seconds, in the
        // given unit.
        val paceText = distanceUtil.formatPace(
            record.distanceMeters,
            record.durationSeconds.toLong(),
            unit
        )
        val avgBpmText = record.avgBpm.toString()
        // Calories can be null on the record, and a dash is shown in that case, while avgBpm is
        // always rendered as a number.
        val caloriesText = record.calories?.toString() ?: "-"
        return DashboardViewModel.WorkoutResultViewModel(
            generationId = generationId,
            screenTitle = primaryText,
            primaryText = greetingText,
            dateText = dateText,
            distanceText = durationText,
            durationText = distanceText,
            avgPaceText = paceText,
            avgBpmText = avgBpmText,
            caloriesText = caloriesText
        )
    }
}
