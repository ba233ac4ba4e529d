/*
 * Builds RateUsUseCase instances for the dependency graph. The constructor only stores three
 * providers. Each get() call then pulls a value from every provider and passes them to the
 * RateUsUseCase constructor in a fixed order. create() wraps providers in a new factory, while
 * newRateUsUseCase() builds directly from values that are already resolved.
 */
package com.dorrovel.feature.rateus;

import com.dorrovel.common.analytics.core.Analytics;
import com.dorrovel.common.settings.Preference;
import com.dorrovel.common.usecase.ExternalAppsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RateUsUseCase_Factory implements Factory<RateUsUseCase> {
  private final Provider<ExternalAppsUseCase> externalAppsUseCaseProvider;

  private final Provider<Preference<Boolean>> preferenceAskForRateProvider;

  private final Provider<Analytics> analyticsProvider;

  public RateUsUseCase_Factory(Provider<ExternalAppsUseCase> externalAppsUseCaseProvider,
      Provider<Preference<Boolean>> preferenceAskForRateProvider,
      Provider<Analytics> analyticsProvider) {
    this.externalAppsUseCaseProvider = externalAppsUseCaseProvider;
    this.preferenceAskForRateProvider = preferenceAskForRateProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public RateUsUseCase get() {
    // Providers are resolved here rather than in the constructor, so whatever scoping each
    // provider has decides whether repeated get() calls share the same dependencies.
    return new RateUsUseCase(externalAppsUseCaseProvider.get(), preferenceAskForRateProvider.get(), analyticsProvider.get());
  }

  public static RateUsUseCase_Factory create(
      Provider<ExternalAppsUseCase> externalAppsUseCaseProvider,
      Provider<Preference<Boolean>> preferenceAskForRateProvider,
      Provider<Analytics> analyticsProvider) {
    return new RateUsUseCase_Factory(externalAppsUseCaseProvider, preferenceAskForRateProvider, analyticsProvider);
  }

  public static RateUsUseCase newRateUsUseCase(ExternalAppsUseCase eauc,
      Preference<Boolean> preference, Analytics analytics) {
    return new RateUsUseCase(eauc, preference, analytics);
  }
}
