/*
 * Reads the workout record id from the completed-day fragment's args and binds it as a Long,
 * qualified so it is not mixed up with other Long bindings.
 */
package com.dorrovel.feature.running_plan.dagger

import com.dorrovel.common.dagger.ArgWorkoutRecordId
import com.dorrovel.feature.running_plan.completed_day.CompletedDayFragment

import dagger.Module
import dagger.Provides

@Module
class CompletedDayFragmentModule {

    @Provides
    @ArgWorkoutRecordId
    fun provideWorkoutRecordIdArg(fragment: CompletedDayFragment): Long = fragment.args.workoutRecordId
}
