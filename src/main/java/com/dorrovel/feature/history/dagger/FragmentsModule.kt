/*
 * Registers Dagger Android injectors for two fragments, with only the completed-day fragment's
 * subcomponent installing an extra module.
 */
package com.dorrovel.feature.history.dagger

import com.dorrovel.feature.history.WorkoutHistoryFragment
import com.dorrovel.feature.running_plan.completed_day.CompletedDayFragment
import com.dorrovel.feature.running_plan.dagger.CompletedDayFragmentModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FragmentsModule {
    /**
     * The generated subcomponent also installs CompletedDayFragmentModule, whose bindings serve
     * only this fragment.
     */
    @ContributesAndroidInjector(modules = [CompletedDayFragmentModule::class])
    abstract fun contributeCompletedDayFragment(): CompletedDayFragment

    @ContributesAndroidInjector
    abstract fun contributeWorkoutHistoryFragment(): WorkoutHistoryFragment
}
