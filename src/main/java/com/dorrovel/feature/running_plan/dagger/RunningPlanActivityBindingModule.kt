/*
 * Creates the injector for the running plan activity. Its subcomponent installs the fragment
 * injectors and the activity's own module, so fragment subcomponents can use activity-level
 * bindings.
 */
package com.dorrovel.feature.running_plan.dagger

import com.dorrovel.feature.running_plan.RunningPlanActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class RunningPlanActivityBindingModule {

    @ContributesAndroidInjector(
        modules = [
            FragmentsModule::class,
            RunningPlanActivityModule::class
        ]
    )
    abstract fun contributeRunningPlanActivity(): RunningPlanActivity
}
