/*
 * Supplies HistoryViewModelFactory instances to Dagger from four providers: the application
 * context, the distance and date utilities, and the workout plan string adapter. get() resolves
 * them in constructor order on each call. The static create method and newHistoryViewModelFactory
 * offer the same construction from providers or from resolved values.
 */
package com.dorrovel.feature.history;

import android.content.Context;

import com.dorrovel.common.util.DateUtil;
import com.dorrovel.common.util.DistanceUtil;
import com.dorrovel.model.workout.data.WorkoutPlanStringAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryViewModelFactory_Factory implements Factory<HistoryViewModelFactory> {
  /**
   * The Context bound here is passed as appContext to the view model factory; whatever binding
   * feeds it decides which Context that is.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<DistanceUtil> distanceUtilProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<WorkoutPlanStringAdapter> workoutPlanStringAdapterProvider;

  public HistoryViewModelFactory_Factory(Provider<Context> appContextProvider,
      Provider<DistanceUtil> distanceUtilProvider, Provider<DateUtil> dateUtilProvider,
      Provider<WorkoutPlanStringAdapter> workoutPlanStringAdapterProvider) {
    this.appContextProvider = appContextProvider;
    this.distanceUtilProvider = distanceUtilProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.workoutPlanStringAdapterProvider = workoutPlanStringAdapterProvider;
  }

  @Override
  public HistoryViewModelFactory get() {
    // Builds a new HistoryViewModelFactory per call; HistoryPresenter_Factory asks for one through
    // its own provider whenever it builds a presenter.
    return new HistoryViewModelFactory(appContextProvider.get(), distanceUtilProvider.get(), dateUtilProvider.get(), workoutPlanStringAdapterProvider.get());
  }

  public static HistoryViewModelFactory_Factory create(Provider<Context> appContextProvider,
      Provider<DistanceUtil> distanceUtilProvider, Provider<DateUtil> dateUtilProvider,
      Provider<WorkoutPlanStringAdapter> workoutPlanStringAdapterProvider) {
    return new HistoryViewModelFactory_Factory(appContextProvider, distanceUtilProvider, dateUtilProvider, workoutPlanStringAdapterProvider);
  }

  /**
   * Direct construction path; the argument order matches get(), and no provider is involved.
   */
  public static HistoryViewModelFactory newHistoryViewModelFactory(Context appContext,
      DistanceUtil distanceUtil, DateUtil dateUtil,
      WorkoutPlanStringAdapter workoutPlanStringAdapter) {
    return new HistoryViewModelFactory(appContext, distanceUtil, dateUtil, workoutPlanStringAdapter);
  }
}
