/*
 * Runtime qualifier that picks out one binding among injected values of equal type.
 */
package com.dorrovel.common.dagger

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ArgWorkoutPlan
