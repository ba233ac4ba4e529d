/*
 * Builds VisitStatisticsUseCase from a DateUtil provider and three preference providers for the
 * first visit, the last visit and the visit count. Nothing is resolved until get() runs. The
 * first- and last-visit preferences are both Preference<Long>, so their position in each argument
 * list is the only thing routing them to the right constructor parameter.
 */
package com.dorrovel.common.analytics.usecase;

import com.dorrovel.common.settings.Preference;
import com.dorrovel.common.util.DateUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitStatisticsUseCase_Factory implements Factory<VisitStatisticsUseCase> {
  private final Provider<DateUtil> dateUtilProvider;

  /**
   * Shares its type with the last-visit provider below. Swapping the two compiles but feeds
   * last-visit data in as the first visit.
   */
  private final Provider<Preference<Long>> preferenceFirstVisitProvider;

  /**
   * Must stay third in every argument list, after the first-visit provider, to reach the
   * constructor's last-visit parameter.
   */
  private final Provider<Preference<Long>> preferenceLastVisitProvider;

  /**
   * The only Integer preference among the inputs, so its type keeps it from being mixed up with
   * the Long ones.
   */
  private final Provider<Preference<Integer>> preferenceVisitsCountProvider;

  public VisitStatisticsUseCase_Factory(Provider<DateUtil> dateUtilProvider,
      Provider<Preference<Long>> preferenceFirstVisitProvider,
      Provider<Preference<Long>> preferenceLastVisitProvider,
      Provider<Preference<Integer>> preferenceVisitsCountProvider) {
    this.dateUtilProvider = dateUtilProvider;
    this.preferenceFirstVisitProvider = preferenceFirstVisitProvider;
    this.preferenceLastVisitProvider = preferenceLastVisitProvider;
    this.preferenceVisitsCountProvider = preferenceVisitsCountProvider;
  }

  @Override
  public VisitStatisticsUseCase get() {
    // Resolves each provider once per call, in constructor order, and builds a new use case.
    return new VisitStatisticsUseCase(dateUtilProvider.get(), preferenceFirstVisitProvider.get(), preferenceLastVisitProvider.get(), preferenceVisitsCountProvider.get());
  }

  public static VisitStatisticsUseCase_Factory create(Provider<DateUtil> dateUtilProvider,
      Provider<Preference<Long>> preferenceFirstVisitProvider,
      Provider<Preference<Long>> preferenceLastVisitProvider,
      Provider<Preference<Integer>> preferenceVisitsCountProvider) {
    return new VisitStatisticsUseCase_Factory(dateUtilProvider, preferenceFirstVisitProvider, preferenceLastVisitProvider, preferenceVisitsCountProvider);
  }

  /**
   * Direct construction from resolved values. The first- and last-visit arguments must keep this
   * order, because both are Preference<Long> and a swap would still compile.
   */
  public static VisitStatisticsUseCase newVisitStatisticsUseCase(DateUtil dateUtil,
      Preference<Long> preferenceFirstVisit, Preference<Long> preferenceLastVisit,
      Preference<Integer> preferenceVisitsCount) {
    return new VisitStatisticsUseCase(dateUtil, preferenceFirstVisit, preferenceLastVisit, preferenceVisitsCount);
  }
}
