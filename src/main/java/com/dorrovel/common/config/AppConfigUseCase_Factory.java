/*
 * Builds AppConfigUseCase for Dagger by taking its four dependencies from injected providers and
 * passing them to the constructor. The providers are stored when the factory is created and read
 * only inside get(). Each get() call reads every provider again and builds a new AppConfigUseCase,
 * so this class does no caching; any sharing of one instance would come from outside it.
 */
package com.dorrovel.common.config;

import com.dorrovel.common.analytics.ab.AbGroupUseCase;
import com.dorrovel.common.analytics.core.Analytics;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppConfigUseCase_Factory implements Factory<AppConfigUseCase> {
  /**
   * Providers are kept instead of resolved instances, so no dependency is created until get()
   * runs.
   */
  private final Provider<AbGroupUseCase> abGroupUseCaseProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public AppConfigUseCase_Factory(Provider<AbGroupUseCase> abGroupUseCaseProvider,
      Provider<Gson> gsonProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.abGroupUseCaseProvider = abGroupUseCaseProvider;
    this.gsonProvider = gsonProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AppConfigUseCase get() {
    // Providers are read in constructor-parameter order: AbGroupUseCase, Gson,
    // RemoteConfigRepository, then Analytics. If any provider throws, no use case is built.
    return newAppConfigUseCase(abGroupUseCaseProvider.get(), gsonProvider.get(), remoteConfigRepositoryProvider.get(), analyticsProvider.get());
  }

  public static AppConfigUseCase_Factory create(Provider<AbGroupUseCase> abGroupUseCaseProvider,
      Provider<Gson> gsonProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new AppConfigUseCase_Factory(abGroupUseCaseProvider, gsonProvider, remoteConfigRepositoryProvider, analyticsProvider);
  }

  /**
   * Static path for callers that already hold resolved dependencies; it skips the providers and
   * calls the constructor directly.
   */
  public static AppConfigUseCase newAppConfigUseCase(AbGroupUseCase abGroupUseCase, Gson gson,
      RemoteConfigRepository remoteConfigRepository, Analytics analytics) {
    return new AppConfigUseCase(abGroupUseCase, gson, remoteConfigRepository, analytics);
  }
}
