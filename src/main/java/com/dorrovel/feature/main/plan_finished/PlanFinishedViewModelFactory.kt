/*
 * Builds the finished-plan view model by picking the title and description string resources that
 * match the completed plan and resolving them through the application context.
 */
package com.dorrovel.feature.main.plan_finished

import android.content.Context
import com.dorrovel.R
import com.dorrovel.common.dagger.AppContext
import com.dorrovel.model.workout.data.WorkoutPlan
import javax.inject.Inject

class PlanFinishedViewModelFactory @Inject constructor(
        @AppContext private val appContext: Context
) {

    /**
     * The when has no else branch, so as an expression it must cover every WorkoutPlan case; for
     * example Plan10K yields the 10k title and description, and a new plan stops this from
     * compiling until it gets its own branch.
     */
    fun create(plan: WorkoutPlan): PlanFinishedViewModel = when (plan) {
        WorkoutPlan.Plan5K -> PlanFinishedViewModel(
                appContext.getString(R.string.plan_completed_title_5k),
                appContext.getString(R.string.plan_completed_description_5k)
        )
        WorkoutPlan.Plan10K -> PlanFinishedViewModel(
                appContext.getString(R.string.plan_completed_title_10k),
                appContext.getString(R.string.plan_completed_description_10k)
        )
    }
}
