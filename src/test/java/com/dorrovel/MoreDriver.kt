package com.dorrovel

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.dorrovel.AppGraph.provided
import com.dorrovel.Screens.click
import com.dorrovel.Screens.idle
import com.dorrovel.Screens.launch
import com.dorrovel.Screens.nextStartedActivity
import com.dorrovel.common.settings.Preference
import com.dorrovel.feature.main.MainActivity
import com.dorrovel.model.db.WorkoutRecord
import com.dorrovel.model.db.WorkoutRecordRepository
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Drives the app from its launcher to the main screen and its drawer, as a user would (running plan, history, etc.). */
object MoreDriver {

    /** Starts the app from the launcher with onboarding and paywall passed (set through the app's preferences). */
    fun startMainScreen(): MainActivity {
        provided<Preference<Boolean>>("provideOnboardingPreferenceProvider").set(true)
        provided<Preference<Boolean>>("providePaywallPassedPreferenceProvider").set(true)
        return startFromLauncher() as MainActivity
    }

    /** Starts the app from the launcher and returns the screen that the splash routes to. */
    fun startFromLauncher(): Activity {
        val app = RuntimeEnvironment.getApplication()
        launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        return followToNextActivity()
    }

    /** Opens the drawer with the toolbar's drawer button and picks the item labelled [label]. */
    fun openFromDrawer(main: MainActivity, label: String) {
        val drawer = main.findViewById<DrawerLayout>(R.id.navigationDrawer)
        click(main, "Navigate up")
        // The drawer slides as it is drawn (computeScroll); Robolectric draws nothing, so each slide is ended here.
        drawer.openDrawer(GravityCompat.START, false)
        idle()
        click(main, label)
        idle(200)
        if (drawer.getDrawerLockMode(GravityCompat.START) == DrawerLayout.LOCK_MODE_LOCKED_CLOSED) {
            drawer.closeDrawer(GravityCompat.START, false)
            idle()
        }
    }

    /** Launches the activity that the app has just started (e.g. from a drawer item). */
    fun followToNextActivity(): Activity {
        val intent = nextStartedActivity() ?: throw AssertionError("no activity started")
        return launch(intent).get().also { idle(500) }
    }

    /** The activity (e.g. a chooser) that the app has just asked the system to start. */
    fun startedIntent(): Intent = nextStartedActivity(2_000) ?: throw AssertionError("no activity started")

    /** Writes [days] finished workouts through the debug screen's "simulate progress", then closes that screen. */
    fun simulateProgress(main: MainActivity, days: Int) {
        openFromDrawer(main, main.getString(R.string.main_drawer_generate_dummy_records))
        val debug = followToNextActivity()
        click(debug, debug.getString(R.string.debug_button_simulate_progress))
        idle(500)
        answerDialog(debug.getString(android.R.string.ok), days)
        waitUntil { workoutRecords().size == days }
        debug.finish()
        idle()
    }

    /** The saved workout records, oldest first. */
    fun workoutRecords(): List<WorkoutRecord> =
        provided<WorkoutRecordRepository>("provideWorkoutRepositoryProvider").selectAll().blockingFirst().reversed()

    /** The views of the dialog shown last (Screens finds only dialog fragments that have a view of their own). */
    fun dialogViews(): List<View> {
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: throw AssertionError("no dialog shown")
        return Screens.shownViews(dialog.window!!.decorView)
    }

    fun dialogTexts(): List<String> = dialogViews().filterIsInstance<TextView>().map { it.text.toString() }

    /** Turns the dialog's number pickers to [values] (in layout order) and presses its button [button]. */
    fun answerDialog(button: String, vararg values: Int) {
        dialogViews().filterIsInstance<NumberPicker>().zip(values.toList()).forEach { (picker, value) ->
            picker.value = value
        }
        val view = dialogViews().firstOrNull { it is TextView && it.text.toString() == button }
            ?: throw AssertionError("no \"$button\" in the dialog: ${dialogTexts()}")
        view.performClick()
        idle()
    }

    /** Lets the app run until [condition] holds (background work such as database reads), for up to 10 s. */
    fun waitUntil(condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) return false
            idle(50)
        }
        return true
    }

    /** Waits for [texts] to be shown on the screen (the app loads them in the background). */
    fun assertShown(activity: Activity, vararg texts: String) {
        waitUntil { Screens.visibleTexts(activity).containsAll(texts.toList()) }
        val shown = Screens.visibleTexts(activity)
        texts.forEach { if (it !in shown) throw AssertionError("\"$it\" is not shown:\n${Screens.describe(activity)}") }
    }

    /** Waits for a fragment of [type] to be the innermost one shown. */
    fun assertFragment(activity: Activity, type: Class<*>) {
        waitUntil { Screens.visibleFragments(activity).lastOrNull()?.javaClass == type }
        assertEquals(type, Screens.visibleFragments(activity).last().javaClass)
    }
}
