/*
 * Creates CompletedDayViewModelFactory objects from an application Context, a DateUtil and a
 * DistanceUtil. get() resolves the three stored providers on every call and passes them in
 * constructor order. create() wraps providers, while newCompletedDayViewModelFactory() builds
 * directly from resolved values.
 */
package com.dorrovel.feature.running_plan.completed_day;

import android.content.Context;

import com.dorrovel.common.util.DateUtil;
import com.dorrovel.common.util.DistanceUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompletedDayViewModelFactory_Factory implements Factory<CompletedDayViewModelFactory> {
  private final Provider<Context> appContextProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<DistanceUtil> distanceUtilProvider;

  public CompletedDayViewModelFactory_Factory(Provider<Context> appContextProvider,
      Provider<DateUtil> dateUtilProvider, Provider<DistanceUtil> distanceUtilProvider) {
    this.appContextProvider = appContextProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.distanceUtilProvider = distanceUtilProvider;
  }

  @Override
  public CompletedDayViewModelFactory get() {
    // Two get() calls yield two separate factory objects, each built from what its providers
    // return at that moment.
    return new CompletedDayViewModelFactory(appContextProvider.get(), dateUtilProvider.get(), distanceUtilProvider.get());
  }

  public static CompletedDayViewModelFactory_Factory create(
      Provider<Context> appContextProvider, Provider<DateUtil> dateUtilProvider,
      Provider<DistanceUtil> distanceUtilProvider) {
    return new CompletedDayViewModelFactory_Factory(appContextProvider, dateUtilProvider, distanceUtilProvider);
  }

  public static CompletedDayViewModelFactory newCompletedDayViewModelFactory(Context appContext,
      DateUtil dateUtil, DistanceUtil distanceUtil) {
    return new CompletedDayViewModelFactory(appContext, dateUtil, distanceUtil);
  }
}
