/*
 * Supplies WorkoutPenaltyCalculator objects for Dagger; the calculator takes no dependencies, so
 * one shared factory object serves every caller.
 */
package com.dorrovel.feature.main.workout.schedule;

import dagger.internal.Factory;

public final class WorkoutPenaltyCalculator_Factory implements Factory<WorkoutPenaltyCalculator> {
  /**
   * The factory has no instance state, so create() always returns this one object, while each
   * get() still builds a new calculator.
   */
  private static final WorkoutPenaltyCalculator_Factory INSTANCE = new WorkoutPenaltyCalculator_Factory();

  @Override
  public WorkoutPenaltyCalculator get() {
    return newWorkoutPenaltyCalculator();
  }

  public static WorkoutPenaltyCalculator_Factory create() {
    return INSTANCE;
  }

  public static WorkoutPenaltyCalculator newWorkoutPenaltyCalculator() {
    return new WorkoutPenaltyCalculator();
  }
}
