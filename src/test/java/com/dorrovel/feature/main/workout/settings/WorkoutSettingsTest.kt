/*
 * Drives today's workout through its settings sheet, turns voice prompts off and switches units
 * from metric to imperial. It then checks that both choices are saved to their preferences. It
 * also checks that they change the pace label, stop further voice prompts, and give imperial
 * distances on the result screen and the dashboard. The steps run in a fixed order: start,
 * settings, run, skip, finish, done, confirm. WorkoutDriver advances the clock throughout, and
 * WorkoutDriver.release is called after each test.
 */
package com.dorrovel.feature.main.workout.settings

import android.widget.CheckBox
import android.widget.TextView
import com.dorrovel.AppGraph.provided
import com.dorrovel.MoreDriver
import com.dorrovel.R
import com.dorrovel.Screens
import com.dorrovel.Screens.describe
import com.dorrovel.Screens.visibleTexts
import com.dorrovel.WorkoutDriver
import com.dorrovel.WorkoutDriver.advance
import com.dorrovel.WorkoutDriver.tap
import com.dorrovel.common.settings.MeasureUnits
import com.dorrovel.common.settings.Preference
import com.dorrovel.common.util.DistanceUtil
import com.dorrovel.model.db.WorkoutRecordRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WorkoutSettingsTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun release() = WorkoutDriver.release()

    @Test
    fun voiceOffAndMilesAreSavedAndChangeWhatTheWorkoutAndDashboardShow() {
        // Prompts are collected into WorkoutDriver.voicePrompts from here on, so later lines can
        // compare the list before and after a skip.
        WorkoutDriver.listenToVoicePrompts()
        val activity = WorkoutDriver.startTodaysWorkout()

        tap(activity, app.getString(R.string.workout_menu_settings))
        val sheet = Screens.visibleFragments(activity).filterIsInstance<WorkoutSettingsFragment>().single()
        // The visible texts must contain "[x] " before the click, and single() on the next line
        // fails unless exactly one CheckBox is on screen.
        assertTrue(describe(activity), "[x] " in visibleTexts(activity))
        Screens.visibleViews(activity).filterIsInstance<CheckBox>().single().performClick()
        // Tapping the metric label is expected to change the units, and the next assertion looks
        // for the imperial label in its place.
        tap(activity, app.getString(R.string.settings_measure_units_metric))
        assertTrue(describe(activity), app.getString(R.string.settings_measure_units_imperial) in visibleTexts(activity))
        // Cancelling the dialog closes the sheet with no confirm step, so both choices must
        // already be stored when the preferences are read below.
        sheet.dialog!!.cancel()
        WorkoutDriver.run()

        assertFalse(provided<Preference<Boolean>>("provideVoiceAssistantPreferenceProvider").get())
        assertEquals(MeasureUnits.Imperial, provided<Preference<MeasureUnits>>("provideMeasureUnitsPreferenceProvider").get())
        assertEquals(app.getString(R.string.workout_label_pace_imperial), activity.findViewById<TextView>(R.id.textLabelPace).text.toString())
        // toList takes a snapshot of the prompts so far, and the later comparison shows whether
        // the skip and the advance added any prompt while voice is off.
        val prompts = WorkoutDriver.voicePrompts.toList()
        tap(activity, app.getString(R.string.workout_button_skip))
        advance(120)
        assertEquals(prompts, WorkoutDriver.voicePrompts)

        // The distance is read from the latest stored record, so the expected summary formats the
        // same meters the result screen used, with "%.1f".
        WorkoutDriver.advanceUntilShown<com.dorrovel.feature.main.workout_result.WorkoutResultFragment>(activity, 3600)
        val distance = provided<WorkoutRecordRepository>("provideWorkoutRepositoryProvider").selectLatestRecord().blockingFirst().get().distanceMeters
        assertTrue(
            describe(activity),
            app.getString(R.string.workout_result_template_summary, DistanceUtil(app).formatDistance(distance, MeasureUnits.Imperial, "%.1f")) in visibleTexts(activity)
        )
        tap(activity, app.getString(R.string.workout_result_button_done))
        tap(activity, app.getString(R.string.schedule_button_confirm))
        // The dashboard's distance view exists only once the confirm tap has been handled, so it
        // is polled for. Its text uses formatDistance's default format rather than "%.1f".
        MoreDriver.waitUntil { activity.findViewById<TextView>(R.id.textDistance) != null }
        assertEquals(DistanceUtil(app).formatDistance(distance, MeasureUnits.Imperial), activity.findViewById<TextView>(R.id.textDistance).text.toString())
    }
}
