/*
 * Supplies RunningPlanViewModelFactory instances for Dagger by pulling a Context and a
 * DistanceUtil from their providers on each get() and passing them to the constructor through
 * newRunningPlanViewModelFactory.
 */
package com.dorrovel.feature.running_plan.running_plan;

import android.content.Context;

import com.dorrovel.common.util.DistanceUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RunningPlanViewModelFactory_Factory implements Factory<RunningPlanViewModelFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<DistanceUtil> distanceUtilProvider;

  public RunningPlanViewModelFactory_Factory(Provider<Context> contextProvider,
      Provider<DistanceUtil> distanceUtilProvider) {
    this.contextProvider = contextProvider;
    this.distanceUtilProvider = distanceUtilProvider;
  }

  @Override
  public RunningPlanViewModelFactory get() {
    // Both providers are queried in order, context first, and a fresh factory is built on every
    // call; the Context handed over is whatever the provider is bound to.
    return newRunningPlanViewModelFactory(contextProvider.get(), distanceUtilProvider.get());
  }

  public static RunningPlanViewModelFactory_Factory create(Provider<Context> contextProvider,
      Provider<DistanceUtil> distanceUtilProvider) {
    return new RunningPlanViewModelFactory_Factory(contextProvider, distanceUtilProvider);
  }

  public static RunningPlanViewModelFactory newRunningPlanViewModelFactory(Context context,
      DistanceUtil distanceUtil) {
    return new RunningPlanViewModelFactory(context, distanceUtil);
  }
}
