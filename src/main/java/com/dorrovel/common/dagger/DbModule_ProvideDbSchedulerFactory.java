/*
 * Exposes the RxJava Scheduler chosen by DbModule.provideDbScheduler to the object graph. The
 * module method takes no arguments, so get() only delegates to it, and it throws a
 * NullPointerException if the module returns null.
 */
package com.dorrovel.common.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class DbModule_ProvideDbSchedulerFactory implements Factory<Scheduler> {
  private final DbModule module;

  public DbModule_ProvideDbSchedulerFactory(DbModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return proxyProvideDbScheduler(module);
  }

  public static DbModule_ProvideDbSchedulerFactory create(DbModule module) {
    return new DbModule_ProvideDbSchedulerFactory(module);
  }

  public static Scheduler proxyProvideDbScheduler(DbModule instance) {
    return Preconditions.checkNotNull(instance.provideDbScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
