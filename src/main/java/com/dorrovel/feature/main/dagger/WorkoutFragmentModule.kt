/*
 * Gives WorkoutFragment's subcomponent BaseFragmentModule's bindings for that fragment, plus
 * RxPermissions through the included module.
 */
package com.dorrovel.feature.main.dagger

import com.dorrovel.common.dagger.common.BaseFragmentModule
import com.dorrovel.feature.main.workout.WorkoutFragment
import dagger.Module

@Module(includes = [RxPermissionsModule::class])
abstract class WorkoutFragmentModule : BaseFragmentModule<WorkoutFragment>() {
}
