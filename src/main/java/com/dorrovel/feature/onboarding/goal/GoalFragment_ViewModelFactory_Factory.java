/*
 * Builds GoalFragment.ViewModelFactory instances from a Context taken from a Dagger provider.
 */
package com.dorrovel.feature.onboarding.goal;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoalFragment_ViewModelFactory_Factory
    implements Factory<GoalFragment.ViewModelFactory> {
  private final Provider<Context> appContextProvider;

  public GoalFragment_ViewModelFactory_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public GoalFragment.ViewModelFactory get() {
    // Each get() builds a new factory holding whatever Context the provider returns at that
    // moment, and nothing is cached here.
    return new GoalFragment.ViewModelFactory(appContextProvider.get());
  }

  public static GoalFragment_ViewModelFactory_Factory create(
      Provider<Context> appContextProvider) {
    return new GoalFragment_ViewModelFactory_Factory(appContextProvider);
  }

  /** Proxies {@link GoalFragment.ViewModelFactory#ViewModelFactory(Context)}. */
  public static GoalFragment.ViewModelFactory newViewModelFactory(Context appContext) {
    // Lets callers that already hold a Context build the factory without going through a Provider.
    return new GoalFragment.ViewModelFactory(appContext);
  }
}
