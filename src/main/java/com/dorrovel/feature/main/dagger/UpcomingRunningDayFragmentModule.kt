/*
 * Declares the UpcomingRunningDayFragment injector, nested under the day dashboard's subcomponent
 * because FragmentsModule installs this module there.
 */
package com.dorrovel.feature.main.dagger

import com.dorrovel.feature.main.day_dashboard.pages.upcoming_running_day.UpcomingRunningDayFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class UpcomingRunningDayFragmentModule {
    @ContributesAndroidInjector
    abstract fun contributeUpcomingRunningDayFragment(): UpcomingRunningDayFragment
}
