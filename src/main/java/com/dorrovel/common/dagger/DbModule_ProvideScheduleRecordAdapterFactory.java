/*
 * Provides the ScheduleRecord.Adapter that DbModule builds with no inputs; it is the same type the
 * Database factory takes as an argument. get() calls the module on every request and throws a
 * NullPointerException if the module returns null.
 */
package com.dorrovel.common.dagger;

import com.dorrovel.model.db.ScheduleRecord;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DbModule_ProvideScheduleRecordAdapterFactory implements Factory<ScheduleRecord.Adapter> {
  private final DbModule module;

  public DbModule_ProvideScheduleRecordAdapterFactory(DbModule module) {
    this.module = module;
  }

  @Override
  public ScheduleRecord.Adapter get() {
    return proxyProvideScheduleRecordAdapter(module);
  }

  public static DbModule_ProvideScheduleRecordAdapterFactory create(DbModule module) {
    return new DbModule_ProvideScheduleRecordAdapterFactory(module);
  }

  public static ScheduleRecord.Adapter proxyProvideScheduleRecordAdapter(DbModule instance) {
    return Preconditions.checkNotNull(instance.provideScheduleRecordAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
