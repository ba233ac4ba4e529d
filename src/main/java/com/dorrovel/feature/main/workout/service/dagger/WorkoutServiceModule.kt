/*
 * Has dagger-android generate an injector subcomponent for WorkoutService whose graph includes
 * WorkoutModule's bindings.
 */
package com.dorrovel.feature.main.workout.service.dagger

import com.dorrovel.feature.main.workout.service.WorkoutService

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class WorkoutServiceModule {
    @ContributesAndroidInjector(modules = [WorkoutModule::class])
    abstract fun contributeWorkoutService(): WorkoutService
}
