/*
 * Dagger module applying BaseActivityModule's bindings with DebugActivity as the activity type.
 */
package com.dorrovel.feature.debug.dagger

import com.dorrovel.common.dagger.common.BaseActivityModule
import com.dorrovel.feature.debug.DebugActivity
import dagger.Module

@Module
abstract class DebugActivityModule : BaseActivityModule<DebugActivity>()
