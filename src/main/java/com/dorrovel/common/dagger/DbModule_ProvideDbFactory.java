/*
 * Produces a Database by passing DbModule.provideDb a SQLite driver together with the
 * ScheduleRecord and WorkoutRecord adapters, each taken from its own provider. Each get() reads
 * all three providers and calls the module method again. Whether callers share one Database
 * therefore depends on how this binding is wrapped outside this class. A null return from the
 * module is rejected before it reaches any caller.
 */
package com.dorrovel.common.dagger;

import com.dorrovel.Database;
import com.dorrovel.model.db.ScheduleRecord;
import com.dorrovel.model.db.WorkoutRecord;
import com.squareup.sqldelight.android.AndroidSqliteDriver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbModule_ProvideDbFactory implements Factory<Database> {
  private final DbModule module;

  private final Provider<AndroidSqliteDriver> driverProvider;

  private final Provider<ScheduleRecord.Adapter> scheduleRecordsAdapterProvider;

  private final Provider<WorkoutRecord.Adapter> workoutRecordAdapterProvider;

  public DbModule_ProvideDbFactory(DbModule module,
      Provider<AndroidSqliteDriver> driverProvider,
      Provider<ScheduleRecord.Adapter> scheduleRecordsAdapterProvider,
      Provider<WorkoutRecord.Adapter> workoutRecordAdapterProvider) {
    this.module = module;
    this.driverProvider = driverProvider;
    this.scheduleRecordsAdapterProvider = scheduleRecordsAdapterProvider;
    this.workoutRecordAdapterProvider = workoutRecordAdapterProvider;
  }

  @Override
  public Database get() {
    // Arguments are read in the order provideDb declares them: the driver first, then the schedule
    // adapter, then the workout adapter.
    return proxyProvideDb(module, driverProvider.get(), scheduleRecordsAdapterProvider.get(), workoutRecordAdapterProvider.get());
  }

  public static DbModule_ProvideDbFactory create(DbModule module,
      Provider<AndroidSqliteDriver> driverProvider,
      Provider<ScheduleRecord.Adapter> scheduleRecordsAdapterProvider,
      Provider<WorkoutRecord.Adapter> workoutRecordAdapterProvider) {
    return new DbModule_ProvideDbFactory(module, driverProvider, scheduleRecordsAdapterProvider, workoutRecordAdapterProvider);
  }

  public static Database proxyProvideDb(DbModule instance, AndroidSqliteDriver driver,
      ScheduleRecord.Adapter scheduleRecordsAdapter,
      WorkoutRecord.Adapter workoutRecordAdapter) {
    // A null Database throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDb(driver, scheduleRecordsAdapter, workoutRecordAdapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
