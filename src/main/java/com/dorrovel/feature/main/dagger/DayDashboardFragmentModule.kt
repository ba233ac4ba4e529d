/*
 * Dagger module for the day dashboard's injector. On top of BaseFragmentModule's bindings, it
 * supplies the DayDashboardFragment itself wherever a StartWorkoutClickDelegate is requested, so
 * that fragment must implement the interface.
 */
package com.dorrovel.feature.main.dagger

import com.dorrovel.common.dagger.common.BaseFragmentModule
import com.dorrovel.feature.main.day_dashboard.DayDashboardFragment
import com.dorrovel.feature.main.day_dashboard.pages.StartWorkoutClickDelegate
import dagger.Binds
import dagger.Module

@Module
abstract class DayDashboardFragmentModule : BaseFragmentModule<DayDashboardFragment>() {

    @Binds abstract fun provideStartWorkoutClickDelegate(fragment: DayDashboardFragment): StartWorkoutClickDelegate
}
