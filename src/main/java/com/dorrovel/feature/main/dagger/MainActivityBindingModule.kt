/*
 * Creates MainActivity's injector subcomponent and installs FragmentsModule in it, making every
 * fragment injector a child of the activity's.
 */
package com.dorrovel.feature.main.dagger

import com.dorrovel.feature.main.MainActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class MainActivityBindingModule {
    @ContributesAndroidInjector(modules = [MainActivityModule::class, FragmentsModule::class])
    abstract fun contributeMainActivity(): MainActivity
}
