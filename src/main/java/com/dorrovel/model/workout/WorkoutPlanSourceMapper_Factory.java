/*
 * Builds WorkoutPlanSourceMapper, which takes no dependencies, so one shared factory INSTANCE
 * serves every create() call while get() still returns a new mapper each time.
 */
package com.dorrovel.model.workout;

import dagger.internal.Factory;

public final class WorkoutPlanSourceMapper_Factory implements Factory<WorkoutPlanSourceMapper> {
  private static final WorkoutPlanSourceMapper_Factory INSTANCE = new WorkoutPlanSourceMapper_Factory();

  @Override
  public WorkoutPlanSourceMapper get() {
    return newWorkoutPlanSourceMapper();
  }

  public static WorkoutPlanSourceMapper_Factory create() {
    return INSTANCE;
  }

  public static WorkoutPlanSourceMapper newWorkoutPlanSourceMapper() {
    return new WorkoutPlanSourceMapper();
  }
}
