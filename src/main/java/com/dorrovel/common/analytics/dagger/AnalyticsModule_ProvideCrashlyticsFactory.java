/*
 * Wraps AnalyticsModule.provideCrashlytics in a Dagger Factory that returns an AnalyticsPlatform.
 * It keeps the module and a UserIdUseCase provider. Each get() resolves the use case and goes
 * through the static proxy, which calls the module method and rejects null.
 */
package com.dorrovel.common.analytics.dagger;

import com.dorrovel.common.analytics.core.AnalyticsPlatform;
import com.dorrovel.common.analytics.usecase.UserIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideCrashlyticsFactory implements Factory<AnalyticsPlatform> {
  private final AnalyticsModule module;

  private final Provider<UserIdUseCase> userIdUseCaseProvider;

  public AnalyticsModule_ProvideCrashlyticsFactory(AnalyticsModule module,
      Provider<UserIdUseCase> userIdUseCaseProvider) {
    this.module = module;
    this.userIdUseCaseProvider = userIdUseCaseProvider;
  }

  @Override
  public AnalyticsPlatform get() {
    // Resolves the provider and calls the module method anew on every call.
    return proxyProvideCrashlytics(module, userIdUseCaseProvider.get());
  }

  public static AnalyticsModule_ProvideCrashlyticsFactory create(AnalyticsModule module,
      Provider<UserIdUseCase> userIdUseCaseProvider) {
    return new AnalyticsModule_ProvideCrashlyticsFactory(module, userIdUseCaseProvider);
  }

  public static AnalyticsPlatform proxyProvideCrashlytics(AnalyticsModule instance,
      UserIdUseCase userIdUseCase) {
    // Turns a null from provideCrashlytics into a NullPointerException with this message, so null
    // is never injected.
    return Preconditions.checkNotNull(instance.provideCrashlytics(userIdUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
