/*
 * Exercises the debug screen reached from the main drawer: simulateProgress writes completed
 * workouts onto scheduled days and moves the plan's next day on, the share button sends the log
 * file through a chooser, and the access button flips a saved preference. Dates are computed with
 * the same provided DateUtil the app uses, so expected days match its day boundaries.
 */
package com.dorrovel.feature.debug

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.dorrovel.AppGraph.provided
import com.dorrovel.MoreDriver.followToNextActivity
import com.dorrovel.MoreDriver.openFromDrawer
import com.dorrovel.MoreDriver.simulateProgress
import com.dorrovel.MoreDriver.startMainScreen
import com.dorrovel.MoreDriver.startedIntent
import com.dorrovel.MoreDriver.workoutRecords
import com.dorrovel.R
import com.dorrovel.Screens.click
import com.dorrovel.common.settings.Preference
import com.dorrovel.common.util.DEFAULT_SCHEDULE
import com.dorrovel.common.util.DateUtil
import com.dorrovel.feature.main.MainActivity
import com.dorrovel.feature.main.workout.schedule.ScheduleRecordStatus
import com.dorrovel.feature.main.workout.schedule.ScheduleRecordType
import com.dorrovel.model.schedule.ScheduleManager
import com.dorrovel.model.schedule.ScheduleRecordRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DebugTest {

    private val dateUtil: DateUtil = provided("dateUtilProvider")

    /**
     * The drawer entry for dummy records opens the debug activity, which is returned for clicking.
     */
    private fun openDebug(main: MainActivity): Activity {
        openFromDrawer(main, main.getString(R.string.main_drawer_generate_dummy_records))
        return followToNextActivity()
    }

    @Test
    fun simulateProgressWritesThatManyWorkoutsOnTheScheduledDays() {
        val main = startMainScreen()
        simulateProgress(main, 2)

        // Only the second call's count remains: three records result, not five, as the assertions
        // below require.
        simulateProgress(main, 3)

        // The three latest scheduled days up to today, oldest first, as plan days 1 to 3.
        val today = dateUtil.getCurrentDayStartMillis()
        // Candidates run from today back to seven days earlier, newest first; only those whose
        // weekday is in DEFAULT_SCHEDULE are kept before taking three.
        val days = (0L..7L).map { dateUtil.getTimestampOfDayAfterNDays(today, -it) }
            .filter { dateUtil.getDayOfWeek(it) in DEFAULT_SCHEDULE }.take(3).reversed()
        val records = workoutRecords()
        assertEquals(days, records.map { it.workoutDateTimestampMillis })
        assertEquals(listOf(1, 2, 3), records.map { it.workoutDayByProgram })
        val schedule: ScheduleRecordRepository = provided("scheduleRecordRepositoryProvider")
        days.forEachIndexed { i, day ->
            val record = schedule.selectRecordForTimestamp(day).blockingFirst().get()
            assertEquals(ScheduleRecordType.Workout, record.type)
            assertEquals(ScheduleRecordStatus.Completed, record.status)
            assertEquals(i + 1, record.dayNumber)
        }
        // With plan days 1 to 3 completed, the next workout day is 4.
        assertEquals(4, provided<ScheduleManager>("scheduleManagerProvider").getUpcomingWorkoutDayNumber().blockingFirst())
    }

    @Test
    fun shareLogSendsTheLogFile() {
        val debug = openDebug(startMainScreen())

        click(debug, debug.getString(R.string.debug_button_share_log_file))

        // The chooser wraps the actual send intent in EXTRA_INTENT; the stream is the log file's
        // content URI under the app's file provider.
        val chooser = startedIntent()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(Uri.parse("content://com.dorrovel.fileprovider/logs/log"), share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        assertTrue(File(debug.filesDir, "logs/log").readText().contains("NEW SESSION"))
    }

    @Test
    fun accessToggleSavesItsPreference() {
        val accessAllowed = provided<Preference<Boolean>>("provideAccessAllowedPreferenceProvider")
        val debug = openDebug(startMainScreen())

        // Two clicks flip the preference to true and back to false, so it starts out false.
        click(debug, debug.getString(R.string.debug_button_switch_access_preference))
        assertTrue(accessAllowed.get())

        click(debug, debug.getString(R.string.debug_button_switch_access_preference))
        assertFalse(accessAllowed.get())
    }
}
