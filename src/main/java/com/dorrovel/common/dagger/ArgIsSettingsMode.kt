/*
 * Runtime-retained qualifier used to select one of several same-typed injected values.
 */
package com.dorrovel.common.dagger

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ArgIsSettingsMode
