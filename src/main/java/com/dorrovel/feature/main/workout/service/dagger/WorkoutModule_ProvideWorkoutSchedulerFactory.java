/*
 * Builds the WorkoutScheduler binding by passing a WorkoutTimeCounter from its provider to
 * WorkoutModule.provideWorkoutScheduler. Each get() resolves the counter again and calls the
 * module method, and the static proxy throws if the module returns null.
 */
package com.dorrovel.feature.main.workout.service.dagger;

import com.dorrovel.feature.main.workout.schedule.WorkoutScheduler;
import com.dorrovel.feature.main.workout.schedule.WorkoutTimeCounter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkoutModule_ProvideWorkoutSchedulerFactory implements Factory<WorkoutScheduler> {
  private final WorkoutModule module;

  /**
   * The field keeps the provider rather than a counter, so whether successive schedulers share one
   * counter depends on the counter binding's scope.
   */
  private final Provider<WorkoutTimeCounter> timeCounterProvider;

  public WorkoutModule_ProvideWorkoutSchedulerFactory(WorkoutModule module,
      Provider<WorkoutTimeCounter> timeCounterProvider) {
    this.module = module;
    this.timeCounterProvider = timeCounterProvider;
  }

  @Override
  public WorkoutScheduler get() {
    return proxyProvideWorkoutScheduler(module, timeCounterProvider.get());
  }

  public static WorkoutModule_ProvideWorkoutSchedulerFactory create(WorkoutModule module,
      Provider<WorkoutTimeCounter> timeCounterProvider) {
    return new WorkoutModule_ProvideWorkoutSchedulerFactory(module, timeCounterProvider);
  }

  public static WorkoutScheduler proxyProvideWorkoutScheduler(WorkoutModule instance,
      WorkoutTimeCounter timeCounter) {
    return Preconditions.checkNotNull(instance.provideWorkoutScheduler(timeCounter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
