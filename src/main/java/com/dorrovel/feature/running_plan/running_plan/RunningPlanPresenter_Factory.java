/*
 * Builds RunningPlanPresenter instances for Dagger from seven providers held in fields. Each get()
 * call asks every provider for a value, in constructor-argument order, and passes the values to
 * newRunningPlanPresenter, which calls the presenter's constructor. create and the constructor
 * only store providers; nothing is resolved until get(). Whether two presenters share a dependency
 * depends on how each provider is bound, not on this class.
 */
package com.dorrovel.feature.running_plan.running_plan;

import com.dorrovel.common.settings.MeasureUnits;
import com.dorrovel.common.settings.Preference;
import com.dorrovel.feature.running_plan.usecase.GetPlanProgressUseCase;
import com.dorrovel.model.db.WorkoutRecordRepository;
import com.dorrovel.model.schedule.ScheduleManager;
import com.dorrovel.model.workout.WorkoutRepository;
import com.dorrovel.model.workout.data.WorkoutPlan;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RunningPlanPresenter_Factory implements Factory<RunningPlanPresenter> {
  private final Provider<GetPlanProgressUseCase> getPlanProgressUseCaseProvider;

  private final Provider<RunningPlanViewModelFactory> viewModelFactoryProvider;

  private final Provider<ScheduleManager> scheduleManagerProvider;

  private final Provider<WorkoutRecordRepository> workoutRecordRepositoryProvider;

  private final Provider<WorkoutRepository> workoutRepositoryProvider;

  /**
   * The two Preference providers differ only by type argument, one for the chosen WorkoutPlan and
   * one for MeasureUnits, and each is kept in its own field matching the presenter's parameters.
   */
  private final Provider<Preference<WorkoutPlan>> preferenceChosenPlanProvider;

  private final Provider<Preference<MeasureUnits>> preferenceMeasureUnitsProvider;

  public RunningPlanPresenter_Factory(
      Provider<GetPlanProgressUseCase> getPlanProgressUseCaseProvider,
      Provider<RunningPlanViewModelFactory> viewModelFactoryProvider,
      Provider<ScheduleManager> scheduleManagerProvider,
      Provider<WorkoutRecordRepository> workoutRecordRepositoryProvider,
      Provider<WorkoutRepository> workoutRepositoryProvider,
      Provider<Preference<WorkoutPlan>> preferenceChosenPlanProvider,
      Provider<Preference<MeasureUnits>> preferenceMeasureUnitsProvider) {
    this.getPlanProgressUseCaseProvider = getPlanProgressUseCaseProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.scheduleManagerProvider = scheduleManagerProvider;
    this.workoutRecordRepositoryProvider = workoutRecordRepositoryProvider;
    this.workoutRepositoryProvider = workoutRepositoryProvider;
    this.preferenceChosenPlanProvider = preferenceChosenPlanProvider;
    this.preferenceMeasureUnitsProvider = preferenceMeasureUnitsProvider;
  }

  @Override
  public RunningPlanPresenter get() {
    // A new presenter is returned on every call; no instance is cached here, so callers that want
    // one shared presenter must keep it themselves.
    return newRunningPlanPresenter(getPlanProgressUseCaseProvider.get(), viewModelFactoryProvider.get(), scheduleManagerProvider.get(), workoutRecordRepositoryProvider.get(), workoutRepositoryProvider.get(), preferenceChosenPlanProvider.get(), preferenceMeasureUnitsProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it resolves no provider, so it is cheap to
   * call while the graph is being wired.
   */
  public static RunningPlanPresenter_Factory create(
      Provider<GetPlanProgressUseCase> getPlanProgressUseCaseProvider,
      Provider<RunningPlanViewModelFactory> viewModelFactoryProvider,
      Provider<ScheduleManager> scheduleManagerProvider,
      Provider<WorkoutRecordRepository> workoutRecordRepositoryProvider,
      Provider<WorkoutRepository> workoutRepositoryProvider,
      Provider<Preference<WorkoutPlan>> preferenceChosenPlanProvider,
      Provider<Preference<MeasureUnits>> preferenceMeasureUnitsProvider) {
    return new RunningPlanPresenter_Factory(getPlanProgressUseCaseProvider, viewModelFactoryProvider, scheduleManagerProvider, workoutRecordRepositoryProvider, workoutRepositoryProvider, preferenceChosenPlanProvider, preferenceMeasureUnitsProvider);
  }

  /**
   * Lets code that already holds the seven dependencies build a presenter without providers; the
   * parameter order mirrors the RunningPlanPresenter constructor and must stay in step with it.
   */
  public static RunningPlanPresenter newRunningPlanPresenter(GetPlanProgressUseCase getPlanProgressUseCase,
      RunningPlanViewModelFactory viewModelFactory, ScheduleManager scheduleManager,
      WorkoutRecordRepository workoutRecordRepository, WorkoutRepository workoutRepository,
      Preference<WorkoutPlan> preferenceChosenPlan,
      Preference<MeasureUnits> preferenceMeasureUnits) {
    return new RunningPlanPresenter(getPlanProgressUseCase, viewModelFactory, scheduleManager, workoutRecordRepository, workoutRepository, preferenceChosenPlan, preferenceMeasureUnits);
  }
}
