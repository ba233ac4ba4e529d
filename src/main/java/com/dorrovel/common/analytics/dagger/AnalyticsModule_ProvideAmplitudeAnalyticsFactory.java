/*
 * Wraps AnalyticsModule.provideAmplitudeAnalytics in a Dagger Factory that returns an
 * AnalyticsPlatform. The module instance and a UserIdUseCase provider are stored. get() resolves
 * the use case and passes both to the static proxy, which calls the module method and rejects a
 * null result.
 */
package com.dorrovel.common.analytics.dagger;

import com.dorrovel.common.analytics.core.AnalyticsPlatform;
import com.dorrovel.common.analytics.usecase.UserIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAmplitudeAnalyticsFactory implements Factory<AnalyticsPlatform> {
  private final AnalyticsModule module;

  private final Provider<UserIdUseCase> userIdUseCaseProvider;

  public AnalyticsModule_ProvideAmplitudeAnalyticsFactory(AnalyticsModule module,
      Provider<UserIdUseCase> userIdUseCaseProvider) {
    this.module = module;
    this.userIdUseCaseProvider = userIdUseCaseProvider;
  }

  @Override
  public AnalyticsPlatform get() {
    // The provider is resolved on every call, so each get() runs the module method again.
    return proxyProvideAmplitudeAnalytics(module, userIdUseCaseProvider.get());
  }

  public static AnalyticsModule_ProvideAmplitudeAnalyticsFactory create(AnalyticsModule module,
      Provider<UserIdUseCase> userIdUseCaseProvider) {
    return new AnalyticsModule_ProvideAmplitudeAnalyticsFactory(module, userIdUseCaseProvider);
  }

  public static AnalyticsPlatform proxyProvideAmplitudeAnalytics(AnalyticsModule instance,
      UserIdUseCase userIdUseCase) {
    // checkNotNull throws a NullPointerException carrying this message if the module method
    // returns null. A null platform therefore never reaches an injection site.
    return Preconditions.checkNotNull(instance.provideAmplitudeAnalytics(userIdUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
