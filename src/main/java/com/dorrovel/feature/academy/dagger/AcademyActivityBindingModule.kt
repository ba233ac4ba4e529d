/*
 * Registers AcademyActivity for Dagger Android injection, with a subcomponent that also installs
 * the fragment bindings from FragmentsModule.
 */
package com.dorrovel.feature.academy.dagger

import com.dorrovel.feature.academy.AcademyActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AcademyActivityBindingModule {

    @ContributesAndroidInjector(modules = [FragmentsModule::class])
    abstract fun contributeAcademyActivity(): AcademyActivity
}
