/*
 * Robolectric tests of the video guide, opened from the workout screen during the warm-up of day 1
 * of the 5 km plan. The first test steps through the four exercises, checking each one's title,
 * notes, raw video URI and voice clip. It then goes back to the workout, which has moved on to its
 * first run. The second test lets the warm-up time run out inside the guide. It checks that the
 * workout pauses until the runner goes back, and then runs again.
 */
package com.dorrovel.feature.main.video_guide

import android.widget.TextView
import android.widget.VideoView
import com.dorrovel.AppGraph.provided
import com.dorrovel.R
import com.dorrovel.Screens.describe
import com.dorrovel.Screens.visibleTexts
import com.dorrovel.WorkoutDriver
import com.dorrovel.WorkoutDriver.advance
import com.dorrovel.WorkoutDriver.isShown
import com.dorrovel.WorkoutDriver.tap
import com.dorrovel.common.util.TimeIntervalFormatter
import com.dorrovel.feature.main.workout.WorkoutFragment
import com.dorrovel.feature.main.workout.WorkoutManager
import com.dorrovel.model.workout.WorkoutRepository
import com.dorrovel.model.workout.data.WorkoutPlan
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class VideoGuideTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun release() = WorkoutDriver.release()

    @Test
    fun theWarmUpGuideShowsItsFourExercisesInTurnAndGoesBackToTheWorkout() {
        // Day 1 of the 5 km plan supplies the step durations that the timers are checked against.
        val day = provided<WorkoutRepository>("workoutRepositoryProvider").loadWorkoutSync(WorkoutPlan.Plan5K, 1).get()
        WorkoutDriver.listenToVoicePrompts()
        val activity = WorkoutDriver.startTodaysWorkout()
        // Clips played before the guide opens are counted here and dropped below, so only the
        // guide's own clips are compared.
        val promptsBefore = WorkoutDriver.voicePrompts.size

        tap(activity, app.getString(R.string.workout_button_video_guide))
        assertTrue(describe(activity), isShown<VideoGuideFragment>(activity))
        advance(3)
        // The guide's introduction, then the first exercise's explanation.
        assertEquals(listOf("Workout1-3.mp3", "Workout1-4.mp3", "Workout1-5.mp3"), WorkoutDriver.voicePrompts.drop(promptsBefore))
        val exercises = listOf(R.string.exercise_1, R.string.exercise_2, R.string.exercise_3, R.string.exercise_4)
        val videos = listOf(R.raw.warmup_01, R.raw.warmup_02, R.raw.warmup_03, R.raw.warmup_04)
        // The first exercise's clip is also the last of the three guide clips above. So, once each
        // exercise shows, its clip is the last one played.
        val voices = listOf("Workout1-5.mp3", "Workout1-6.mp3", "Workout1-7.mp3", "Workout1-8.mp3")
        exercises.indices.forEach { index ->
            if (index > 0) {
                tap(activity, app.getString(R.string.video_guide_button_next_exercise))
                advance(1)
            }
            assertEquals(app.getString(exercises[index]), activity.findViewById<TextView>(R.id.textExerciseTitle).text.toString())
            assertEquals(app.getString(R.string.exercise_notes), activity.findViewById<TextView>(R.id.textExerciseNotes).text.toString())
            // The player is pointed at the exercise's raw resource through an android.resource
            // URI.
            assertEquals(
                "android.resource://${app.packageName}/${videos[index]}",
                shadowOf(activity.findViewById<VideoView>(R.id.videoPlayer)).videoURIString
            )
            assertEquals(voices[index], WorkoutDriver.voicePrompts.last())
        }
        val texts = visibleTexts(activity)
        assertFalse("[${app.getString(R.string.video_guide_button_next_exercise)}]" in texts)
        // Warm-up time left while in the guide. The two 3 s terms match the advance(3) after
        // opening the guide and the three one-second advances between exercises.
        assertTrue(
            TimeIntervalFormatter.formatInterval(day.steps[0].duration - 5L - 3L - 3L, TimeUnit.SECONDS) in texts
        )

        // Finishing the guide ends the warm-up: the workout goes on with its first run.
        tap(activity, app.getString(R.string.video_guide_button_back_to_workout))
        assertTrue(describe(activity), isShown<WorkoutFragment>(activity))
        // Right after the guide closes, the run step's timer shows its duration less one second,
        // as after a skip in WorkoutTest.
        assertEquals(
            TimeIntervalFormatter.formatInterval(day.steps[1].duration - 1L, TimeUnit.SECONDS),
            activity.findViewById<TextView>(R.id.textWorkoutTime).text.toString()
        )
        // This is the same clip that the skip in WorkoutTest ends on.
        assertEquals("Workout1-10.mp3", WorkoutDriver.voicePrompts.last())
    }

    @Test
    fun whenTheWarmUpTimeRunsOutInTheGuideTheWorkoutWaitsForTheRunner() {
        val day = provided<WorkoutRepository>("workoutRepositoryProvider").loadWorkoutSync(WorkoutPlan.Plan5K, 1).get()
        val activity = WorkoutDriver.startTodaysWorkout()
        tap(activity, app.getString(R.string.workout_button_video_guide))

        // Advancing a full warm-up length runs the warm-up time out, whatever time passed before
        // the guide opened.
        advance(day.steps[0].duration)
        assertTrue(describe(activity), app.getString(R.string.video_guide_text_take_your_time) in visibleTexts(activity))
        // The workout manager is taken from the running service and kept, so its state can be
        // checked after leaving the guide.
        val paused = WorkoutDriver.service!!.workoutManager
        assertEquals(WorkoutManager.State.Paused, paused.getCurrentState())

        // Going back from the guide returns to the workout screen and resumes the paused workout.
        activity.onBackPressed()
        WorkoutDriver.run()
        assertTrue(describe(activity), isShown<WorkoutFragment>(activity))
        assertEquals(WorkoutManager.State.Running, paused.getCurrentState())
    }
}
