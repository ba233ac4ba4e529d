/*
 * Binds MainActivity as the MainActivityRouter implementation inside the activity subcomponent,
 * alongside BaseActivityModule's bindings for that activity.
 */
package com.dorrovel.feature.main.dagger

import com.dorrovel.common.dagger.common.BaseActivityModule
import com.dorrovel.feature.main.MainActivity
import com.dorrovel.feature.main.MainActivityRouter
import dagger.Binds
import dagger.Module

@Module
abstract class MainActivityModule: BaseActivityModule<MainActivity>() {
    @Binds
    abstract fun bindMainActivityRouter(activity: MainActivity): MainActivityRouter
}
