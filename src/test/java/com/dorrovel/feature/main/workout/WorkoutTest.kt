/*
 * Robolectric tests of a workout from the dashboard's start button to its end, with time, location
 * fixes and step-counter events simulated through WorkoutDriver and Robolectric shadows. They
 * follow the timer, distance, pace and calories on the workout screen, as well as the voice clips,
 * audio focus, screen controls and notification actions. They also check what is stored
 * afterwards: a workout record when the day plays to its end, and none when the user stops it.
 * Location access decides how distance is measured: by fixes when granted, by the step counter
 * when refused and a sensor exists, and otherwise by a placeholder that asks for access. The last
 * test finishes the plan's final day and checks the switch to the next plan.
 */
package com.dorrovel.feature.main.workout

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.media.AudioManager
import android.os.SystemClock
import android.widget.TextView
import com.dorrovel.AppGraph.provided
import com.dorrovel.R
import com.dorrovel.Screens.describe
import com.dorrovel.Screens.visibleTexts
import com.dorrovel.WorkoutDriver
import com.dorrovel.WorkoutDriver.advance
import com.dorrovel.WorkoutDriver.advanceUntilShown
import com.dorrovel.WorkoutDriver.isShown
import com.dorrovel.WorkoutDriver.tap
import com.dorrovel.common.settings.MeasureUnits
import com.dorrovel.common.settings.Preference
import com.dorrovel.common.util.DateUtil
import com.dorrovel.common.util.DistanceUtil
import com.dorrovel.common.util.TimeIntervalFormatter
import com.dorrovel.feature.main.countdown.CountdownFragment
import com.dorrovel.feature.main.day_dashboard.DayDashboardFragment
import com.dorrovel.feature.main.plan_finished.PlanFinishedFragment
import com.dorrovel.feature.main.workout.schedule.ScheduleRecordStatus
import com.dorrovel.feature.main.workout.schedule.ScheduleRecordType
import com.dorrovel.feature.main.workout.service.WorkoutService
import com.dorrovel.feature.main.workout.view.SegmentedProgressBar
import com.dorrovel.feature.main.workout_result.WorkoutResultFragment
import com.dorrovel.model.db.ScheduleRecord
import com.dorrovel.model.db.WorkoutRecord
import com.dorrovel.model.db.WorkoutRecordRepository
import com.dorrovel.model.schedule.ScheduleRecordRepository
import com.dorrovel.model.workout.WorkoutRepository
import com.dorrovel.model.workout.data.WorkoutPlan
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSensor
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class WorkoutTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun release() = WorkoutDriver.release()

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun theDaysStepsRunSecondBySecondWithVoiceAndDistanceAndEndInASavedRecord() {
        // Day 1 of the 5 km plan gives the step durations and the full clip list that the run is
        // checked against.
        val day = provided<WorkoutRepository>("workoutRepositoryProvider").loadWorkoutSync(WorkoutPlan.Plan5K, 1).get()
        WorkoutDriver.listenToVoicePrompts()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = WorkoutDriver.openMainScreen()

        tap(activity, app.getString(R.string.dashboard_running_day_button_start))
        assertTrue(describe(activity), isShown<CountdownFragment>(activity))
        // Three seconds of countdown come before the workout screen. Ten more seconds leave the
        // warm-up timer at its duration minus 10.
        advance(3)
        assertTrue(describe(activity), isShown<WorkoutFragment>(activity))
        advance(10)
        assertEquals(TimeIntervalFormatter.formatInterval(day.steps[0].duration - 10L, TimeUnit.SECONDS), activity.text(R.id.textWorkoutTime))

        // Ten fixes 12 m and 3 s apart: 108 m in 27 s.
        repeat(10) {
            // The first fix, at 0 m, starts the track, and the nine gaps after it give the 108 m
            // and 27 s.
            WorkoutDriver.moveTo(it * 12.0)
            advance(3)
        }
        val distanceUtil = DistanceUtil(app)
        // 108 m, shown in km to one decimal place, reads 0.1.
        assertEquals("0.1", activity.text(R.id.textDistance))
        // 27 s for 0.108 km: 250 s a km.
        assertEquals("4’10\"", activity.text(R.id.textPace))
        assertEquals(app.getString(R.string.workout_label_pace_metric), activity.text(R.id.textLabelPace))
        assertNotEquals("0", activity.text(R.id.textCalories))

        // Plays out the rest of the day, bounded by its total duration, until the results screen
        // shows.
        advanceUntilShown<WorkoutResultFragment>(activity, day.totalDuration)

        // Every clip of every step plays, in step order, with no other clip in the list.
        assertEquals(day.steps.flatMap { step -> step.events.map { it.value } }, WorkoutDriver.voicePrompts)
        val record = provided<WorkoutRecordRepository>("provideWorkoutRepositoryProvider").selectAll().blockingFirst().single()
        assertEquals(WorkoutPlan.Plan5K, record.workoutPlan)
        assertEquals(1, record.workoutDayByProgram)
        assertEquals(day.totalDuration, record.durationSeconds)
        // Only the fixes count: the steps that follow add no distance by themselves.
        assertEquals(WorkoutDriver.metersMoved().toInt(), record.distanceMeters)
        // The summary formats the same saved distance with one decimal place.
        val distance = distanceUtil.formatDistance(record.distanceMeters, MeasureUnits.Metric, DistanceUtil.DISTANCE_TEMPLATE_FRACTION_1)
        assertTrue(describe(activity), app.getString(R.string.workout_result_template_summary, distance) in visibleTexts(activity))
        // The service is gone once the results show.
        assertTrue(WorkoutDriver.service == null)
    }

    @Test
    fun pauseResumeSkipAndStopWithItsConfirmActOnTheWorkout() {
        val day = provided<WorkoutRepository>("workoutRepositoryProvider").loadWorkoutSync(WorkoutPlan.Plan5K, 1).get()
        WorkoutDriver.listenToVoicePrompts()
        val activity = WorkoutDriver.startTodaysWorkout()

        tap(activity, app.getString(R.string.workout_button_pause_description))
        // The timer text at the pause must stay the same through five seconds of paused time.
        val pausedAt = activity.text(R.id.textWorkoutTime)
        advance(5)
        assertEquals(pausedAt, activity.text(R.id.textWorkoutTime))
        assertEquals("Workout-Pause.mp3", WorkoutDriver.voicePrompts.last())

        tap(activity, app.getString(R.string.workout_button_resume_description))
        advance(2)
        assertNotEquals(pausedAt, activity.text(R.id.textWorkoutTime))
        assertEquals("Workout-Resume.mp3", WorkoutDriver.voicePrompts.last())

        // Skipping the warm-up starts the first run step.
        tap(activity, app.getString(R.string.workout_button_skip))
        // After the skip, the timer shows the run step's duration less one second, and the
        // progress bar is at step index 1.
        assertEquals(TimeIntervalFormatter.formatInterval(day.steps[1].duration - 1L, TimeUnit.SECONDS), activity.text(R.id.textWorkoutTime))
        assertEquals(1, activity.findViewById<SegmentedProgressBar>(R.id.progressWorkoutStep).currentStepIndex)
        assertEquals("Workout1-10.mp3", WorkoutDriver.voicePrompts.last())

        // Stop is tapped from the paused state. Cancelling its dialog keeps the workout screen,
        // and the second stop is confirmed.
        tap(activity, app.getString(R.string.workout_button_pause_description))
        tap(activity, app.getString(R.string.workout_button_stop_description))
        tap(activity, app.getString(R.string.workout_dialog_finish_button_cancel))
        assertTrue(describe(activity), isShown<WorkoutFragment>(activity))
        tap(activity, app.getString(R.string.workout_button_stop_description))
        assertTrue(describe(activity), app.getString(R.string.workout_dialog_finish_title) in visibleTexts(activity))
        tap(activity, app.getString(R.string.workout_dialog_finish_button_confirm))

        assertTrue(describe(activity), isShown<DayDashboardFragment>(activity))
        assertTrue(WorkoutDriver.service == null)
        // A workout the user stops leaves no saved record.
        assertTrue(provided<WorkoutRecordRepository>("provideWorkoutRepositoryProvider").selectAll().blockingFirst().isEmpty())
    }

    @Test
    fun pausingWhileAVoiceClipPlaysGivesItsAudioFocusBack() {
        // Each voice clip plays for a minute, so the first step's clip still plays when the workout pauses.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = WorkoutDriver.openMainScreen()
        val audio = shadowOf(app.getSystemService(AudioManager::class.java))
        tap(activity, app.getString(R.string.dashboard_running_day_button_start))
        // Waits up to ten seconds for the first clip to request audio focus, stopping as soon as a
        // request appears.
        for (second in 1..10) {
            if (audio.lastAudioFocusRequest != null) break
            advance(1)
        }
        // With the one-minute clip still playing, focus has not been given back. Pausing gives it
        // back at once.
        assertNull(audio.lastAbandonedAudioFocusRequest)

        tap(activity, app.getString(R.string.workout_button_pause_description))
        assertNotNull(audio.lastAbandonedAudioFocusRequest)
    }

    @Test
    fun theNotificationsPauseResumeAndStopActOnTheWorkoutInTheBackground() {
        val activity = WorkoutDriver.startTodaysWorkout()
        val service = WorkoutDriver.service!!
        val notificationManager = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Lists each action of the foreground notification as its title paired with its pending
        // intent, which press sends.
        fun actions() = notificationManager.getNotification(WorkoutService.FOREGROUND_NOTIFICATION_ID)
            .actions.orEmpty().map { it.title.toString() to it.actionIntent }
        fun press(label: String) {
            // Sending the action's intent stands in for a press. run() lets the service handle it
            // before the next check.
            actions().first { it.first == label }.second.send()
            WorkoutDriver.run()
        }

        // The main screen is paused and stopped, so the actions below reach the service while the
        // screen is in the background.
        WorkoutDriver.mainScreen.pause().stop()
        advance(1)
        assertEquals(WorkoutService.FOREGROUND_NOTIFICATION_ID, shadowOf(service).lastForegroundNotificationId)
        // While the workout runs, the notification offers only Pause; once paused, it offers
        // Resume and Stop.
        assertEquals(listOf(app.getString(R.string.label_pause)), actions().map { it.first })

        press(app.getString(R.string.label_pause))
        assertEquals(WorkoutManager.State.Paused, service.workoutManager.getCurrentState())
        assertEquals(listOf(app.getString(R.string.label_resume), app.getString(R.string.label_stop)), actions().map { it.first })

        press(app.getString(R.string.label_resume))
        assertEquals(WorkoutManager.State.Running, service.workoutManager.getCurrentState())

        press(app.getString(R.string.label_pause))
        press(app.getString(R.string.label_stop))
        // Stopping from the notification puts the workout in the stopped-by-user state, ends the
        // service and saves no record.
        assertEquals(WorkoutManager.State.StoppedByUser, service.workoutManager.getCurrentState())
        assertTrue(WorkoutDriver.service == null)
        assertTrue(provided<WorkoutRecordRepository>("provideWorkoutRepositoryProvider").selectAll().blockingFirst().isEmpty())

        // Bringing the screen back shows the dashboard.
        WorkoutDriver.mainScreen.start().resume()
        WorkoutDriver.run()
        assertTrue(describe(activity), isShown<DayDashboardFragment>(activity))
    }

    @Test
    fun withoutLocationAccessTheStepCounterMeasuresTheDistance() {
        // A device with a step counter: the system feature flag is set and a sensor is registered
        // with the sensor manager.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_SENSOR_STEP_COUNTER, true)
        val sensorManager = app.getSystemService(SensorManager::class.java)
        val stepCounter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)
        shadowOf(sensorManager).addSensor(stepCounter)
        val activity = WorkoutDriver.openMainScreen()
        tap(activity, app.getString(R.string.dashboard_running_day_button_start))
        // Location is refused, so distance comes from the step counter. The 3 + 5 s are the
        // countdown plus five seconds of workout.
        WorkoutDriver.answerPermissionRequest(activity, grant = false)
        advance(3 + 5)
        // Sends one step-counter event with the given count, stamped with the current elapsed
        // time.
        fun steps(count: Float) = shadowOf(sensorManager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(stepCounter).setValues(floatArrayOf(count))
                .setTimestamp(SystemClock.elapsedRealtimeNanos()).build()
        )

        // Readings of 1000 and then 1300, 60 s apart, give the 300 steps used below.
        steps(1000f)
        advance(60)
        steps(1300f)
        WorkoutDriver.run()

        // 300 steps of a 170 cm runner (the default height): 300 * 170 * 0.414 / 100 = 211 m.
        assertEquals("0.2", activity.text(R.id.textDistance))
        // The expected pace is the formatter's value for 211 m in 60 s.
        assertEquals(DistanceUtil(app).formatPace(211, 60, MeasureUnits.Metric), activity.text(R.id.textPace))
    }

    @Test
    fun withNoWayToMeasureThePlaceholderAsksForLocationAndThenTheFixesCount() {
        // This test grants no permission and registers no step counter, so the workout has no way
        // to measure distance.
        val activity = WorkoutDriver.openMainScreen()
        tap(activity, app.getString(R.string.dashboard_running_day_button_start))
        WorkoutDriver.answerPermissionRequest(activity, grant = false)
        advance(3 + 5)
        assertTrue(describe(activity), app.getString(R.string.workout_text_enable_permissions) in visibleTexts(activity))

        // Tapping the placeholder asks for location again. Once access is granted, the fixes give
        // the same 0.1 km as in the first test.
        tap(activity, app.getString(R.string.workout_text_enable_permissions))
        WorkoutDriver.answerPermissionRequest(activity, grant = true)
        repeat(10) {
            WorkoutDriver.moveTo(it * 12.0)
            advance(3)
        }

        assertTrue(describe(activity), app.getString(R.string.workout_text_enable_permissions) !in visibleTexts(activity))
        assertEquals("0.1", activity.text(R.id.textDistance))
    }

    @Test
    fun afterThePlansLastDayThePlanFinishedScreenShows() {
        val dateUtil = provided<DateUtil>("dateUtilProvider")
        val today = dateUtil.getCurrentDayStartMillis()
        val twoDaysAgo = dateUtil.getTimestampOfDayAfterNDays(today, -2)
        val lastDay = provided<WorkoutRepository>("workoutRepositoryProvider").loadWorkoutSync(WorkoutPlan.Plan5K, 24).get()
        provided<WorkoutRecordRepository>("provideWorkoutRepositoryProvider")
            .insert(WorkoutRecord.Impl(0L, WorkoutPlan.Plan5K, 23, 23, twoDaysAgo, 4000, 0, 2100, 300))
        // Schedule records written directly: day 23 completed two days ago, a rest day yesterday,
        // and day 24 today with no status yet.
        provided<ScheduleRecordRepository>("scheduleRecordRepositoryProvider").bulkInsert(listOf(
            ScheduleRecord.Impl(0L, ScheduleRecordType.Workout, 23, twoDaysAgo, WorkoutPlan.Plan5K, ScheduleRecordStatus.Completed),
            ScheduleRecord.Impl(0L, ScheduleRecordType.Rest, 23, dateUtil.getTimestampOfDayAfterNDays(today, -1), WorkoutPlan.Plan5K, null),
            ScheduleRecord.Impl(0L, ScheduleRecordType.Workout, 24, today, WorkoutPlan.Plan5K, null)
        ))
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = WorkoutDriver.openMainScreen()
        assertTrue(describe(activity), app.getString(R.string.running_plan_template_running_day, 24) in visibleTexts(activity))

        tap(activity, app.getString(R.string.dashboard_running_day_button_start))
        advance(3)
        // Time runs until the plan-finished screen shows, bounded by the last day's total
        // duration.
        advanceUntilShown<PlanFinishedFragment>(activity, lastDay.totalDuration)

        assertTrue(describe(activity), app.getString(R.string.plan_completed_title_5k) in visibleTexts(activity))
        assertTrue(describe(activity), app.getString(R.string.plan_completed_description_5k) in visibleTexts(activity))
        val record = provided<WorkoutRecordRepository>("provideWorkoutRepositoryProvider").selectLatestRecord().blockingFirst().get()
        assertEquals(24, record.workoutDayByProgram)
        assertEquals(24, record.workoutDayDuringPlan)
        // Finishing the 5 km plan switches the selected plan preference to the 10 km plan.
        assertEquals(WorkoutPlan.Plan10K, provided<Preference<WorkoutPlan>>("provideSelectedWorkoutPlanProvider").get())

        tap(activity, app.getString(R.string.plan_finished_button_done))
        assertTrue(describe(activity), isShown<DayDashboardFragment>(activity))
    }
}
