/*
 * Robolectric tests of the rate-us questions that appear on the dashboard after the first workout
 * and its confirmed schedule. firstScheduleDone plays that path and checks that the question is
 * absent before it and shown after it. Each test then answers the question one way and checks the
 * intent the app starts. Saying yes leads, through a rate question, to the store page. Saying no
 * leads, through a feedback question, to a chooser around a mail intent.
 */
package com.dorrovel.feature.main.day_dashboard

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import android.net.Uri
import com.dorrovel.AppGraph.provided
import com.dorrovel.R
import com.dorrovel.Screens.describe
import com.dorrovel.Screens.visibleTexts
import com.dorrovel.WorkoutDriver
import com.dorrovel.WorkoutDriver.tap
import com.dorrovel.common.settings.Preference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RateUsTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun release() = WorkoutDriver.release()

    /** The first workout, its schedule confirmed, and the dashboard that follows with the rate-us question. */
    private fun firstScheduleDone(): Activity {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = WorkoutDriver.openMainScreen()
        // The question must not show on the first dashboard, before any workout.
        assertFalse(app.getString(R.string.rate_us_dialog_do_you_like_us_title) in visibleTexts(activity))
        WorkoutDriver.runTodaysWorkout(activity)
        tap(activity, app.getString(R.string.workout_result_button_done))
        // Confirming the schedule screen brings back the dashboard, now with the question.
        tap(activity, app.getString(R.string.schedule_button_confirm))
        assertTrue(describe(activity), app.getString(R.string.rate_us_dialog_do_you_like_us_title) in visibleTexts(activity))
        return activity
    }

    @Test
    fun likingTheAppLeadsToItsStorePage() {
        val activity = firstScheduleDone()

        tap(activity, app.getString(R.string.rate_us_dialog_do_you_like_us_button_yes))
        assertTrue(describe(activity), app.getString(R.string.rate_us_dialog_ask_rate_title) in visibleTexts(activity))
        tap(activity, app.getString(R.string.rate_us_dialog_ask_rate_button_yes))

        // The store is opened with a market: URI built from the app's own package name.
        val store = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(Uri.parse("market://details?id=${app.packageName}"), store.data)
        // After the user agrees to rate, the ask-for-rate preference reads false.
        assertFalse(provided<Preference<Boolean>>("provideAskForRatePreferenceProvider").get())
    }

    @Test
    fun notLikingTheAppLeadsToAFeedbackMail() {
        // A mail app on the device, which answers mailto: links.
        val mailApp = ComponentName("org.example.mail", "org.example.mail.Compose")
        // Registered before the flow starts, together with a SENDTO filter for mailto:, so that a
        // mail activity exists when the app builds the feedback mail.
        shadowOf(app.packageManager).addActivityIfNotPresent(mailApp)
        shadowOf(app.packageManager).addIntentFilterForActivity(
            mailApp, IntentFilter(Intent.ACTION_SENDTO).apply { addDataScheme("mailto") }
        )
        val activity = firstScheduleDone()

        tap(activity, app.getString(R.string.rate_us_dialog_do_you_like_us_button_no))
        assertTrue(describe(activity), app.getString(R.string.rate_us_dialog_write_feedback_title) in visibleTexts(activity))
        tap(activity, app.getString(R.string.rate_us_dialog_write_feedback_button_yes))

        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the mail intent. That intent is a multi-attachment send aimed at the
        // registered mail app's package and addressed to the support address, with exactly one
        // attached stream.
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.action)
        assertEquals("org.example.mail", mail.component!!.packageName)
        assertEquals(listOf(app.getString(R.string.support_email)), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertEquals(1, mail.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!.size)
    }
}
