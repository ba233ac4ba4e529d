/*
 * Serves workout days and plan data from JSON asset configs, which are parsed on first use per
 * plan and kept in an LRU cache. The cache holds as many entries as there are plans, so no parsed
 * plan is evicted. The reactive methods wrap synchronous cache reads in Single.fromCallable, so
 * parsing waits until subscription.
 */
package com.dorrovel.model.workout

import androidx.collection.LruCache
import com.dorrovel.model.workout.data.WorkoutConfig
import com.dorrovel.model.workout.data.WorkoutDay
import com.dorrovel.model.workout.data.WorkoutPlan
import com.dorrovel.model.workout.data.WorkoutStepType
import com.dorrovel.model.workout.json.WorkoutConfigParser
import com.dorrovel.model.workout.summary.WorkoutDaySummary
import com.google.common.base.Optional
import io.reactivex.Single
import javax.inject.Inject

class WorkoutRepository @Inject constructor(
	private val configParser: WorkoutConfigParser,
	private val workoutPlanSourceMapper: WorkoutPlanSourceMapper
) {

	// One parsed config per plan, loaded from assets on first access
	private val planCache = object : LruCache<WorkoutPlan, WorkoutConfig>(WorkoutPlan.values().size) {
		// LruCache calls this on a miss, and it never returns null, so the !! after each cache get
		// holds; a parse failure propagates to the caller or into the Single.
		override fun create(key: WorkoutPlan): WorkoutConfig {
			val assetPath = workoutPlanSourceMapper.getAssetPath(key)
			return configParser.parseAssetConfig(assetPath)
		}
	}

	fun loadWorkout(plan: WorkoutPlan, day: Int): Single<Optional<WorkoutDay>> {
		return Single.fromCallable {
			loadWorkoutSync(plan, day)
		}
	}

	fun loadWorkoutSync(plan: WorkoutPlan, day: Int): Optional<WorkoutDay> {
		val config = planCache[plan]
		// Returns absent when no scenario has that day number; if several match, the first in list
		// order wins.
		return Optional.fromNullable(config!!.scenarios.firstOrNull { it.day == day })
	}

	fun getWorkoutDaySummary(plan: WorkoutPlan, day: Int): Optional<WorkoutDaySummary> {
		return loadWorkoutSync(plan, day).transform { getDaySummary(it!!) }
	}

	fun getDaySummary(workoutDay: WorkoutDay): WorkoutDaySummary {
		// Total duration per step type
		val stepMap = mutableMapOf<WorkoutStepType, Int>()
		for (step in workoutDay.steps) {
			// Sums durations per step type, e.g. RUN 60 then RUN 90 gives RUN 150; types with no
			// steps become 0 in the summary below.
			stepMap[step.type] = (stepMap[step.type] ?: 0) + step.duration
		}

		return WorkoutDaySummary(
			stepMap[WorkoutStepType.WARM_UP] ?: 0,
			stepMap[WorkoutStepType.RUN] ?: 0,
			stepMap[WorkoutStepType.WALK] ?: 0,
			stepMap[WorkoutStepType.COOL_DOWN] ?: 0
		)
	}

	fun getCountOfWorkoutsInPlan(plan: WorkoutPlan): Single<Int> {
		return Single.fromCallable {
			val config = planCache[plan]
			config!!.scenarios.size
		}
	}

	fun getWorkoutsOfPlan(plan: WorkoutPlan): Single<List<WorkoutDay>> {
		return Single.fromCallable {
			val config = planCache[plan]
			config!!.scenarios
		}
	}
}
