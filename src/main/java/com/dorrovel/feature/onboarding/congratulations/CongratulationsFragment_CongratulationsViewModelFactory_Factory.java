/*
 * Builds CongratulationsFragment.CongratulationsViewModelFactory objects for Dagger. get() asks
 * the held Context provider for a Context and hands it to the nested factory's constructor. The
 * static create and newCongratulationsViewModelFactory let callers supply either a provider or a
 * Context.
 */
package com.dorrovel.feature.onboarding.congratulations;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CongratulationsFragment_CongratulationsViewModelFactory_Factory implements Factory<CongratulationsFragment.CongratulationsViewModelFactory> {
  private final Provider<Context> appContextProvider;

  public CongratulationsFragment_CongratulationsViewModelFactory_Factory(
      Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public CongratulationsFragment.CongratulationsViewModelFactory get() {
    // Each call resolves the Context again and builds a new factory, so two calls never return the
    // same instance.
    return new CongratulationsFragment.CongratulationsViewModelFactory(appContextProvider.get());
  }

  public static CongratulationsFragment_CongratulationsViewModelFactory_Factory create(
      Provider<Context> appContextProvider) {
    return new CongratulationsFragment_CongratulationsViewModelFactory_Factory(appContextProvider);
  }

  public static CongratulationsFragment.CongratulationsViewModelFactory newCongratulationsViewModelFactory(
      Context appContext) {
    return new CongratulationsFragment.CongratulationsViewModelFactory(appContext);
  }
}
