/*
 * Supplies GetPlanProgressUseCase instances for Dagger from a WorkoutRecordRepository provider and
 * a WorkoutRepository provider. The providers are stored at construction and only resolved inside
 * get(), which builds a new use case on each call through newGetPlanProgressUseCase.
 */
package com.dorrovel.feature.running_plan.usecase;

import com.dorrovel.model.db.WorkoutRecordRepository;
import com.dorrovel.model.workout.WorkoutRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPlanProgressUseCase_Factory implements Factory<GetPlanProgressUseCase> {
  private final Provider<WorkoutRecordRepository> workoutRecordRepositoryProvider;

  private final Provider<WorkoutRepository> workoutRepositoryProvider;

  public GetPlanProgressUseCase_Factory(
      Provider<WorkoutRecordRepository> workoutRecordRepositoryProvider,
      Provider<WorkoutRepository> workoutRepositoryProvider) {
    this.workoutRecordRepositoryProvider = workoutRecordRepositoryProvider;
    this.workoutRepositoryProvider = workoutRepositoryProvider;
  }

  @Override
  public GetPlanProgressUseCase get() {
    // The record repository is resolved before the workout repository, matching the use case's
    // constructor order; a failure in either provider propagates out of get() with no use case
    // built.
    return newGetPlanProgressUseCase(workoutRecordRepositoryProvider.get(), workoutRepositoryProvider.get());
  }

  public static GetPlanProgressUseCase_Factory create(
      Provider<WorkoutRecordRepository> workoutRecordRepositoryProvider,
      Provider<WorkoutRepository> workoutRepositoryProvider) {
    return new GetPlanProgressUseCase_Factory(workoutRecordRepositoryProvider, workoutRepositoryProvider);
  }

  public static GetPlanProgressUseCase newGetPlanProgressUseCase(
      WorkoutRecordRepository workoutRecordRepository, WorkoutRepository workoutRepository) {
    return new GetPlanProgressUseCase(workoutRecordRepository, workoutRepository);
  }
}
