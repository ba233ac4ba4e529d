/*
 * Robolectric test of the schedule screen shown after the first workout. It taps weekday labels by
 * their full names in the app's locale and checks that each refused choice shows its message and
 * leaves the selection unchanged. It also checks that nothing is saved before the confirm button.
 * Confirming writes both the weekday preference and dated schedule records, which the test reads
 * back from the repository.
 */
package com.dorrovel.feature.main.schedule

import android.Manifest
import com.dorrovel.AppGraph.provided
import com.dorrovel.R
import com.dorrovel.Screens.describe
import com.dorrovel.Screens.visibleTexts
import com.dorrovel.WorkoutDriver
import com.dorrovel.WorkoutDriver.isShown
import com.dorrovel.WorkoutDriver.tap
import com.dorrovel.common.settings.Preference
import com.dorrovel.common.util.DEFAULT_SCHEDULE
import com.dorrovel.common.util.DateUtil
import com.dorrovel.feature.main.day_dashboard.DayDashboardFragment
import com.dorrovel.feature.main.workout.schedule.ScheduleRecordStatus
import com.dorrovel.feature.main.workout.schedule.ScheduleRecordType
import com.dorrovel.model.schedule.ScheduleRecordRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.DayOfWeek
import org.threeten.bp.DayOfWeek.SUNDAY
import org.threeten.bp.DayOfWeek.THURSDAY
import org.threeten.bp.DayOfWeek.TUESDAY
import org.threeten.bp.DayOfWeek.WEDNESDAY
import org.threeten.bp.DayOfWeek.MONDAY
import org.threeten.bp.format.TextStyle
import java.util.Locale

/** A phone's screen, on which the whole week fits. */
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner::class)
class ScheduleTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun release() = WorkoutDriver.release()

    @Test
    fun afterTheFirstWorkoutTheChosenDaysAreSavedAndWrongChoicesShowTheirMessage() {
        val locale: Locale = provided("provideAppLocaleProvider")
        val schedule: Preference<List<DayOfWeek>> = provided("provideWorkoutScheduleProvider")
        val records: ScheduleRecordRepository = provided("scheduleRecordRepositoryProvider")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = WorkoutDriver.openMainScreen()
        WorkoutDriver.runTodaysWorkout(activity)
        tap(activity, app.getString(R.string.workout_result_button_done))
        assertTrue(describe(activity), isShown<ScheduleFragment>(activity))
        fun tapDay(day: DayOfWeek) = tap(activity, day.getDisplayName(TextStyle.FULL, locale))
        // Checks that the message is on screen, then dismisses it so the next tap reaches the day
        // labels again.
        fun assertMessage(message: Int) {
            assertTrue(describe(activity), app.getString(message) in visibleTexts(activity))
            tap(activity, app.getString(R.string.dialog_confirm_button_got_it))
        }

        // The days the app offers first are Tuesday, Thursday and Sunday.
        tapDay(MONDAY)
        // Adding Monday would make a fourth day next to the three offered, so it is refused.
        assertMessage(R.string.schedule_message_too_much_workouts)
        // Removing Sunday leaves Tuesday and Thursday. Adding Wednesday would then give three days
        // in a row, so it is refused with the no-rest-day message.
        tapDay(SUNDAY)
        tapDay(WEDNESDAY)
        assertMessage(R.string.schedule_message_no_rest_day)
        // Removing Thursday would leave only Tuesday, so that is refused too.
        tapDay(THURSDAY)
        assertMessage(R.string.schedule_message_not_enough_workouts)
        // Until the schedule is confirmed, the preference still holds the default days in sorted
        // order, and no schedule record exists.
        assertEquals(DEFAULT_SCHEDULE.sorted(), schedule.get())
        assertEquals(0L, records.getRecordsCount())

        tap(activity, app.getString(R.string.schedule_button_confirm))

        assertTrue(describe(activity), isShown<DayDashboardFragment>(activity))
        // Only Sunday's removal took effect, so Tuesday and Thursday are the days saved.
        assertEquals(listOf(TUESDAY, THURSDAY), schedule.get())
        val dateUtil: DateUtil = provided("dateUtilProvider")
        // Today's record marks the workout just run as a completed workout day.
        val today = records.selectRecordForTimestamp(dateUtil.getCurrentDayStartMillis()).blockingFirst().get()
        assertEquals(ScheduleRecordType.Workout, today.type)
        assertEquals(ScheduleRecordStatus.Completed, today.status)
        // The day after today is asserted to be a rest day, whatever weekday the test runs on.
        val tomorrow = records.selectRecordForTimestamp(dateUtil.getTimestampOfDayAfterNDays(today.timestamp, 1)).blockingFirst().get()
        assertEquals(ScheduleRecordType.Rest, tomorrow.type)
        // The next open workout is day 2, and it falls on one of the saved weekdays.
        val nextWorkout = records.selectNextNonCompleteWorkoutAtOrAfter(today.timestamp).blockingFirst().get()
        assertEquals(2, nextWorkout.dayNumber)
        assertTrue(dateUtil.getDayOfWeek(nextWorkout.timestamp) in listOf(TUESDAY, THURSDAY))
    }
}
