/*
 * Opens workout history after three simulated workouts and checks the summary totals, the chart's
 * bars for the newest month, and the month list with each month's total and count, then taps a day
 * to open its completed-day view. The io scheduler is slowed for one test to prove loading does
 * not depend on timing, and reset afterwards.
 */
package com.dorrovel.feature.history

import com.dorrovel.AppGraph.provided
import com.dorrovel.MoreDriver.assertFragment
import com.dorrovel.MoreDriver.assertShown
import com.dorrovel.MoreDriver.followToNextActivity
import com.dorrovel.MoreDriver.openFromDrawer
import com.dorrovel.MoreDriver.simulateProgress
import com.dorrovel.MoreDriver.startMainScreen
import com.dorrovel.MoreDriver.workoutRecords
import com.dorrovel.R
import com.dorrovel.Screens.click
import com.dorrovel.Screens.visibleTexts
import com.dorrovel.common.util.DateFormat
import com.dorrovel.common.util.DateUtil
import com.dorrovel.feature.running_plan.completed_day.CompletedDayFragment
import com.github.mikephil.charting.charts.BarChart
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class HistoryTest {

    private val dateUtil: DateUtil = provided("dateUtilProvider")

    /**
     * Removes the slowed io handler so it does not carry over into other tests.
     */
    @After
    fun resetSchedulers() = RxJavaPlugins.reset()

    @Test
    fun chartsSummarisesAndGroupsTheWorkoutsByMonth() {
        // A slow io thread: the history must still load when the screen is built before it runs.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.from { task -> Thread { Thread.sleep(100); task.run() }.start() } }
        val main = startMainScreen()
        simulateProgress(main, 3)
        val records = workoutRecords()
        openFromDrawer(main, main.getString(R.string.main_drawer_activity))
        val history = followToNextActivity()

        val total = records.sumOf { it.distanceMeters!! }
        val seconds = records.sumOf { it.durationSeconds }
        // Totals are rebuilt from the stored records: 5230 metres shows as "5.23 km", and 3725
        // seconds as "1:02:05".
        assertShown(
            history,
            "Total distance", "%.2f km".format(total / 1000f),
            "Total time", "%d:%02d:%02d".format(seconds / 3600, seconds / 60 % 60, seconds % 60),
            "Calories", "${records.sumOf { it.calories!! }} kcal",
            "Avg. pace"
        )
        val bars = history.findViewById<BarChart>(R.id.chartActivityHistory).data.dataSets.single()
        // The newest month's page: one bar a workout, its distance in km.
        val months = records.groupBy { dateUtil.formatDayMonth(it.workoutDateTimestampMillis, DateFormat.FORMAT_MONTH_YEAR) }
        val newestMonth = months.values.last()
        assertEquals(newestMonth.map { it.distanceMeters!! / 1000f }, (0 until bars.entryCount).map { bars.getEntryForIndex(it).y })
        // Months newest first, each with its total and count, then its workouts newest first.
        val texts = visibleTexts(history)
        months.entries.reversed().forEach { (month, workouts) ->
            val header = texts.lastIndexOf(month)
            assertEquals(
                listOf(month, "%.2f km".format(workouts.sumOf { it.distanceMeters!! } / 1000f), "${workouts.size} runs"),
                texts.subList(header, header + 3)
            )
            workouts.reversed().forEach { assertShown(history, "Day ${it.workoutDayDuringPlan}") }
        }

        // Day 2 belongs to records[1], whose distance the completed-day view must show.
        click(history, "Day 2")

        assertFragment(history, CompletedDayFragment::class.java)
        assertShown(history, "Running day 2", "%.2f km".format(records[1].distanceMeters!! / 1000f))
    }

    @Test
    fun withNoWorkoutsShowsTheEmptyState() {
        val main = startMainScreen()
        openFromDrawer(main, main.getString(R.string.main_drawer_activity))
        val history = followToNextActivity()

        assertShown(history, history.getString(R.string.workout_history_no_records_message))
        assertFalse(visibleTexts(history).contains("Total distance"))
    }
}
