/*
 * Has Dagger generate an Android injector for SplashActivity, which fills its @Inject fields.
 */
package com.dorrovel.feature.splash.dagger

import com.dorrovel.feature.splash.SplashActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SplashActivityModule {
  @ContributesAndroidInjector
  abstract fun contributeSplashActivity(): SplashActivity
}
