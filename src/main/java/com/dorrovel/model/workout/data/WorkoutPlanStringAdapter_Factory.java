/*
 * Builds WorkoutPlanStringAdapter from a Context. get() reads appContextProvider and passes the
 * Context to newWorkoutPlanStringAdapter.
 */
package com.dorrovel.model.workout.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkoutPlanStringAdapter_Factory implements Factory<WorkoutPlanStringAdapter> {
  /**
   * Which Context arrives is decided by whatever binding backs this provider, not by this class.
   */
  private final Provider<Context> appContextProvider;

  public WorkoutPlanStringAdapter_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public WorkoutPlanStringAdapter get() {
    return newWorkoutPlanStringAdapter(appContextProvider.get());
  }

  public static WorkoutPlanStringAdapter_Factory create(Provider<Context> appContextProvider) {
    return new WorkoutPlanStringAdapter_Factory(appContextProvider);
  }

  public static WorkoutPlanStringAdapter newWorkoutPlanStringAdapter(Context appContext) {
    return new WorkoutPlanStringAdapter(appContext);
  }
}
