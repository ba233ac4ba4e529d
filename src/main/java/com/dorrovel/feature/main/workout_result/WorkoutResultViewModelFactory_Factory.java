/*
 * Creates WorkoutResultViewModelFactory objects from a single Context. get() resolves the Context
 * provider and calls the constructor each time, while newWorkoutResultViewModelFactory builds one
 * from a Context already in hand.
 */
package com.dorrovel.feature.main.workout_result;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkoutResultViewModelFactory_Factory implements Factory<WorkoutResultViewModelFactory> {
  private final Provider<Context> appContextProvider;

  public WorkoutResultViewModelFactory_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public WorkoutResultViewModelFactory get() {
    // Nothing is cached here, so each get() yields a new factory object.
    return new WorkoutResultViewModelFactory(appContextProvider.get());
  }

  public static WorkoutResultViewModelFactory_Factory create(
      Provider<Context> appContextProvider) {
    return new WorkoutResultViewModelFactory_Factory(appContextProvider);
  }

  public static WorkoutResultViewModelFactory newWorkoutResultViewModelFactory(Context appContext) {
    return new WorkoutResultViewModelFactory(appContext);
  }
}
