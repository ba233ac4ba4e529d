/*
 * Qualifier annotation, kept at runtime, that separates injected bindings of one type.
 */
package com.dorrovel.common.dagger

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityContext
