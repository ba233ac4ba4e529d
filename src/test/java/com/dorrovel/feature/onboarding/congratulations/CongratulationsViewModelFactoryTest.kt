/*
 * Checks which title, secondary text and image the congratulations factory picks from a list of
 * goals and a plan. Without LoseWeight the title is the generic one and the secondary text follows
 * the plan's distance. LoseWeight anywhere in the list, even second and with Plan10K, switches the
 * title, the text and the image to their weight-loss versions.
 */
package com.dorrovel.feature.onboarding.congratulations

import com.dorrovel.R
import com.dorrovel.feature.onboarding.goal.TrainingGoal
import com.dorrovel.model.workout.data.WorkoutPlan
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** What the last onboarding screen promises: losing weight comes first, otherwise the distance of the chosen plan. */
@RunWith(RobolectricTestRunner::class)
class CongratulationsViewModelFactoryTest {

    private val app = RuntimeEnvironment.getApplication()
    private val factory = CongratulationsFragment.CongratulationsViewModelFactory(app)

    @Test
    fun theMessageFollowsTheGoalThenThePlan() {
        // ReduceStress with Plan10K gives the generic title, the 10 km text and the bowl image.
        val tenK = factory.create(listOf(TrainingGoal.ReduceStress), WorkoutPlan.Plan10K)
        assertEquals(app.getString(R.string.onboarding_finish_title_congratulations), tenK.textTitle)
        assertEquals(app.getString(R.string.congratulations_goal_10km), tenK.textSecondary)
        assertEquals(R.drawable.ic_bowl_onboarding, tenK.imageRes)

        val fiveK = factory.create(listOf(TrainingGoal.StartRunning), WorkoutPlan.Plan5K)
        assertEquals(app.getString(R.string.congratulations_goal_5km), fiveK.textSecondary)

        // LoseWeight comes second here and the plan is 10K, yet the weight-loss versions still
        // win.
        val loseWeight = factory.create(listOf(TrainingGoal.SleepBetter, TrainingGoal.LoseWeight), WorkoutPlan.Plan10K)
        assertEquals(app.getString(R.string.onboarding_finish_title_lose_weight), loseWeight.textTitle)
        assertEquals(app.getString(R.string.congratulations_goal_lose_weight), loseWeight.textSecondary)
        assertEquals(R.drawable.onboarding_chart, loseWeight.imageRes)
    }
}
