/*
 * Exposes the upcoming-day fragment's arguments as qualified bindings, so injected classes can
 * request the workout plan and the day number within the program without holding the fragment.
 */
package com.dorrovel.feature.running_plan.dagger

import com.dorrovel.common.dagger.ArgWorkoutDayByProgram
import com.dorrovel.common.dagger.ArgWorkoutPlan
import com.dorrovel.feature.running_plan.upcoming_day.UpcomingDayFragment
import com.dorrovel.model.workout.data.WorkoutPlan

import dagger.Module
import dagger.Provides

@Module
class UpcomingDayFragmentModule {

    @Provides
    @ArgWorkoutPlan
    fun provideWorkoutPlanArg(fragment: UpcomingDayFragment): WorkoutPlan = fragment.args.workoutPlan

    @Provides
    @ArgWorkoutDayByProgram
    fun provideWorkoutDayByProgramArg(fragment: UpcomingDayFragment): Int = fragment.args.dayByProgram
}
