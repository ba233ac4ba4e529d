/*
 * Builds ActivityLevelFragment.ActivityLevelItemViewModelFactory objects for Dagger. get() asks
 * the held Context provider for a Context and passes it to the nested factory's constructor. The
 * static create wraps a provider, and newActivityLevelItemViewModelFactory takes a Context
 * directly.
 */
package com.dorrovel.feature.onboarding.activity_level;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityLevelFragment_ActivityLevelItemViewModelFactory_Factory implements Factory<ActivityLevelFragment.ActivityLevelItemViewModelFactory> {
  private final Provider<Context> appContextProvider;

  public ActivityLevelFragment_ActivityLevelItemViewModelFactory_Factory(
      Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ActivityLevelFragment.ActivityLevelItemViewModelFactory get() {
    // A new factory is built on every call and nothing is cached here, so any reuse depends on how
    // this Factory is wrapped.
    return new ActivityLevelFragment.ActivityLevelItemViewModelFactory(appContextProvider.get());
  }

  public static ActivityLevelFragment_ActivityLevelItemViewModelFactory_Factory create(
      Provider<Context> appContextProvider) {
    return new ActivityLevelFragment_ActivityLevelItemViewModelFactory_Factory(appContextProvider);
  }

  public static ActivityLevelFragment.ActivityLevelItemViewModelFactory newActivityLevelItemViewModelFactory(
      Context appContext) {
    return new ActivityLevelFragment.ActivityLevelItemViewModelFactory(appContext);
  }
}
