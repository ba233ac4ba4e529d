/*
 * Dagger module that generates an Android injector for DebugActivity, using DebugActivityModule
 * for its bindings.
 */
package com.dorrovel.feature.debug.dagger

import com.dorrovel.feature.debug.DebugActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class DebugActivityBindingModule {

    @ContributesAndroidInjector(modules = [DebugActivityModule::class])
    abstract fun bindDebugActivity(): DebugActivity
}
