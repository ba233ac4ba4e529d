/*
 * Supplies AcademyArticlesUseCase instances for Dagger from an application Context and a
 * WorkoutRecordRepository. get() reads both providers on every call, so whether the repository is
 * shared between use cases depends on how its provider is scoped; create and
 * newAcademyArticlesUseCase offer the same construction outside an injection graph.
 */
package com.dorrovel.feature.academy;

import android.content.Context;

import com.dorrovel.model.db.WorkoutRecordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AcademyArticlesUseCase_Factory implements Factory<AcademyArticlesUseCase> {
  private final Provider<Context> appContextProvider;

  private final Provider<WorkoutRecordRepository> workoutRecordRepositoryProvider;

  public AcademyArticlesUseCase_Factory(
      Provider<Context> appContextProvider,
      Provider<WorkoutRecordRepository> workoutRecordRepositoryProvider) {
    this.appContextProvider = appContextProvider;
    this.workoutRecordRepositoryProvider = workoutRecordRepositoryProvider;
  }

  @Override
  public AcademyArticlesUseCase get() {
    // A fresh use case per call; this factory caches nothing.
    return new AcademyArticlesUseCase(
        appContextProvider.get(), workoutRecordRepositoryProvider.get());
  }

  public static AcademyArticlesUseCase_Factory create(
      Provider<Context> appContextProvider,
      Provider<WorkoutRecordRepository> workoutRecordRepositoryProvider) {
    return new AcademyArticlesUseCase_Factory(appContextProvider, workoutRecordRepositoryProvider);
  }

  public static AcademyArticlesUseCase newAcademyArticlesUseCase(
      Context appContext, WorkoutRecordRepository workoutRecordRepository) {
    return new AcademyArticlesUseCase(appContext, workoutRecordRepository);
  }
}
