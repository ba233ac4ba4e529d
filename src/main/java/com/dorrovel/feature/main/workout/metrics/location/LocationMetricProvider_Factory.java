/*
 * Builds a LocationMetricProvider for Dagger from a Context provider: get() pulls a Context on
 * every call and passes it to the static newLocationMetricProvider, so each call yields a new
 * instance and nothing is cached here.
 */
package com.dorrovel.feature.main.workout.metrics.location;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationMetricProvider_Factory implements Factory<LocationMetricProvider> {
  private final Provider<Context> appContextProvider;

  public LocationMetricProvider_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public LocationMetricProvider get() {
    return newLocationMetricProvider(appContextProvider.get());
  }

  public static LocationMetricProvider_Factory create(Provider<Context> appContextProvider) {
    return new LocationMetricProvider_Factory(appContextProvider);
  }

  /**
   * Callers that already hold a Context can call this directly and skip the Provider; get() also
   * goes through here.
   */
  public static LocationMetricProvider newLocationMetricProvider(Context appContext) {
    return new LocationMetricProvider(appContext);
  }
}
