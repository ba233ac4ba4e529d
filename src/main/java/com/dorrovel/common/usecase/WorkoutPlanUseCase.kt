/*
 * Keeps the chosen workout plan in a preference and answers questions about it using the workout
 * repository and a schedule manager. Changing the plan writes the preference first and only then
 * builds the schedule manager's refresh Completable. The schedule manager comes from a Provider
 * and is fetched again on each call rather than kept.
 */
package com.dorrovel.common.usecase

import com.dorrovel.common.dagger.PreferenceWorkoutPlanChosen
import com.dorrovel.common.settings.Preference
import com.dorrovel.model.schedule.ScheduleManager
import com.dorrovel.model.workout.WorkoutRepository
import com.dorrovel.model.workout.data.WorkoutDay
import com.dorrovel.model.workout.data.WorkoutPlan

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

import javax.inject.Inject
import javax.inject.Provider

class WorkoutPlanUseCase @Inject constructor(
    private val workoutRepository: WorkoutRepository,
    private val scheduleManagerProvider: Provider<ScheduleManager>,
    @PreferenceWorkoutPlanChosen private val workoutPlanPreference: Preference<WorkoutPlan>
) {
    fun changeWorkoutPlan(plan: WorkoutPlan): Completable {
        workoutPlanPreference.set(plan)
        return scheduleManagerProvider.get().refreshScheduleAfterWorkoutPlanChanged()
    }
    
    fun getNextSuggestedPlan() = WorkoutPlan.Plan10K
    
    fun getCountOfDaysInCurrentPlan(): Single<Int> {
        val plan = workoutPlanPreference.get()
        return workoutRepository.getCountOfWorkoutsInPlan(plan)
    }
    
    fun isLastDayOfCurrentPlan(dayByProgram: Int): Single<Boolean> {
        // A day counts as the last only on an exact match with the plan's workout count, e.g. day
        // 30 of 30 gives true and day 31 gives false.
        return getCountOfDaysInCurrentPlan().map { totalDays ->
            dayByProgram == totalDays
        }
    }
    
    fun getConfigForNextWorkout(): Single<WorkoutDay> {
        // combineLatest waits until both the preference and the upcoming day number have emitted,
        // and firstOrError keeps only that first pair; if either source completes without
        // emitting, the Single fails instead.
        return Observable.combineLatest<WorkoutPlan, Int, Pair<WorkoutPlan, Int>>(
            workoutPlanPreference.observable,
            scheduleManagerProvider.get().getUpcomingWorkoutDayNumber(),
            BiFunction { plan, nextWorkout ->
                plan to nextWorkout
            }
        )
            .firstOrError()
            .flatMap { (plan, day) -> workoutRepository.loadWorkout(plan, day) }
            .map { it.get() }
    }
    
    fun getCurrentPlan() = workoutPlanPreference.get()
}
