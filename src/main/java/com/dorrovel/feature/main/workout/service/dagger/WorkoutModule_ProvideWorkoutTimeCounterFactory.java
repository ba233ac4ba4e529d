/*
 * Builds the WorkoutTimeCounter binding from WorkoutModule.provideWorkoutTimeCounter, which takes
 * no arguments, so the factory holds only the module.
 */
package com.dorrovel.feature.main.workout.service.dagger;

import com.dorrovel.feature.main.workout.schedule.WorkoutTimeCounter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkoutModule_ProvideWorkoutTimeCounterFactory implements Factory<WorkoutTimeCounter> {
  private final WorkoutModule module;

  public WorkoutModule_ProvideWorkoutTimeCounterFactory(WorkoutModule module) {
    this.module = module;
  }

  @Override
  public WorkoutTimeCounter get() {
    return proxyProvideWorkoutTimeCounter(module);
  }

  public static WorkoutModule_ProvideWorkoutTimeCounterFactory create(WorkoutModule module) {
    return new WorkoutModule_ProvideWorkoutTimeCounterFactory(module);
  }

  /**
   * Returns the module's result unchanged and calls the module again on each get(); a null result
   * throws NullPointerException with the given message.
   */
  public static WorkoutTimeCounter proxyProvideWorkoutTimeCounter(WorkoutModule instance) {
    return Preconditions.checkNotNull(instance.provideWorkoutTimeCounter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
