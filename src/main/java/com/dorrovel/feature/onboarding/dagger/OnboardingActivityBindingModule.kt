/*
 * Creates the OnboardingActivity subcomponent with its activity bindings, making it the parent of
 * every fragment subcomponent declared in FragmentsModule.
 */
package com.dorrovel.feature.onboarding.dagger

import com.dorrovel.feature.onboarding.OnboardingActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal abstract class OnboardingActivityBindingModule {

    @ContributesAndroidInjector(modules = [(OnboardingActivityModule::class), (FragmentsModule::class)])
    abstract fun contributeOnboardingActivity(): OnboardingActivity
}
