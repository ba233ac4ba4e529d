/*
 * Runtime qualifier for telling apart dependencies that share a type when injected.
 */
package com.dorrovel.common.dagger

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PreferenceAcceptedTOC
