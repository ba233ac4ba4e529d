/*
 * Declares a Dagger-generated injector for each of four fragment types under the running plan
 * activity. The upcoming-day, completed-day and schedule fragments each install a module that
 * turns their arguments into bindings.
 */
package com.dorrovel.feature.running_plan.dagger

import com.dorrovel.feature.main.dagger.ScheduleFragmentModule
import com.dorrovel.feature.main.schedule.ScheduleFragment
import com.dorrovel.feature.running_plan.completed_day.CompletedDayFragment
import com.dorrovel.feature.running_plan.running_plan.RunningPlanFragment
import com.dorrovel.feature.running_plan.upcoming_day.UpcomingDayFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FragmentsModule {

    /**
     * No modules are listed, so this fragment's subcomponent has only the bindings it inherits
     * from the enclosing activity graph.
     */
    @ContributesAndroidInjector
    abstract fun contributeRunningDayFragment(): RunningPlanFragment

    @ContributesAndroidInjector(modules = [(UpcomingDayFragmentModule::class)])
    abstract fun contributeUpcomingDayFragment(): UpcomingDayFragment

    @ContributesAndroidInjector(modules = [(CompletedDayFragmentModule::class)])
    abstract fun contributeCompletedDayFragment(): CompletedDayFragment

    @ContributesAndroidInjector(modules = [(ScheduleFragmentModule::class)])
    abstract fun contributeScheduleFragment(): ScheduleFragment
}
