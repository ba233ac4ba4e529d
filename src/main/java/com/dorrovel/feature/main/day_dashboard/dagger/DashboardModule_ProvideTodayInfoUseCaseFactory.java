/*
 * Supplies a TodayInfoUseCase by resolving six dependencies from their providers and passing them,
 * with the DashboardModule instance, to the module's provideTodayInfoUseCase method. The module
 * itself is held directly, not behind a provider. The providers are only stored at construction
 * and are read on each get() call. The static proxy method performs the call and rejects a null
 * result, so both the instance path and any direct caller get the same null check.
 */
package com.dorrovel.feature.main.day_dashboard.dagger;

import com.dorrovel.common.analytics.core.Analytics;
import com.dorrovel.common.settings.Preference;
import com.dorrovel.common.util.DateUtil;
import com.dorrovel.feature.main.day_dashboard.usecase.TodayInfoUseCase;
import com.dorrovel.model.db.WorkoutRecordRepository;
import com.dorrovel.model.schedule.ScheduleManager;
import com.dorrovel.model.workout.WorkoutRepository;
import com.dorrovel.model.workout.data.WorkoutPlan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashboardModule_ProvideTodayInfoUseCaseFactory implements Factory<TodayInfoUseCase> {
  /**
   * The module whose provideTodayInfoUseCase method builds the use case; every get() call goes
   * through this one instance.
   */
  private final DashboardModule module;

  private final Provider<WorkoutRecordRepository> workoutRecordsRepositoryProvider;

  private final Provider<Preference<WorkoutPlan>> preferenceWorkoutPlanProvider;

  private final Provider<WorkoutRepository> workoutRepositoryProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<ScheduleManager> scheduleManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Only stores the references; no provider is called here, so construction has no side effects on
   * the dependency graph.
   */
  public DashboardModule_ProvideTodayInfoUseCaseFactory(
      DashboardModule module,
      Provider<WorkoutRecordRepository> workoutRecordsRepositoryProvider,
      Provider<Preference<WorkoutPlan>> preferenceWorkoutPlanProvider,
      Provider<WorkoutRepository> workoutRepositoryProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<ScheduleManager> scheduleManagerProvider,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.workoutRecordsRepositoryProvider = workoutRecordsRepositoryProvider;
    this.preferenceWorkoutPlanProvider = preferenceWorkoutPlanProvider;
    this.workoutRepositoryProvider = workoutRepositoryProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.scheduleManagerProvider = scheduleManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TodayInfoUseCase get() {
    // Each call asks every provider for a value and invokes the module method again, so this
    // factory holds no cached result of its own; any reuse depends on what the providers return.
    return proxyProvideTodayInfoUseCase(
        module,
        workoutRecordsRepositoryProvider.get(),
        preferenceWorkoutPlanProvider.get(),
        workoutRepositoryProvider.get(),
        dateUtilProvider.get(),
        scheduleManagerProvider.get(),
        analyticsProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the same seven arguments in the same
   * order.
   */
  public static DashboardModule_ProvideTodayInfoUseCaseFactory create(
      DashboardModule module,
      Provider<WorkoutRecordRepository> workoutRecordsRepositoryProvider,
      Provider<Preference<WorkoutPlan>> preferenceWorkoutPlanProvider,
      Provider<WorkoutRepository> workoutRepositoryProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<ScheduleManager> scheduleManagerProvider,
      Provider<Analytics> analyticsProvider) {
    return new DashboardModule_ProvideTodayInfoUseCaseFactory(module, workoutRecordsRepositoryProvider, preferenceWorkoutPlanProvider, workoutRepositoryProvider, dateUtilProvider, scheduleManagerProvider, analyticsProvider);
  }

  /** Proxies {@link DashboardModule#provideTodayInfoUseCase(WorkoutRecordRepository, Preference, WorkoutRepository, DateUtil, ScheduleManager, Analytics)}. */
  public static TodayInfoUseCase proxyProvideTodayInfoUseCase(DashboardModule instance, WorkoutRecordRepository workoutRecordsRepository,
      Preference<WorkoutPlan> workoutPlanPreference,
      WorkoutRepository workoutRepository, DateUtil dateUtil, ScheduleManager scheduleManager,
      Analytics analytics) {
    // If the module method returns null, Preconditions.checkNotNull throws a NullPointerException
    // carrying this message instead of handing null to the caller.
    return Preconditions.checkNotNull(instance.provideTodayInfoUseCase(workoutRecordsRepository, workoutPlanPreference, workoutRepository, dateUtil, scheduleManager, analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
