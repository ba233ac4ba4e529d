/*
 * Wraps AnalyticsModule.provideFbAnalytics in a Dagger Factory for an AnalyticsPlatform. It holds
 * the module and a UserIdUseCase provider. get() resolves the provider and delegates to the static
 * proxy, which calls the module method and rejects a null result.
 */
package com.dorrovel.common.analytics.dagger;

import com.dorrovel.common.analytics.core.AnalyticsPlatform;
import com.dorrovel.common.analytics.usecase.UserIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideFbAnalyticsFactory implements Factory<AnalyticsPlatform> {
  private final AnalyticsModule module;

  private final Provider<UserIdUseCase> userIdUseCaseProvider;

  public AnalyticsModule_ProvideFbAnalyticsFactory(AnalyticsModule module,
      Provider<UserIdUseCase> userIdUseCaseProvider) {
    this.module = module;
    this.userIdUseCaseProvider = userIdUseCaseProvider;
  }

  @Override
  public AnalyticsPlatform get() {
    // Both the provider and the module method run on every call.
    return proxyProvideFbAnalytics(module, userIdUseCaseProvider.get());
  }

  public static AnalyticsModule_ProvideFbAnalyticsFactory create(AnalyticsModule module,
      Provider<UserIdUseCase> userIdUseCaseProvider) {
    return new AnalyticsModule_ProvideFbAnalyticsFactory(module, userIdUseCaseProvider);
  }

  public static AnalyticsPlatform proxyProvideFbAnalytics(AnalyticsModule instance,
      UserIdUseCase userIdUseCase) {
    // If provideFbAnalytics returns null, checkNotNull throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideFbAnalytics(userIdUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
