/*
 * Wraps AnalyticsModule.provideAppsFlyerAnalytics in a Dagger Factory for an AnalyticsPlatform. It
 * stores the module along with providers for the application Context, an AppsFlyerKeyUseCase and a
 * UserIdUseCase. get() resolves all three providers and routes them through the static proxy. The
 * proxy calls the module method and refuses a null return, so the module method must always
 * produce a platform.
 */
package com.dorrovel.common.analytics.dagger;

import android.content.Context;

import com.dorrovel.common.analytics.core.AnalyticsPlatform;
import com.dorrovel.common.analytics.usecase.AppsFlyerKeyUseCase;
import com.dorrovel.common.analytics.usecase.UserIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAppsFlyerAnalyticsFactory implements Factory<AnalyticsPlatform> {
  private final AnalyticsModule module;

  /**
   * Supplies the Context passed first to the module method.
   */
  private final Provider<Context> appContextProvider;

  /**
   * Supplies the key use case that the module method receives alongside the Context.
   */
  private final Provider<AppsFlyerKeyUseCase> appsFlyerKeyUseCaseProvider;

  private final Provider<UserIdUseCase> userIdUseCaseProvider;

  public AnalyticsModule_ProvideAppsFlyerAnalyticsFactory(AnalyticsModule module,
      Provider<Context> appContextProvider,
      Provider<AppsFlyerKeyUseCase> appsFlyerKeyUseCaseProvider,
      Provider<UserIdUseCase> userIdUseCaseProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.appsFlyerKeyUseCaseProvider = appsFlyerKeyUseCaseProvider;
    this.userIdUseCaseProvider = userIdUseCaseProvider;
  }

  @Override
  public AnalyticsPlatform get() {
    // Providers are resolved in the module method's parameter order: context, key use case, then
    // user-id use case. The module method runs again on every call.
    return proxyProvideAppsFlyerAnalytics(module, appContextProvider.get(), appsFlyerKeyUseCaseProvider.get(), userIdUseCaseProvider.get());
  }

  public static AnalyticsModule_ProvideAppsFlyerAnalyticsFactory create(AnalyticsModule module,
      Provider<Context> appContextProvider,
      Provider<AppsFlyerKeyUseCase> appsFlyerKeyUseCaseProvider,
      Provider<UserIdUseCase> userIdUseCaseProvider) {
    return new AnalyticsModule_ProvideAppsFlyerAnalyticsFactory(module, appContextProvider, appsFlyerKeyUseCaseProvider, userIdUseCaseProvider);
  }

  public static AnalyticsPlatform proxyProvideAppsFlyerAnalytics(AnalyticsModule instance,
      Context appContext, AppsFlyerKeyUseCase appsFlyerKeyUseCase, UserIdUseCase userIdUseCase) {
    // A null from the module method becomes a NullPointerException here, with this message,
    // instead of being injected.
    return Preconditions.checkNotNull(instance.provideAppsFlyerAnalytics(appContext, appsFlyerKeyUseCase, userIdUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
