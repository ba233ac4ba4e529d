/*
 * Robolectric tests that drive the main screen's day dashboard through WorkoutDriver. Each test
 * may seed workout records and a saved schedule in the app's repositories and grant location
 * access. It then opens the main activity, taps visible labels and checks the texts shown, the
 * fragment on top or the next activity started. Every test that seeds data does so before
 * openMainScreen, so the dashboard opens on that state. After each test, WorkoutDriver and
 * TestStore are released, so no screen, service or purchase carries into the next test.
 */
package com.dorrovel.feature.main.day_dashboard

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.TestStore
import com.dorrovel.AppGraph.provided
import com.dorrovel.R
import com.dorrovel.Screens
import com.dorrovel.Screens.describe
import com.dorrovel.Screens.visibleTexts
import com.dorrovel.WorkoutDriver
import com.dorrovel.WorkoutDriver.isShown
import com.dorrovel.WorkoutDriver.tap
import com.dorrovel.common.analytics.ab.AbGroup
import com.dorrovel.common.settings.MeasureUnits
import com.dorrovel.common.util.DateUtil
import com.dorrovel.common.util.DistanceUtil
import com.dorrovel.common.util.TimeIntervalFormatter
import com.dorrovel.feature.history.HistoryActivity
import com.dorrovel.feature.main.countdown.CountdownFragment
import com.dorrovel.feature.main.workout_result.WorkoutResultFragment
import com.dorrovel.feature.paywall.PaywallActivity
import com.dorrovel.feature.running_plan.RunningPlanActivity
import com.dorrovel.feature.settings.SettingsFragment
import com.dorrovel.model.db.WorkoutRecord
import com.dorrovel.model.db.WorkoutRecordRepository
import com.dorrovel.model.schedule.ScheduleManager
import com.dorrovel.model.workout.WorkoutRepository
import com.dorrovel.model.workout.data.WorkoutPlan
import com.google.android.material.navigation.NavigationView
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DayDashboardTest {

    private val app = RuntimeEnvironment.getApplication()
    private val dateUtil: DateUtil = provided("dateUtilProvider")
    /**
     * Start of the current day, fixed once per test instance. JUnit makes a new instance for each
     * test, so every test counts its days from its own today.
     */
    private val today = dateUtil.getCurrentDayStartMillis()
    /**
     * Repository of saved workouts. recordWorkout inserts into it, and the results test reads the
     * latest record back from it.
     */
    private val records: WorkoutRecordRepository = provided("provideWorkoutRepositoryProvider")

    @After
    fun release() {
        WorkoutDriver.release()
        // Clears the store, so the purchase added in the paywall test does not give access in
        // later tests.
        TestStore.clear()
    }

    /**
     * Day start N days from today. A negative N goes back, e.g. -2 gives the day two days ago,
     * which is how the tests place past workouts.
     */
    private fun daysFromToday(days: Long) = dateUtil.getTimestampOfDayAfterNDays(today, days)

    /** A workout of the 5 km plan recorded as WorkoutService records it. */
    private fun recordWorkout(day: Int, timestamp: Long) =
        records.insert(WorkoutRecord.Impl(0L, WorkoutPlan.Plan5K, day, day, timestamp, 1234, 0, 1560, 95))

    /** The schedule that the schedule screen saves after a first workout on [firstWorkout]. */
    private fun scheduleFrom(firstWorkout: Long, vararg workoutDays: Long) {
        val scheduleManager: ScheduleManager = provided("scheduleManagerProvider")
        // Only the weekday of each timestamp is kept, so any date on the wanted weekday gives the
        // same schedule. Passing today makes today a scheduled day.
        scheduleManager.setSchedule(workoutDays.map { dateUtil.getDayOfWeek(it) })
        // Blocks until the schedule is set up, so it exists before the test opens the screen.
        scheduleManager.initializeWorkoutSchedule(firstWorkout).blockingAwait()
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Looks an id up inside one view, such as a single ViewPager page, where an activity-wide
     * lookup could meet the same id on another page first.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun theFirstDayStartsOnTheTrialAfterAskingForTheLocation() {
        // Group A, with no records and no location permission: the first day greets with the first
        // hello text and shows day 1.
        val activity = WorkoutDriver.openMainScreen(AbGroup.GroupA)
        assertTrue(describe(activity), app.resources.getStringArray(R.array.workout_day_hello)[0] in visibleTexts(activity))
        assertTrue(app.getString(R.string.running_plan_template_running_day, 1) in visibleTexts(activity))

        tap(activity, app.getString(R.string.dashboard_running_day_button_start))
        // Starting without the permission first asks for fine location. Only after it is granted
        // does the countdown show.
        assertArrayEquals(
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            shadowOf(activity).lastRequestedPermission.requestedPermissions
        )
        WorkoutDriver.answerPermissionRequest(activity, grant = true)

        assertTrue(describe(activity), isShown<CountdownFragment>(activity))
    }

    @Test
    fun afterTwoWorkoutsWithoutAccessTheStartOpensThePaywallAndAPurchaseLetsItStart() {
        // Two past workouts, days 1 and 2, and a schedule on the weekdays of two days ago and
        // today, so today is running day 3.
        recordWorkout(1, daysFromToday(-4))
        recordWorkout(2, daysFromToday(-2))
        scheduleFrom(daysFromToday(-2), daysFromToday(-2), today)
        // Location is granted beforehand, so no permission request comes between the tap and the
        // paywall.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = WorkoutDriver.openMainScreen(AbGroup.GroupA)
        assertTrue(describe(activity), app.getString(R.string.running_plan_template_running_day, 3) in visibleTexts(activity))

        tap(activity, app.getString(R.string.dashboard_running_day_button_start))
        // With no purchase, the start button opens the paywall instead of the countdown, and
        // passes the dashboard as its launch source.
        val paywall = shadowOf(app).nextStartedActivity
        assertEquals(PaywallActivity::class.java.name, paywall.component!!.className)
        assertArrayEquals(arrayOf(PaywallActivity.PaywallLaunchSource.Dashboard), paywall.getParcelableArrayExtra("extra-launch-source"))

        // A subscription purchase in the test store gives access, so the same button now starts
        // the countdown.
        TestStore.addPurchase(Purchase("com.dorrovel.subscription.month", "token", System.currentTimeMillis(), "GPA.1", 1, true))
        tap(activity, app.getString(R.string.dashboard_running_day_button_start))
        assertTrue(describe(activity), isShown<CountdownFragment>(activity))
    }

    @Test
    fun withoutTheTrialInTheAbGroupTheFirstStartOpensThePaywall() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Group B with no workout yet: unlike group A in the first test, even day 1 leads to the
        // paywall.
        val activity = WorkoutDriver.openMainScreen(AbGroup.GroupB)

        tap(activity, app.getString(R.string.dashboard_running_day_button_start))

        assertEquals(PaywallActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun aRestDayShowsTheNextWorkoutWithItsPhasesAndCanRunItAnyway() {
        // Day 1 was done yesterday, and the schedule falls on the weekdays of tomorrow and four
        // days ahead. Today is therefore a rest day, and the next workout, day 2, is tomorrow.
        recordWorkout(1, daysFromToday(-1))
        scheduleFrom(daysFromToday(-1), daysFromToday(1), daysFromToday(4))
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = WorkoutDriver.openMainScreen()

        val texts = visibleTexts(activity)
        assertTrue(describe(activity), app.resources.getStringArray(R.array.rest_day_hello)[0] in texts)
        assertTrue(app.resources.getStringArray(R.array.rest_day_message)[0] in texts)
        // The second dashboard page holds the upcoming workout. run() lets the page switch settle
        // before the page is read.
        activity.findViewById<ViewPager>(R.id.viewPagerDashboard).currentItem = 1
        WorkoutDriver.run()
        // The expected phase durations come from the repository's summary of day 2, not from fixed
        // numbers.
        val next = provided<WorkoutRepository>("workoutRepositoryProvider").getWorkoutDaySummary(WorkoutPlan.Plan5K, 2).get()
        fun duration(seconds: Int) = TimeIntervalFormatter.formatInterval(seconds.toLong(), TimeUnit.SECONDS)
        // The last visible fragment is taken as the page just scrolled to. Its own view is
        // searched, so its ids are not confused with the first page's.
        val page = Screens.visibleFragments(activity).last().requireView()
        assertEquals(app.getString(R.string.template_upcoming_running_day_tomorrow), page.text(R.id.textPrimary))
        assertEquals(duration(next.warmUpSeconds), page.text(R.id.textWarmUpDuration))
        assertEquals(duration(next.runSeconds), page.text(R.id.textRunDuration))
        assertEquals(duration(next.walkSeconds), page.text(R.id.textWalkDuration))
        assertEquals(duration(next.coolDownSeconds), page.text(R.id.textCoolDownDuration))

        // Running on a rest day asks for confirmation first; confirming starts the countdown.
        tap(activity, app.getString(R.string.dashboard_upcoming_running_day_button_start))
        assertTrue(describe(activity), app.getString(R.string.rest_day_dialog_run_title) in visibleTexts(activity))
        tap(activity, app.getString(R.string.rest_day_dialog_run_button_confirm))
        assertTrue(describe(activity), isShown<CountdownFragment>(activity))
    }

    @Test
    fun aScheduledRunningDayShowsItsNumberInThePlanAndAfterItsWorkoutTheResults() {
        // Day 1 was done two days ago, and the schedule falls on that weekday and today's. Today
        // is therefore scheduled running day 2, with the second hello text.
        recordWorkout(1, daysFromToday(-2))
        scheduleFrom(daysFromToday(-2), daysFromToday(-2), today)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = WorkoutDriver.openMainScreen()

        val texts = visibleTexts(activity)
        assertTrue(describe(activity), app.getString(R.string.running_plan_template_running_day, 2) in texts)
        assertTrue(app.resources.getStringArray(R.array.workout_day_hello)[1] in texts)

        tap(activity, app.getString(R.string.dashboard_running_day_button_start))
        // Three seconds of countdown, then ten fixes 12 m and 3 s apart, as in WorkoutTest. The
        // rest of the workout then plays out, for up to an hour, until the results show.
        WorkoutDriver.advance(3)
        repeat(10) {
            WorkoutDriver.moveTo(it * 12.0)
            WorkoutDriver.advance(3)
        }
        WorkoutDriver.advanceUntilShown<WorkoutResultFragment>(activity, 3600)
        tap(activity, app.getString(R.string.workout_result_button_done))

        // Expected values are formatted from the saved record itself, so the checks follow
        // whatever distance, time, pace and calories the workout produced.
        val record = records.selectLatestRecord().blockingFirst().get()
        assertEquals(2, record.workoutDayDuringPlan)
        val distanceUtil = DistanceUtil(app)
        assertTrue(describe(activity), isShown<DayDashboardFragment>(activity))
        assertEquals(app.getString(R.string.completed_workout_greeting), activity.text(R.id.textPrimary))
        assertEquals(distanceUtil.formatDistance(record.distanceMeters, MeasureUnits.Metric), activity.text(R.id.textDistance))
        assertEquals(
            TimeIntervalFormatter.formatInterval(record.durationSeconds.toLong(), TimeUnit.SECONDS),
            activity.text(R.id.textWorkoutDuration)
        )
        assertEquals(
            distanceUtil.formatPace(record.distanceMeters, record.durationSeconds.toLong(), MeasureUnits.Metric),
            activity.text(R.id.textPace)
        )
        assertEquals(record.calories.toString(), activity.text(R.id.textCalories))
    }

    @Test
    fun theDrawerOpensTheRunningPlanHistoryAndSettings() {
        val activity = WorkoutDriver.openMainScreen()
        // Opens the drawer from the up button and finds the label among views inside the
        // NavigationView. It clicks the nearest clickable view, starting from the label itself,
        // then lets the result run.
        fun openDrawerAndTap(label: String) {
            tap(activity, "Navigate up")
            // The drawer slides as it is drawn (computeScroll), and the host draws nothing by itself: draw its frames.
            val decor = activity.window.decorView
            // A bitmap the size of the decor view, used only as the target canvas for draw().
            val frame = Canvas(Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888))
            // Two frames, each after one second of time, are drawn before the drawer's items are
            // searched.
            repeat(2) {
                WorkoutDriver.advance(1)
                decor.draw(frame)
            }
            val item = Screens.visibleViews(activity)
                .filter { view -> generateSequence(view) { it.parent as? View }.any { it is NavigationView } }
                .first { it is TextView && it.text.toString() == label }
            // The label's TextView may not take clicks itself, so the walk up the parents finds
            // the first clickable view, the label included.
            generateSequence(item) { it.parent as? View }.first { it.isClickable }.performClick()
            WorkoutDriver.run()
        }

        openDrawerAndTap(app.getString(R.string.main_drawer_running_plan))
        // Running plan and history each open their own activity, while settings is checked as a
        // fragment in the main activity.
        assertEquals(RunningPlanActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        openDrawerAndTap(app.getString(R.string.main_drawer_activity))
        assertEquals(HistoryActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        openDrawerAndTap(app.getString(R.string.main_drawer_settings))
        assertTrue(describe(activity), isShown<SettingsFragment>(activity))
    }
}
