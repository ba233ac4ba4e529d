/*
 * Reuses BaseActivityModule typed to HistoryActivity and declares no bindings of its own.
 */
package com.dorrovel.feature.history.dagger

import com.dorrovel.common.dagger.common.BaseActivityModule
import com.dorrovel.feature.history.HistoryActivity
import dagger.Module

@Module
abstract class WorkoutHistoryActivityModule : BaseActivityModule<HistoryActivity>() {
}
