/*
 * Supplies UpcomingDayViewModelFactory instances for Dagger, each built from the Context returned
 * by appContextProvider.
 */
package com.dorrovel.feature.running_plan.upcoming_day;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpcomingDayViewModelFactory_Factory implements Factory<UpcomingDayViewModelFactory> {
  private final Provider<Context> appContextProvider;

  public UpcomingDayViewModelFactory_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public UpcomingDayViewModelFactory get() {
    // A new view-model factory is created on every get(); the provider is queried each time rather
    // than once at construction, so its binding decides whether the same Context is reused.
    return newUpcomingDayViewModelFactory(appContextProvider.get());
  }

  public static UpcomingDayViewModelFactory_Factory create(Provider<Context> appContextProvider) {
    return new UpcomingDayViewModelFactory_Factory(appContextProvider);
  }

  public static UpcomingDayViewModelFactory newUpcomingDayViewModelFactory(Context appContext) {
    return new UpcomingDayViewModelFactory(appContext);
  }
}
