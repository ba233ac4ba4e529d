/*
 * Builds WorkoutRepository from a WorkoutConfigParser and a WorkoutPlanSourceMapper. create stores
 * the two providers in a new factory, and get() reads both and hands them to newWorkoutRepository.
 * That static method can also be called directly with ready values.
 */
package com.dorrovel.model.workout;

import com.dorrovel.model.workout.json.WorkoutConfigParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkoutRepository_Factory implements Factory<WorkoutRepository> {
  private final Provider<WorkoutConfigParser> configParserProvider;

  /**
   * The mapper provider may be backed by WorkoutPlanSourceMapper_Factory, whose get() returns a
   * new mapper on each call.
   */
  private final Provider<WorkoutPlanSourceMapper> workoutPlanSourceMapperProvider;

  public WorkoutRepository_Factory(Provider<WorkoutConfigParser> configParserProvider,
      Provider<WorkoutPlanSourceMapper> workoutPlanSourceMapperProvider) {
    this.configParserProvider = configParserProvider;
    this.workoutPlanSourceMapperProvider = workoutPlanSourceMapperProvider;
  }

  /**
   * Each call reads both providers and creates a new repository; none is cached here.
   */
  @Override
  public WorkoutRepository get() {
    return newWorkoutRepository(configParserProvider.get(), workoutPlanSourceMapperProvider.get());
  }

  public static WorkoutRepository_Factory create(
      Provider<WorkoutConfigParser> configParserProvider,
      Provider<WorkoutPlanSourceMapper> workoutPlanSourceMapperProvider) {
    return new WorkoutRepository_Factory(configParserProvider, workoutPlanSourceMapperProvider);
  }

  public static WorkoutRepository newWorkoutRepository(WorkoutConfigParser configParser,
      WorkoutPlanSourceMapper workoutPlanSourceMapper) {
    return new WorkoutRepository(configParser, workoutPlanSourceMapper);
  }
}
