/*
 * Builds WorkoutResultPresenter objects from seven dependencies: a workout record repository, date
 * and distance utilities, a workout plan use case, Analytics, a view-model factory and a
 * MeasureUnits preference. get() resolves every provider and calls the constructor.
 * newWorkoutResultPresenter does the same with values already in hand. Both paths pass arguments
 * in the order of WorkoutResultPresenter's constructor and must keep that order if it changes.
 */
package com.dorrovel.feature.main.workout_result;

import com.dorrovel.common.analytics.core.Analytics;
import com.dorrovel.common.settings.MeasureUnits;
import com.dorrovel.common.settings.Preference;
import com.dorrovel.common.usecase.WorkoutPlanUseCase;
import com.dorrovel.common.util.DateUtil;
import com.dorrovel.common.util.DistanceUtil;
import com.dorrovel.model.db.WorkoutRecordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkoutResultPresenter_Factory implements Factory<WorkoutResultPresenter> {
  private final Provider<WorkoutRecordRepository> workoutRecordRepositoryProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<WorkoutPlanUseCase> workoutPlanUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<DistanceUtil> distanceUtilProvider;

  private final Provider<WorkoutResultViewModelFactory> viewModelFactoryProvider;

  private final Provider<Preference<MeasureUnits>> preferenceMeasureUnitsProvider;

  /**
   * The constructor only stores the providers, so building this factory resolves no dependency;
   * all resolution waits until get().
   */
  public WorkoutResultPresenter_Factory(
      Provider<WorkoutRecordRepository> workoutRecordRepositoryProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<WorkoutPlanUseCase> workoutPlanUseCaseProvider,
      Provider<Analytics> analyticsProvider, Provider<DistanceUtil> distanceUtilProvider,
      Provider<WorkoutResultViewModelFactory> viewModelFactoryProvider,
      Provider<Preference<MeasureUnits>> preferenceMeasureUnitsProvider) {
    this.workoutRecordRepositoryProvider = workoutRecordRepositoryProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.workoutPlanUseCaseProvider = workoutPlanUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.distanceUtilProvider = distanceUtilProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferenceMeasureUnitsProvider = preferenceMeasureUnitsProvider;
  }

  @Override
  public WorkoutResultPresenter get() {
    // Each call resolves all seven providers and builds a new presenter, with nothing cached here,
    // so a caller holding this as a Provider gets a separate presenter on every get().
    return new WorkoutResultPresenter(workoutRecordRepositoryProvider.get(), dateUtilProvider.get(), workoutPlanUseCaseProvider.get(), analyticsProvider.get(), distanceUtilProvider.get(), viewModelFactoryProvider.get(), preferenceMeasureUnitsProvider.get());
  }

  public static WorkoutResultPresenter_Factory create(
      Provider<WorkoutRecordRepository> workoutRecordRepositoryProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<WorkoutPlanUseCase> workoutPlanUseCaseProvider,
      Provider<Analytics> analyticsProvider, Provider<DistanceUtil> distanceUtilProvider,
      Provider<WorkoutResultViewModelFactory> viewModelFactoryProvider,
      Provider<Preference<MeasureUnits>> preferenceMeasureUnitsProvider) {
    return new WorkoutResultPresenter_Factory(workoutRecordRepositoryProvider, dateUtilProvider, workoutPlanUseCaseProvider, analyticsProvider, distanceUtilProvider, viewModelFactoryProvider, preferenceMeasureUnitsProvider);
  }

  /**
   * A direct construction path that bypasses the providers; its argument order matches the one
   * get() uses.
   */
  public static WorkoutResultPresenter newWorkoutResultPresenter(
      WorkoutRecordRepository workoutRecordRepository, DateUtil dateUtil,
      WorkoutPlanUseCase workoutPlanUseCase, Analytics analytics, DistanceUtil distanceUtil,
      WorkoutResultViewModelFactory viewModelFactory,
      Preference<MeasureUnits> preferenceMeasureUnits) {
    return new WorkoutResultPresenter(workoutRecordRepository, dateUtil, workoutPlanUseCase, analytics, distanceUtil, viewModelFactory, preferenceMeasureUnits);
  }
}
