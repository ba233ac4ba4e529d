/*
 * Builds DashboardViewModelFactory instances from a context, a DateUtil and a DistanceUtil. It can
 * use the providers held by this factory, or the static helper, which skips them.
 */
package com.dorrovel.feature.main.day_dashboard;

import android.content.Context;

import com.dorrovel.common.util.DateUtil;
import com.dorrovel.common.util.DistanceUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardViewModelFactory_Factory implements Factory<DashboardViewModelFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<DistanceUtil> distanceUtilProvider;

  public DashboardViewModelFactory_Factory(Provider<Context> contextProvider,
      Provider<DateUtil> dateUtilProvider, Provider<DistanceUtil> distanceUtilProvider) {
    this.contextProvider = contextProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.distanceUtilProvider = distanceUtilProvider;
  }

  @Override
  public DashboardViewModelFactory get() {
    // Each call reads all three providers left to right, in constructor order, and returns a new
    // DashboardViewModelFactory; nothing is cached here.
    return new DashboardViewModelFactory(contextProvider.get(), dateUtilProvider.get(), distanceUtilProvider.get());
  }

  public static DashboardViewModelFactory_Factory create(Provider<Context> contextProvider,
      Provider<DateUtil> dateUtilProvider, Provider<DistanceUtil> distanceUtilProvider) {
    return new DashboardViewModelFactory_Factory(contextProvider, dateUtilProvider, distanceUtilProvider);
  }

  /**
   * Static path for callers that already hold the three dependencies; it calls the same
   * constructor as get().
   */
  public static DashboardViewModelFactory newDashboardViewModelFactory(Context context,
      DateUtil dateUtil, DistanceUtil distanceUtil) {
    return new DashboardViewModelFactory(context, dateUtil, distanceUtil);
  }
}
