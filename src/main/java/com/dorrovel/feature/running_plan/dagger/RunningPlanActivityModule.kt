/*
 * Supplies the activity-level bindings by inheriting the base activity module, typed to the
 * running plan activity.
 */
package com.dorrovel.feature.running_plan.dagger

import com.dorrovel.common.dagger.common.BaseActivityModule
import com.dorrovel.feature.running_plan.RunningPlanActivity

import dagger.Module

@Module
abstract class RunningPlanActivityModule : BaseActivityModule<RunningPlanActivity>()
