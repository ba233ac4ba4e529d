/*
 * Resolves a plan's display title from the app string resources, picking the long or short title
 * by flag.
 */
package com.dorrovel.model.workout.data

import android.content.Context
import com.dorrovel.R
import com.dorrovel.common.dagger.AppContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WorkoutPlanStringAdapter @Inject constructor(
	@AppContext private val appContext: Context
) {
	fun asString(plan: WorkoutPlan, longFormat: Boolean) =
		appContext.getString(
			when (plan) {
				WorkoutPlan.Plan5K -> if (longFormat) R.string.running_plan_5k_title else R.string.running_plan_5k_title_short
				WorkoutPlan.Plan10K -> if (longFormat) R.string.running_plan_10k_title else R.string.running_plan_10k_title_short
			}
		)
}
