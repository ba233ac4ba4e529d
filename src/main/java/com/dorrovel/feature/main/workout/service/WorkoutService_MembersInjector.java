/*
 * Fills seven fields of an already constructed WorkoutService with dependencies taken from Dagger
 * providers. The constructor, or create(), stores one provider per field. injectMembers resolves
 * each provider once and writes the result through a matching static inject method that assigns
 * the field directly. This field injection suits an object built by the Android framework rather
 * than by Dagger, so injectMembers must run on the instance before its code relies on these
 * fields, since this class sets them nowhere else.
 */
package com.dorrovel.feature.main.workout.service;

import com.dorrovel.common.analytics.core.Analytics;
import com.dorrovel.common.usecase.WorkoutPlanUseCase;
import com.dorrovel.common.util.DateUtil;
import com.dorrovel.feature.main.workout.WorkoutManager;
import com.dorrovel.feature.main.workout.voice.VoiceAssistantUseCase;
import com.dorrovel.model.db.WorkoutRecordRepository;
import com.dorrovel.model.schedule.ScheduleManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkoutService_MembersInjector implements MembersInjector<WorkoutService> {
  /**
   * The providers are kept rather than their values, so each injectMembers call asks them again;
   * whether the same object comes back depends on how each binding is scoped.
   */
  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<WorkoutRecordRepository> workoutRecordsRepositoryProvider;

  private final Provider<ScheduleManager> scheduleManagerProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<WorkoutPlanUseCase> workoutPlanUseCaseProvider;

  private final Provider<VoiceAssistantUseCase> voiceAssistantUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  public WorkoutService_MembersInjector(Provider<WorkoutManager> workoutManagerProvider,
      Provider<WorkoutRecordRepository> workoutRecordsRepositoryProvider,
      Provider<ScheduleManager> scheduleManagerProvider, Provider<DateUtil> dateUtilProvider,
      Provider<WorkoutPlanUseCase> workoutPlanUseCaseProvider,
      Provider<VoiceAssistantUseCase> voiceAssistantUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    this.workoutManagerProvider = workoutManagerProvider;
    this.workoutRecordsRepositoryProvider = workoutRecordsRepositoryProvider;
    this.scheduleManagerProvider = scheduleManagerProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.workoutPlanUseCaseProvider = workoutPlanUseCaseProvider;
    this.voiceAssistantUseCaseProvider = voiceAssistantUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector<WorkoutService>; each
   * call allocates a new injector.
   */
  public static MembersInjector<WorkoutService> create(
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<WorkoutRecordRepository> workoutRecordsRepositoryProvider,
      Provider<ScheduleManager> scheduleManagerProvider, Provider<DateUtil> dateUtilProvider,
      Provider<WorkoutPlanUseCase> workoutPlanUseCaseProvider,
      Provider<VoiceAssistantUseCase> voiceAssistantUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    return new WorkoutService_MembersInjector(workoutManagerProvider, workoutRecordsRepositoryProvider, scheduleManagerProvider, dateUtilProvider, workoutPlanUseCaseProvider, voiceAssistantUseCaseProvider, analyticsProvider);
  }

  /**
   * Providers are resolved and fields set in declaration order, from the workout manager to
   * analytics; if one provider's get() throws, the fields after it are left unset.
   */
  @Override
  public void injectMembers(WorkoutService instance) {
    injectWorkoutManager(instance, workoutManagerProvider.get());
    injectWorkoutRecordsRepository(instance, workoutRecordsRepositoryProvider.get());
    injectScheduleManager(instance, scheduleManagerProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
    injectWorkoutPlanUseCase(instance, workoutPlanUseCaseProvider.get());
    injectVoiceAssistantUseCase(instance, voiceAssistantUseCaseProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * These static methods assign the fields directly, so the WorkoutService fields cannot be
   * private. They can also be called on their own to set a single dependency.
   */
  public static void injectWorkoutManager(WorkoutService instance, WorkoutManager workoutManager) {
    instance.workoutManager = workoutManager;
  }

  public static void injectWorkoutRecordsRepository(WorkoutService instance,
      WorkoutRecordRepository workoutRecordsRepository) {
    instance.workoutRecordsRepository = workoutRecordsRepository;
  }

  public static void injectScheduleManager(WorkoutService instance,
      ScheduleManager scheduleManager) {
    instance.scheduleManager = scheduleManager;
  }

  public static void injectDateUtil(WorkoutService instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  public static void injectWorkoutPlanUseCase(WorkoutService instance,
      WorkoutPlanUseCase workoutPlanUseCase) {
    instance.workoutPlanUseCase = workoutPlanUseCase;
  }

  public static void injectVoiceAssistantUseCase(WorkoutService instance,
      VoiceAssistantUseCase voiceAssistantUseCase) {
    instance.voiceAssistantUseCase = voiceAssistantUseCase;
  }

  public static void injectAnalytics(WorkoutService instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
