/*
 * Builds Analytics objects from five stored providers: the set of AnalyticsPlatform values, the
 * AbGroup, user-id and visit-statistics use cases, and DateUtil. Construction only stores the
 * providers, so no dependency is resolved until get() runs. create() wraps providers in a factory,
 * while the static newAnalytics() takes ready values; both end in the same Analytics constructor.
 */
package com.dorrovel.common.analytics.core;

import com.dorrovel.common.analytics.ab.AbGroupUseCase;
import com.dorrovel.common.analytics.usecase.UserIdUseCase;
import com.dorrovel.common.analytics.usecase.VisitStatisticsUseCase;
import com.dorrovel.common.util.DateUtil;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class Analytics_Factory implements Factory<Analytics> {
  /**
   * Resolves to the whole Set of AnalyticsPlatform values in one call, not to one platform at a
   * time.
   */
  private final Provider<Set<AnalyticsPlatform>> platformsProvider;

  private final Provider<AbGroupUseCase> abGroupUseCaseProvider;

  private final Provider<UserIdUseCase> userIdUseCaseProvider;

  private final Provider<VisitStatisticsUseCase> visitStatisticsUseCaseProvider;

  private final Provider<DateUtil> dateUtilProvider;

  public Analytics_Factory(Provider<Set<AnalyticsPlatform>> platformsProvider,
      Provider<AbGroupUseCase> abGroupUseCaseProvider,
      Provider<UserIdUseCase> userIdUseCaseProvider,
      Provider<VisitStatisticsUseCase> visitStatisticsUseCaseProvider,
      Provider<DateUtil> dateUtilProvider) {
    this.platformsProvider = platformsProvider;
    this.abGroupUseCaseProvider = abGroupUseCaseProvider;
    this.userIdUseCaseProvider = userIdUseCaseProvider;
    this.visitStatisticsUseCaseProvider = visitStatisticsUseCaseProvider;
    this.dateUtilProvider = dateUtilProvider;
  }

  @Override
  public Analytics get() {
    // Each call asks every provider once, in constructor argument order, and builds a new
    // Analytics. Whether the dependencies passed in are shared between calls depends on how each
    // provider is scoped.
    return new Analytics(platformsProvider.get(), abGroupUseCaseProvider.get(),
        userIdUseCaseProvider.get(), visitStatisticsUseCaseProvider.get(), dateUtilProvider.get());
  }

  public static Analytics_Factory create(Provider<Set<AnalyticsPlatform>> platformsProvider,
      Provider<AbGroupUseCase> abGroupUseCaseProvider,
      Provider<UserIdUseCase> userIdUseCaseProvider,
      Provider<VisitStatisticsUseCase> visitStatisticsUseCaseProvider,
      Provider<DateUtil> dateUtilProvider) {
    return new Analytics_Factory(platformsProvider, abGroupUseCaseProvider, userIdUseCaseProvider,
        visitStatisticsUseCaseProvider, dateUtilProvider);
  }

  /**
   * Same constructor call with plain values, for callers that already hold every dependency.
   * Argument order must match the Analytics constructor exactly, because nothing here reorders
   * them.
   */
  public static Analytics newAnalytics(Set<AnalyticsPlatform> platforms,
      AbGroupUseCase abGroupUseCase, UserIdUseCase userIdUseCase,
      VisitStatisticsUseCase visitStatisticsUseCase, DateUtil dateUtil) {
    return new Analytics(platforms, abGroupUseCase, userIdUseCase, visitStatisticsUseCase, dateUtil);
  }
}
