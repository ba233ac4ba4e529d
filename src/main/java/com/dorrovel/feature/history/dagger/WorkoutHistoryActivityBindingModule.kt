/*
 * Generates HistoryActivity's injector subcomponent, whose graph also holds the fragment injectors
 * and activity module.
 */
package com.dorrovel.feature.history.dagger

import com.dorrovel.feature.history.HistoryActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class WorkoutHistoryActivityBindingModule {
    @ContributesAndroidInjector(modules = [FragmentsModule::class, WorkoutHistoryActivityModule::class])
    abstract fun contributeHistoryActivity(): HistoryActivity
}
