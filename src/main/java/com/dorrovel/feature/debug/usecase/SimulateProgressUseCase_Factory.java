/*
 * Builds SimulateProgressUseCase for Dagger from seven providers. The constructor only stores the
 * providers, and nothing is resolved until get() is called. get() then pulls one value from each
 * provider and passes them to the use case constructor in a fixed order. The static create and
 * newSimulateProgressUseCase methods offer the same two steps without an existing factory
 * instance, one taking providers and one taking resolved values.
 */
package com.dorrovel.feature.debug.usecase;

import com.dorrovel.common.settings.Preference;
import com.dorrovel.common.util.DateUtil;
import com.dorrovel.feature.debug.DebugActivity;
import com.dorrovel.model.db.WorkoutRecordRepository;
import com.dorrovel.model.schedule.ScheduleManager;
import com.dorrovel.model.workout.WorkoutRepository;
import com.dorrovel.model.workout.data.WorkoutPlan;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import org.threeten.bp.DayOfWeek;

public final class SimulateProgressUseCase_Factory implements Factory<SimulateProgressUseCase> {
  /**
   * The current DebugActivity is a dependency, so this factory can only be used where an activity
   * instance is bound, such as inside a DebugActivitySubcomponent.
   */
  private final Provider<DebugActivity> activityProvider;

  /**
   * This preference and the schedule preference below are told apart only by their type argument
   * (WorkoutPlan versus List<DayOfWeek>), so swapping their order here would not compile.
   */
  private final Provider<Preference<WorkoutPlan>> preferenceWorkoutPlanChosenProvider;

  private final Provider<Preference<List<DayOfWeek>>> preferenceWorkoutScheduleProvider;

  private final Provider<WorkoutRepository> workoutRepositoryProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<WorkoutRecordRepository> workoutRecordRepositoryProvider;

  private final Provider<ScheduleManager> scheduleManagerProvider;

  /**
   * Storing providers instead of values defers every lookup, so a dependency that is costly or not
   * yet available is only touched when a use case is actually requested.
   */
  public SimulateProgressUseCase_Factory(Provider<DebugActivity> activityProvider,
      Provider<Preference<WorkoutPlan>> preferenceWorkoutPlanChosenProvider,
      Provider<Preference<List<DayOfWeek>>> preferenceWorkoutScheduleProvider,
      Provider<WorkoutRepository> workoutRepositoryProvider, Provider<DateUtil> dateUtilProvider,
      Provider<WorkoutRecordRepository> workoutRecordRepositoryProvider,
      Provider<ScheduleManager> scheduleManagerProvider) {
    this.activityProvider = activityProvider;
    this.preferenceWorkoutPlanChosenProvider = preferenceWorkoutPlanChosenProvider;
    this.preferenceWorkoutScheduleProvider = preferenceWorkoutScheduleProvider;
    this.workoutRepositoryProvider = workoutRepositoryProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.workoutRecordRepositoryProvider = workoutRecordRepositoryProvider;
    this.scheduleManagerProvider = scheduleManagerProvider;
  }

  @Override
  public SimulateProgressUseCase get() {
    // Each call builds a new SimulateProgressUseCase and calls every provider once; whether those
    // providers return shared or fresh objects depends on how each one is bound, not on this
    // class.
    return new SimulateProgressUseCase(activityProvider.get(), preferenceWorkoutPlanChosenProvider.get(), preferenceWorkoutScheduleProvider.get(), workoutRepositoryProvider.get(), dateUtilProvider.get(), workoutRecordRepositoryProvider.get(), scheduleManagerProvider.get());
  }

  public static SimulateProgressUseCase_Factory create(
      Provider<DebugActivity> activityProvider,
      Provider<Preference<WorkoutPlan>> preferenceWorkoutPlanChosenProvider,
      Provider<Preference<List<DayOfWeek>>> preferenceWorkoutScheduleProvider,
      Provider<WorkoutRepository> workoutRepositoryProvider, Provider<DateUtil> dateUtilProvider,
      Provider<WorkoutRecordRepository> workoutRecordRepositoryProvider,
      Provider<ScheduleManager> scheduleManagerProvider) {
    return new SimulateProgressUseCase_Factory(activityProvider, preferenceWorkoutPlanChosenProvider, preferenceWorkoutScheduleProvider, workoutRepositoryProvider, dateUtilProvider, workoutRecordRepositoryProvider, scheduleManagerProvider);
  }

  /**
   * Skips the providers entirely, so the caller must supply already-resolved values; the argument
   * order must match the SimulateProgressUseCase constructor, since several parameters share the
   * Preference type.
   */
  public static SimulateProgressUseCase newSimulateProgressUseCase(DebugActivity activity,
      Preference<WorkoutPlan> preferenceWorkoutPlanChosen,
      Preference<List<DayOfWeek>> preferenceWorkoutSchedule, WorkoutRepository workoutRepository,
      DateUtil dateUtil, WorkoutRecordRepository workoutRecordRepository,
      ScheduleManager scheduleManager) {
    return new SimulateProgressUseCase(activity, preferenceWorkoutPlanChosen, preferenceWorkoutSchedule, workoutRepository, dateUtil, workoutRecordRepository, scheduleManager);
  }
}
