/*
 * Runtime-retained qualifier that tells apart same-typed dependencies in the injection graph.
 */
package com.dorrovel.common.dagger

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AnalyticsSet
