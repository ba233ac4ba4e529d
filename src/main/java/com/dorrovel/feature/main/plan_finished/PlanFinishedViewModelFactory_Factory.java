/*
 * Builds PlanFinishedViewModelFactory objects from a Context obtained from a provider.
 */
package com.dorrovel.feature.main.plan_finished;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlanFinishedViewModelFactory_Factory implements Factory<PlanFinishedViewModelFactory> {
  private final Provider<Context> appContextProvider;

  public PlanFinishedViewModelFactory_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public PlanFinishedViewModelFactory get() {
    // The context is fetched from the provider on each call and passed to a new factory object.
    return new PlanFinishedViewModelFactory(appContextProvider.get());
  }

  public static PlanFinishedViewModelFactory_Factory create(
      Provider<Context> appContextProvider) {
    return new PlanFinishedViewModelFactory_Factory(appContextProvider);
  }

  /**
   * Constructs the view-model factory from a caller-held context without a provider.
   */
  public static PlanFinishedViewModelFactory newPlanFinishedViewModelFactory(
      Context appContext) {
    return new PlanFinishedViewModelFactory(appContext);
  }
}
