/*
 * Opens the running plan from the main screen's drawer and checks the progress, the finished and
 * upcoming days, and the gate on schedule editing. MoreDriver starts the main screen, fakes
 * finished workouts and follows the activity each action starts. Expected values come from the
 * workout repository and the stored records, so they match what the screens work out. The tests
 * run on a 1000dp-tall screen configuration.
 */
package com.dorrovel.feature.running_plan

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrovel.AppGraph.provided
import com.dorrovel.MoreDriver.assertFragment
import com.dorrovel.MoreDriver.assertShown
import com.dorrovel.MoreDriver.followToNextActivity
import com.dorrovel.MoreDriver.openFromDrawer
import com.dorrovel.MoreDriver.simulateProgress
import com.dorrovel.MoreDriver.startMainScreen
import com.dorrovel.MoreDriver.startedIntent
import com.dorrovel.MoreDriver.waitUntil
import com.dorrovel.MoreDriver.workoutRecords
import com.dorrovel.R
import com.dorrovel.Screens.click
import com.dorrovel.Screens.idle
import com.dorrovel.Screens.visibleTexts
import com.dorrovel.feature.main.MainActivity
import com.dorrovel.feature.main.schedule.ScheduleFragment
import com.dorrovel.feature.running_plan.completed_day.CompletedDayFragment
import com.dorrovel.feature.running_plan.upcoming_day.UpcomingDayFragment
import com.dorrovel.model.workout.WorkoutRepository
import com.dorrovel.model.workout.data.WorkoutPlan
import com.dorrovel.model.workout.data.WorkoutStepType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class RunningPlanTest {

    /**
     * The plan's day count and a day's steps are read from this repository instead of being
     * written into the test.
     */
    private val workouts: WorkoutRepository = provided("workoutRepositoryProvider")

    /**
     * The drawer entry starts a separate activity, which followToNextActivity returns.
     */
    private fun openRunningPlan(main: MainActivity): Activity {
        openFromDrawer(main, main.getString(R.string.main_drawer_running_plan))
        return followToNextActivity()
    }

    /**
     * Two decimals, so 2450 meters gives "2.45 km". The !! fails on a record with no distance.
     */
    private fun km(meters: Int?) = "%.2f km".format(meters!! / 1000f)

    @Test
    fun showsTheProgressAndTheFinishedDaysWhoseResultsOpenAndShare() {
        val main = startMainScreen()
        simulateProgress(main, 3)
        val records = workoutRecords()
        val daysInPlan = workouts.getCountOfWorkoutsInPlan(WorkoutPlan.Plan5K).blockingGet()

        val plan = openRunningPlan(main)

        // Progress uses integer division: with 3 days done out of 27, 300 / 27 gives "11%".
        assertShown(plan, "From 0 to 5 km", "${3 * 100 / daysInPlan}% of the 5 km plan done")
        records.forEach { assertShown(plan, km(it.distanceMeters)) }
        // Day 4 on is still to come: its walking and running time.
        val texts = visibleTexts(plan)
        // Day 4, the first day not yet done, lists "Walk" directly after its number.
        assertEquals(listOf("4", "Walk"), texts.subList(texts.indexOf("4"), texts.indexOf("4") + 2))

        click(plan, "2")
        assertFragment(plan, CompletedDayFragment::class.java)
        // records[1] is expected to be the second day's workout.
        val second = records[1]
        assertShown(plan, "Running day 2", km(second.distanceMeters), "${second.calories} kcal")

        click(plan, plan.getString(R.string.completed_workout_day_menu_share))
        val chooser = startedIntent()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The share text uses one decimal, while the day's screen uses km's two.
        assertEquals("I ran ${"%.1f km".format(second.distanceMeters!! / 1000f)} today!", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun anUpcomingDayShowsItsSteps() {
        val plan = openRunningPlan(startMainScreen())
        assertShown(plan, "5")

        click(plan, "5")

        assertFragment(plan, UpcomingDayFragment::class.java)
        assertShown(plan, "Running day 5")
        // The expected steps of day 5 come from the same plan the screen lists.
        val steps = workouts.loadWorkoutSync(WorkoutPlan.Plan5K, 5).get().steps
        val list = plan.findViewById<RecyclerView>(R.id.recyclerSchedule)
        // Rows are laid out asynchronously, so this waits for at least one before comparing item
        // counts.
        waitUntil { list.childCount > 0 }
        assertEquals(steps.size, list.adapter!!.itemCount)
        val titles = mapOf(
            WorkoutStepType.WARM_UP to "Warm-up", WorkoutStepType.RUN to "Run",
            WorkoutStepType.WALK to "Walk", WorkoutStepType.COOL_DOWN to "Cool-down"
        )
        // Only rows that exist as children are compared. Each duration is checked as whole
        // minutes, so 90 gives "1 min".
        val shownSteps = (0 until list.childCount).map { row ->
            listOf(R.id.textStepTitle, R.id.textStepDuration).map { list.getChildAt(row).findViewById<TextView>(it).text.toString() }
        }
        shownSteps.forEachIndexed { i, shown ->
            assertEquals(listOf(titles[steps[i].type], "${steps[i].duration / 60} min"), shown)
        }
    }

    @Test
    fun editScheduleOpensTheScheduleOnlyAfterAFirstWorkout() {
        val main = startMainScreen()
        var plan = openRunningPlan(main)

        click(plan, plan.getString(R.string.running_plan_menu_schedule))

        // With no workout done yet, the schedule menu shows the unavailable message instead of the
        // schedule.
        assertShown(plan, plan.getString(R.string.settings_message_shedule_unavailable_message))
        // The plan activity is finished and the looper idled before main is used again for the
        // next workout.
        plan.finish()
        idle()

        // One finished workout is enough for the schedule menu to open ScheduleFragment.
        simulateProgress(main, 1)
        plan = openRunningPlan(main)
        click(plan, plan.getString(R.string.running_plan_menu_schedule))

        assertFragment(plan, ScheduleFragment::class.java)
    }
}
