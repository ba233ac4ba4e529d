/*
 * Provides the WorkoutRecord.Adapter that DbModule creates with no inputs; it is the adapter type
 * the Database factory needs alongside the driver. Each get() calls the module method again and
 * throws a NullPointerException instead of returning null.
 */
package com.dorrovel.common.dagger;

import com.dorrovel.model.db.WorkoutRecord;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DbModule_ProvideWorkoutRecordAdapterFactory implements Factory<WorkoutRecord.Adapter> {
  private final DbModule module;

  public DbModule_ProvideWorkoutRecordAdapterFactory(DbModule module) {
    this.module = module;
  }

  @Override
  public WorkoutRecord.Adapter get() {
    return proxyProvideWorkoutRecordAdapter(module);
  }

  public static DbModule_ProvideWorkoutRecordAdapterFactory create(DbModule module) {
    return new DbModule_ProvideWorkoutRecordAdapterFactory(module);
  }

  public static WorkoutRecord.Adapter proxyProvideWorkoutRecordAdapter(DbModule instance) {
    return Preconditions.checkNotNull(instance.provideWorkoutRecordAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
