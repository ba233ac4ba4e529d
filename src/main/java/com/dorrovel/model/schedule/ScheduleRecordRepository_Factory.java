/*
 * Builds ScheduleRecordRepository objects from a ScheduleRecordQueries and an RxJava Scheduler.
 * get() reads both providers and passes the values to newScheduleRecordRepository, while create
 * only wraps the providers in a new factory.
 */
package com.dorrovel.model.schedule;

import com.dorrovel.model.db.ScheduleRecordQueries;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ScheduleRecordRepository_Factory implements Factory<ScheduleRecordRepository> {
  /**
   * Despite the item in its name, this provider supplies ScheduleRecordQueries.
   */
  private final Provider<ScheduleRecordQueries> scheduleItemQueriesProvider;

  private final Provider<Scheduler> schedulerProvider;

  public ScheduleRecordRepository_Factory(
      Provider<ScheduleRecordQueries> scheduleItemQueriesProvider,
      Provider<Scheduler> schedulerProvider) {
    this.scheduleItemQueriesProvider = scheduleItemQueriesProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Builds a new repository on each call; any single-instance behaviour must come from a scope
   * outside this factory.
   */
  @Override
  public ScheduleRecordRepository get() {
    return newScheduleRecordRepository(scheduleItemQueriesProvider.get(), schedulerProvider.get());
  }

  public static ScheduleRecordRepository_Factory create(
      Provider<ScheduleRecordQueries> scheduleItemQueriesProvider,
      Provider<Scheduler> schedulerProvider) {
    return new ScheduleRecordRepository_Factory(scheduleItemQueriesProvider, schedulerProvider);
  }

  public static ScheduleRecordRepository newScheduleRecordRepository(
      ScheduleRecordQueries scheduleItemQueries, Scheduler scheduler) {
    return new ScheduleRecordRepository(scheduleItemQueries, scheduler);
  }
}
