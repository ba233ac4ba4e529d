/*
 * Supplies WorkoutRecordQueries by passing a Database from its provider to
 * DbModule.provideWorkoutQueries. The result has the type the workout repository factory takes as
 * input. get() reads the Database provider on each call and rejects a null result with a
 * NullPointerException.
 */
package com.dorrovel.common.dagger;

import com.dorrovel.Database;
import com.dorrovel.model.db.WorkoutRecordQueries;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbModule_ProvideWorkoutQueriesFactory implements Factory<WorkoutRecordQueries> {
  private final DbModule module;

  private final Provider<Database> databaseProvider;

  public DbModule_ProvideWorkoutQueriesFactory(DbModule module,
      Provider<Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public WorkoutRecordQueries get() {
    // The Database provider is read only here, so Database construction is deferred until the
    // queries are requested.
    return proxyProvideWorkoutQueries(module, databaseProvider.get());
  }

  public static DbModule_ProvideWorkoutQueriesFactory create(DbModule module,
      Provider<Database> databaseProvider) {
    return new DbModule_ProvideWorkoutQueriesFactory(module, databaseProvider);
  }

  public static WorkoutRecordQueries proxyProvideWorkoutQueries(DbModule instance,
      Database database) {
    return Preconditions.checkNotNull(instance.provideWorkoutQueries(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
