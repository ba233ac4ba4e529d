/*
 * Maps each TrainingGoal to its display title, resolved through the injected application context
 * so one singleton instance can serve any caller.
 */
package com.dorrovel.feature.onboarding.goal

import android.content.Context
import com.dorrovel.R
import com.dorrovel.common.dagger.AppContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TrainingGoalStringAdapter @Inject constructor(
  @AppContext
  private val appContext: Context
) {

  fun asString(goal: TrainingGoal): String {
    // The when has no else branch, so adding a TrainingGoal value will not compile until it is
    // mapped here.
    val resource = when (goal) {
      TrainingGoal.LoseWeight -> R.string.goal_lose_weight_title
      TrainingGoal.StartRunning -> R.string.goal_start_running_title
      TrainingGoal.ReduceStress -> R.string.goal_reduce_stress_title
      TrainingGoal.SleepBetter -> R.string.goal_better_sleep
    }
    return appContext.getString(resource)
  }
}
