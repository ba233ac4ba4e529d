/*
 * Builds a WorkoutRecordRepository through DbModule.provideWorkoutRepository from an RxJava
 * Scheduler and WorkoutRecordQueries, both taken from providers. These inputs have the same types
 * that the database scheduler factory and the workout queries factory supply. A repository request
 * can therefore reach down through the queries to Database construction. Each get() builds the
 * repository again, and a null result throws a NullPointerException.
 */
package com.dorrovel.common.dagger;

import com.dorrovel.model.db.WorkoutRecordQueries;
import com.dorrovel.model.db.WorkoutRecordRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DbModule_ProvideWorkoutRepositoryFactory implements Factory<WorkoutRecordRepository> {
  private final DbModule module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<WorkoutRecordQueries> queriesProvider;

  public DbModule_ProvideWorkoutRepositoryFactory(DbModule module,
      Provider<Scheduler> schedulerProvider, Provider<WorkoutRecordQueries> queriesProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.queriesProvider = queriesProvider;
  }

  @Override
  public WorkoutRecordRepository get() {
    // The Scheduler is read before the queries. If either provider throws, no repository is built.
    return proxyProvideWorkoutRepository(module, schedulerProvider.get(), queriesProvider.get());
  }

  public static DbModule_ProvideWorkoutRepositoryFactory create(DbModule module,
      Provider<Scheduler> schedulerProvider, Provider<WorkoutRecordQueries> queriesProvider) {
    return new DbModule_ProvideWorkoutRepositoryFactory(module, schedulerProvider, queriesProvider);
  }

  public static WorkoutRecordRepository proxyProvideWorkoutRepository(DbModule instance,
      Scheduler scheduler, WorkoutRecordQueries queries) {
    return Preconditions.checkNotNull(instance.provideWorkoutRepository(scheduler, queries), "Cannot return null from a non-@Nullable @Provides method");
  }
}
