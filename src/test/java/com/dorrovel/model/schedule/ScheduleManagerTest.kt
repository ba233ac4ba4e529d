/*
 * Tests the schedule manager's rules for weekly workout days, the day records that a first workout
 * creates, their replacement when the plan changes, and a SQLDelight query that is subscribed to
 * and disposed at once. The manager, the record repository and the date helper come from the app
 * graph by provider name. Records are read one day at a time by day-start timestamp and taken
 * synchronously with blockingFirst as an Optional. setSchedule must run before
 * initializeWorkoutSchedule, so that the records follow the chosen days.
 */
package com.dorrovel.model.schedule

import com.dorrovel.AppGraph.provided
import com.dorrovel.app.ScheduleRecordQueriesImpl
import com.dorrovel.common.settings.Preference
import com.dorrovel.common.usecase.WorkoutPlanUseCase
import com.dorrovel.common.util.DateUtil
import com.dorrovel.feature.main.workout.schedule.ScheduleRecordStatus
import com.dorrovel.feature.main.workout.schedule.ScheduleRecordType
import com.dorrovel.model.db.ScheduleRecordQueries
import com.dorrovel.model.schedule.ScheduleManager.ValidationResult
import com.dorrovel.model.workout.data.WorkoutPlan
import com.squareup.sqldelight.runtime.rx.asObservable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.DayOfWeek.FRIDAY
import org.threeten.bp.DayOfWeek.MONDAY
import org.threeten.bp.DayOfWeek.SUNDAY
import org.threeten.bp.DayOfWeek.THURSDAY
import org.threeten.bp.DayOfWeek.TUESDAY
import org.threeten.bp.DayOfWeek.WEDNESDAY

@RunWith(RobolectricTestRunner::class)
class ScheduleManagerTest {

    /**
     * JUnit builds a new instance for each test, so these are fetched again for every test method.
     */
    private val scheduleManager: ScheduleManager = provided("scheduleManagerProvider")
    private val repository: ScheduleRecordRepository = provided("scheduleRecordRepositoryProvider")
    private val dateUtil: DateUtil = provided("dateUtilProvider")

    @Test
    fun validatesTwoOrThreeDaysWithARestDayBetween() {
        // Two or three days pass when each has a rest day between it and the next; Monday and
        // Thursday leave two rest days.
        assertEquals(ValidationResult.Ok, scheduleManager.validateSchedule(listOf(MONDAY, THURSDAY)))
        assertEquals(ValidationResult.Ok, scheduleManager.validateSchedule(listOf(MONDAY, WEDNESDAY, FRIDAY)))
        // One day is too few, four are too many, and adjacent days such as Monday and Tuesday give
        // NoRestDay.
        assertEquals(ValidationResult.NotEnoughWorkouts, scheduleManager.validateSchedule(listOf(MONDAY)))
        assertEquals(
            ValidationResult.TooMuchWorkouts,
            scheduleManager.validateSchedule(listOf(MONDAY, WEDNESDAY, FRIDAY, SUNDAY))
        )
        assertEquals(ValidationResult.NoRestDay, scheduleManager.validateSchedule(listOf(MONDAY, TUESDAY)))
        // The week wraps: Sunday and Monday are side by side.
        assertEquals(ValidationResult.NoRestDay, scheduleManager.validateSchedule(listOf(WEDNESDAY, SUNDAY, MONDAY)))
    }

    @Test
    fun firstWorkoutStartsAScheduleOfRecordsOnTheChosenDays() {
        val days = listOf(MONDAY, WEDNESDAY, FRIDAY)
        scheduleManager.setSchedule(days)
        val today = dateUtil.getCurrentDayStartMillis()

        // Treats today as the first workout; blockingAwait waits for the Completable to finish
        // before the records are read.
        scheduleManager.initializeWorkoutSchedule(today).blockingAwait()

        // get() fails if today has no record; today's record must be workout 1, already completed.
        val first = repository.selectRecordForTimestamp(today).blockingFirst().get()
        assertEquals(ScheduleRecordType.Workout, first.type)
        assertEquals(1, first.dayNumber)
        assertEquals(ScheduleRecordStatus.Completed, first.status)
        val tomorrow = dateUtil.getTimestampOfDayAfterNDays(today, 1)
        assertEquals(ScheduleRecordType.Rest, repository.selectRecordForTimestamp(tomorrow).blockingFirst().get().type)

        var workoutNumber = 1
        var previousWasWorkout = true
        // Walks up to 21 days ahead and stops at the first day with no record. Each workout must
        // fall on a chosen weekday, must not follow another workout, and must carry the next
        // number: 2, 3 and so on.
        for (n in 1L..21L) {
            val day = dateUtil.getTimestampOfDayAfterNDays(today, n)
            val record = repository.selectRecordForTimestamp(day).blockingFirst().orNull() ?: break
            if (record.type == ScheduleRecordType.Workout) {
                assertTrue(dateUtil.getDayOfWeek(day) in days)
                assertTrue("two workouts side by side", !previousWasWorkout)
                assertEquals(++workoutNumber, record.dayNumber)
            }
            previousWasWorkout = record.type == ScheduleRecordType.Workout
        }
        // The count includes today's workout, so at least six more must follow within the days
        // checked.
        assertTrue(workoutNumber >= 7)
    }

    @Test
    fun aNewPlanReplacesTheScheduleFromTomorrow() {
        // The schedule starts on the 5K plan, so the check below can see that it is replaced.
        provided<Preference<WorkoutPlan>>("provideSelectedWorkoutPlanProvider").set(WorkoutPlan.Plan5K)
        scheduleManager.setSchedule(listOf(MONDAY, WEDNESDAY, FRIDAY))
        val today = dateUtil.getCurrentDayStartMillis()
        // A first workout yesterday makes today a rest day.
        scheduleManager.initializeWorkoutSchedule(dateUtil.getTimestampOfDayAfterNDays(today, -1)).blockingAwait()

        // Switches the plan to 10K and waits for the change to complete.
        provided<WorkoutPlanUseCase>("workoutPlanUseCaseProvider").changeWorkoutPlan(WorkoutPlan.Plan10K).blockingAwait()

        // Each day from tomorrow holds one record, of the new plan, which starts at its first workout.
        val days = (1L..7L).map {
            // get() throws for a day with no record, so each of the seven days must hold one.
            repository.selectRecordForTimestamp(dateUtil.getTimestampOfDayAfterNDays(today, it)).blockingFirst().get()
        }
        assertEquals(listOf(WorkoutPlan.Plan10K), days.map { it.plan }.distinct())
        // The new plan restarts its numbering: its first workout from tomorrow on is day 1.
        assertEquals(1, days.first { it.type == ScheduleRecordType.Workout }.dayNumber)
    }

    @Test
    fun aSubscriptionDisposedBeforeItRunsLeavesNoListenerOnTheQuery() {
        // The cast reaches the generated implementation, whose selectCountOfRecords list holds the
        // live queries registered for that statement.
        val queries = provided<ScheduleRecordQueries>("provideScheduleItemsQueriesProvider") as ScheduleRecordQueriesImpl
        val liveQueries = queries.selectCountOfRecords.size

        // trampoline runs the work on the calling thread, and test(true) disposes the observer
        // before it subscribes.
        queries.selectCountOfRecords().asObservable(Schedulers.trampoline()).test(true)

        // An unchanged count shows that the early dispose left no query registered.
        assertEquals(liveQueries, queries.selectCountOfRecords.size)
    }
}
