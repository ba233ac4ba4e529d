/*
 * Declares the RunningDayFragment injector as a child of whichever subcomponent installs this
 * module, which is the day dashboard's in FragmentsModule.
 */
package com.dorrovel.feature.main.dagger

import com.dorrovel.feature.main.day_dashboard.pages.running_day.RunningDayFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class RunningDayFragmentModule {
    @ContributesAndroidInjector
    abstract fun contributeRunningDayFragment(): RunningDayFragment
}
