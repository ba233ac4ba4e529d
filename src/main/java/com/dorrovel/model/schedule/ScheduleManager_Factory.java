/*
 * Builds ScheduleManager objects from five dependencies: the schedule record repository, DateUtil,
 * the workout penalty calculator, the workout plan use case and a preference holding a list of
 * threetenbp DayOfWeek values. The constructor and create only store the providers, so no
 * dependency is resolved until get() runs. get() then reads every provider once and passes the
 * values, in constructor order, to newScheduleManager, which can also be called directly with
 * ready values.
 */
package com.dorrovel.model.schedule;

import com.dorrovel.common.settings.Preference;
import com.dorrovel.common.usecase.WorkoutPlanUseCase;
import com.dorrovel.common.util.DateUtil;
import com.dorrovel.feature.main.workout.schedule.WorkoutPenaltyCalculator;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import org.threeten.bp.DayOfWeek;

public final class ScheduleManager_Factory implements Factory<ScheduleManager> {
  private final Provider<ScheduleRecordRepository> scheduleRecordRepositoryProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<WorkoutPenaltyCalculator> penaltyCalculatorProvider;

  private final Provider<WorkoutPlanUseCase> workoutPlanUseCaseProvider;

  /**
   * Declared as Preference<List<DayOfWeek>>, so the binding that satisfies it must match that full
   * generic type, list element type included.
   */
  private final Provider<Preference<List<DayOfWeek>>> preferenceWorkoutScheduleProvider;

  public ScheduleManager_Factory(Provider<ScheduleRecordRepository> scheduleRecordRepositoryProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<WorkoutPenaltyCalculator> penaltyCalculatorProvider,
      Provider<WorkoutPlanUseCase> workoutPlanUseCaseProvider,
      Provider<Preference<List<DayOfWeek>>> preferenceWorkoutScheduleProvider) {
    this.scheduleRecordRepositoryProvider = scheduleRecordRepositoryProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.penaltyCalculatorProvider = penaltyCalculatorProvider;
    this.workoutPlanUseCaseProvider = workoutPlanUseCaseProvider;
    this.preferenceWorkoutScheduleProvider = preferenceWorkoutScheduleProvider;
  }

  /**
   * Every call builds a new ScheduleManager and calls get() on all five providers, so any provider
   * that is unscoped also hands over a fresh dependency each time.
   */
  @Override
  public ScheduleManager get() {
    return newScheduleManager(scheduleRecordRepositoryProvider.get(), dateUtilProvider.get(), penaltyCalculatorProvider.get(), workoutPlanUseCaseProvider.get(), preferenceWorkoutScheduleProvider.get());
  }

  public static ScheduleManager_Factory create(
      Provider<ScheduleRecordRepository> scheduleRecordRepositoryProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<WorkoutPenaltyCalculator> penaltyCalculatorProvider,
      Provider<WorkoutPlanUseCase> workoutPlanUseCaseProvider,
      Provider<Preference<List<DayOfWeek>>> preferenceWorkoutScheduleProvider) {
    return new ScheduleManager_Factory(scheduleRecordRepositoryProvider, dateUtilProvider, penaltyCalculatorProvider, workoutPlanUseCaseProvider, preferenceWorkoutScheduleProvider);
  }

  /**
   * Parameter order here mirrors the ScheduleManager constructor; any change to that constructor's
   * signature has to be reflected here and in get().
   */
  public static ScheduleManager newScheduleManager(
      ScheduleRecordRepository scheduleRecordRepository, DateUtil dateUtil,
      WorkoutPenaltyCalculator penaltyCalculator, WorkoutPlanUseCase workoutPlanUseCase,
      Preference<List<DayOfWeek>> preferenceWorkoutSchedule) {
    return new ScheduleManager(scheduleRecordRepository, dateUtil, penaltyCalculator, workoutPlanUseCase, preferenceWorkoutSchedule);
  }
}
