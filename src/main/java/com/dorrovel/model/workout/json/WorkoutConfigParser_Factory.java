/*
 * Supplies WorkoutConfigParser instances to Dagger injection from a Gson provider and a Context
 * provider; create wraps the two providers, while newWorkoutConfigParser builds a parser directly
 * from values already in hand.
 */
package com.dorrovel.model.workout.json;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkoutConfigParser_Factory implements Factory<WorkoutConfigParser> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Context> appContextProvider;

  public WorkoutConfigParser_Factory(Provider<Gson> gsonProvider,
      Provider<Context> appContextProvider) {
    this.gsonProvider = gsonProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public WorkoutConfigParser get() {
    // Each call queries both providers again and constructs a new parser, so nothing is cached
    // here; the argument order must match the parser's constructor.
    return new WorkoutConfigParser(gsonProvider.get(), appContextProvider.get());
  }

  public static WorkoutConfigParser_Factory create(Provider<Gson> gsonProvider,
      Provider<Context> appContextProvider) {
    return new WorkoutConfigParser_Factory(gsonProvider, appContextProvider);
  }

  public static WorkoutConfigParser newWorkoutConfigParser(Gson gson, Context appContext) {
    return new WorkoutConfigParser(gson, appContext);
  }
}
