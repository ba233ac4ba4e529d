/*
 * Supplies ScheduleRecordQueries by calling DbModule.provideScheduleItemsQueries with a Database
 * taken from the injected provider. Every get() reads that provider and calls the module method
 * again. A null result becomes a NullPointerException instead of being passed on.
 */
package com.dorrovel.common.dagger;

import com.dorrovel.Database;
import com.dorrovel.model.db.ScheduleRecordQueries;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbModule_ProvideScheduleItemsQueriesFactory implements Factory<ScheduleRecordQueries> {
  private final DbModule module;

  private final Provider<Database> databaseProvider;

  public DbModule_ProvideScheduleItemsQueriesFactory(DbModule module,
      Provider<Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ScheduleRecordQueries get() {
    return proxyProvideScheduleItemsQueries(module, databaseProvider.get());
  }

  public static DbModule_ProvideScheduleItemsQueriesFactory create(DbModule module,
      Provider<Database> databaseProvider) {
    return new DbModule_ProvideScheduleItemsQueriesFactory(module, databaseProvider);
  }

  /**
   * Static path for callers that already hold a Database; it skips the provider but keeps the same
   * null check.
   */
  public static ScheduleRecordQueries proxyProvideScheduleItemsQueries(DbModule instance,
      Database database) {
    return Preconditions.checkNotNull(instance.provideScheduleItemsQueries(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
