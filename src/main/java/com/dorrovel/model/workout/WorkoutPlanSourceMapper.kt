/*
 * Maps a workout plan to the JSON asset path of its program, but when the build flag is set every
 * plan gets the single quick-steps file.
 */
package com.dorrovel.model.workout

import com.dorrovel.BuildConfig
import com.dorrovel.model.workout.data.WorkoutPlan
import javax.inject.Inject

class WorkoutPlanSourceMapper @Inject constructor() {

	fun getAssetPath(plan: WorkoutPlan) =
		if (BuildConfig.USE_SHORT_WORKOUT) {
			"plans/workout_plan_quick_steps.json"
		} else {
			when (plan) {
				WorkoutPlan.Plan5K -> "plans/workouts_program_0k_5k.json"
				WorkoutPlan.Plan10K -> "plans/workouts_program_5k_10k.json"
			}
		}
}
