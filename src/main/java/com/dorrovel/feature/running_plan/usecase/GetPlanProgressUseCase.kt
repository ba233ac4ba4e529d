/*
 * Computes a workout plan's progress as a fraction. It pairs the day number of the plan's latest
 * workout record with the number of workouts the plan contains.
 */
package com.dorrovel.feature.running_plan.usecase

import com.dorrovel.model.db.WorkoutRecord
import com.dorrovel.model.db.WorkoutRecordRepository
import com.dorrovel.model.workout.WorkoutRepository
import com.dorrovel.model.workout.data.WorkoutPlan
import com.google.common.base.Optional
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class GetPlanProgressUseCase @Inject constructor(
    private val workoutRecordRepository: WorkoutRecordRepository,
    private val workoutRepository: WorkoutRepository
) {
    fun getPlanProgress(plan: WorkoutPlan): Single<Float> {
        return Single.zip(
            workoutRecordRepository.selectLatestWorkoutRecordOfPlan(plan).firstOrError(),
            workoutRepository.getCountOfWorkoutsInPlan(plan),
            BiFunction<Optional<WorkoutRecord>, Int, Float> { optionalLastWorkoutRecordOfPlan, daysInPlan ->
                ((if (optionalLastWorkoutRecordOfPlan.isPresent) optionalLastWorkoutRecordOfPlan.get().workoutDayByProgram else 0).toFloat() / daysInPlan)
            }
        )
    }
}
