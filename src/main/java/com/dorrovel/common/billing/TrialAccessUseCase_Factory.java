/*
 * Creates TrialAccessUseCase from a WorkoutRecordRepository and an AppConfigUseCase. Both
 * providers are stored at construction and resolved on every get(), repository first, which
 * returns a new use case each time. newTrialAccessUseCase builds one from values the caller
 * already holds.
 */
package com.dorrovel.common.billing;

import com.dorrovel.common.config.AppConfigUseCase;
import com.dorrovel.model.db.WorkoutRecordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrialAccessUseCase_Factory implements Factory<TrialAccessUseCase> {
  private final Provider<WorkoutRecordRepository> workoutRecordRepositoryProvider;

  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public TrialAccessUseCase_Factory(
      Provider<WorkoutRecordRepository> workoutRecordRepositoryProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    this.workoutRecordRepositoryProvider = workoutRecordRepositoryProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
  }

  @Override
  public TrialAccessUseCase get() {
    // The providers are queried here and not in the constructor, so neither one is touched until a
    // TrialAccessUseCase is actually requested.
    return new TrialAccessUseCase(workoutRecordRepositoryProvider.get(), appConfigUseCaseProvider.get());
  }

  public static TrialAccessUseCase_Factory create(
      Provider<WorkoutRecordRepository> workoutRecordRepositoryProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    return new TrialAccessUseCase_Factory(workoutRecordRepositoryProvider, appConfigUseCaseProvider);
  }

  public static TrialAccessUseCase newTrialAccessUseCase(
      WorkoutRecordRepository workoutRecordRepository, AppConfigUseCase appConfigUseCase) {
    return new TrialAccessUseCase(workoutRecordRepository, appConfigUseCase);
  }
}
