/*
 * Creates TrainingGoalStringAdapter objects for Dagger and passes each one the Context taken from
 * the stored provider.
 */
package com.dorrovel.feature.onboarding.goal;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrainingGoalStringAdapter_Factory implements Factory<TrainingGoalStringAdapter> {
  private final Provider<Context> appContextProvider;

  public TrainingGoalStringAdapter_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public TrainingGoalStringAdapter get() {
    // There is no caching here, so each get() builds a separate adapter, and any reuse must come
    // from a scope applied around this factory.
    return new TrainingGoalStringAdapter(appContextProvider.get());
  }

  public static TrainingGoalStringAdapter_Factory create(Provider<Context> appContextProvider) {
    // Does the same as the constructor: it only keeps the provider and fetches nothing yet.
    return new TrainingGoalStringAdapter_Factory(appContextProvider);
  }

  /** Proxies {@link TrainingGoalStringAdapter#TrainingGoalStringAdapter(Context)}. */
  public static TrainingGoalStringAdapter newTrainingGoalStringAdapter(Context appContext) {
    return new TrainingGoalStringAdapter(appContext);
  }
}
