/*
 * Exposes the workout plan passed in PlanFinishedFragment's navigation arguments as an
 * @ArgWorkoutPlan binding, so classes in that fragment's subcomponent can inject it.
 */
package com.dorrovel.feature.main.dagger

import com.dorrovel.common.dagger.ArgWorkoutPlan
import com.dorrovel.feature.main.plan_finished.PlanFinishedFragment
import com.dorrovel.model.workout.data.WorkoutPlan
import dagger.Module
import dagger.Provides

@Module
class PlanFinishedFragmentModule {
    @Provides @ArgWorkoutPlan
    fun provideWorkoutPlanArg(fragment: PlanFinishedFragment): WorkoutPlan = fragment.args.workoutPlan
}
