/*
 * Qualifier kept at runtime for choosing between injected bindings of one type.
 */
package com.dorrovel.common.dagger

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AppContext
