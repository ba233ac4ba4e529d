/*
 * Builds CompletedDayPresenter from seven dependencies: a workout record id, the record and
 * workout repositories, a view-model factory, the measure-unit preference, a distance helper and a
 * share use case. The constructor only stores providers. get() resolves all seven at call time and
 * forwards them by position, so the argument order here must match the presenter constructor.
 */
package com.dorrovel.feature.running_plan.completed_day;

import com.dorrovel.common.settings.MeasureUnits;
import com.dorrovel.common.settings.Preference;
import com.dorrovel.common.usecase.ShareUseCase;
import com.dorrovel.common.util.DistanceUtil;
import com.dorrovel.model.db.WorkoutRecordRepository;
import com.dorrovel.model.workout.WorkoutRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompletedDayPresenter_Factory implements Factory<CompletedDayPresenter> {
  /**
   * Boxed Long. The presenter constructor takes a primitive long, so the value is unboxed in
   * get(), and a null from this provider would throw NullPointerException there.
   */
  private final Provider<Long> workoutRecordIdProvider;

  private final Provider<WorkoutRecordRepository> workoutRecordsRepositoryProvider;

  private final Provider<WorkoutRepository> workoutRepositoryProvider;

  private final Provider<CompletedDayViewModelFactory> viewModelFactoryProvider;

  private final Provider<Preference<MeasureUnits>> measureUnitsPreferenceProvider;

  private final Provider<DistanceUtil> distanceUtilProvider;

  private final Provider<ShareUseCase> shareUseCaseProvider;

  public CompletedDayPresenter_Factory(Provider<Long> workoutRecordIdProvider,
      Provider<WorkoutRecordRepository> workoutRecordsRepositoryProvider,
      Provider<WorkoutRepository> workoutRepositoryProvider,
      Provider<CompletedDayViewModelFactory> viewModelFactoryProvider,
      Provider<Preference<MeasureUnits>> measureUnitsPreferenceProvider,
      Provider<DistanceUtil> distanceUtilProvider,
      Provider<ShareUseCase> shareUseCaseProvider) {
    this.workoutRecordIdProvider = workoutRecordIdProvider;
    this.workoutRecordsRepositoryProvider = workoutRecordsRepositoryProvider;
    this.workoutRepositoryProvider = workoutRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.measureUnitsPreferenceProvider = measureUnitsPreferenceProvider;
    this.distanceUtilProvider = distanceUtilProvider;
    this.shareUseCaseProvider = shareUseCaseProvider;
  }

  @Override
  public CompletedDayPresenter get() {
    // Nothing is cached here, so every get() yields a new presenter built from whatever each
    // provider returns at that moment, unless a scope wraps this factory.
    return new CompletedDayPresenter(workoutRecordIdProvider.get(), workoutRecordsRepositoryProvider.get(), workoutRepositoryProvider.get(), viewModelFactoryProvider.get(), measureUnitsPreferenceProvider.get(), distanceUtilProvider.get(), shareUseCaseProvider.get());
  }

  public static CompletedDayPresenter_Factory create(Provider<Long> workoutRecordIdProvider,
      Provider<WorkoutRecordRepository> workoutRecordsRepositoryProvider,
      Provider<WorkoutRepository> workoutRepositoryProvider,
      Provider<CompletedDayViewModelFactory> viewModelFactoryProvider,
      Provider<Preference<MeasureUnits>> measureUnitsPreferenceProvider,
      Provider<DistanceUtil> distanceUtilProvider,
      Provider<ShareUseCase> shareUseCaseProvider) {
    return new CompletedDayPresenter_Factory(workoutRecordIdProvider, workoutRecordsRepositoryProvider, workoutRepositoryProvider, viewModelFactoryProvider, measureUnitsPreferenceProvider, distanceUtilProvider, shareUseCaseProvider);
  }

  /**
   * Static path for callers that already hold resolved values. It skips the providers entirely and
   * takes the id as a primitive long, so no unboxing happens.
   */
  public static CompletedDayPresenter newCompletedDayPresenter(long workoutRecordId,
      WorkoutRecordRepository workoutRecordsRepository, WorkoutRepository workoutRepository,
      CompletedDayViewModelFactory viewModelFactory,
      Preference<MeasureUnits> measureUnitsPreference, DistanceUtil distanceUtil,
      ShareUseCase shareUseCase) {
    return new CompletedDayPresenter(workoutRecordId, workoutRecordsRepository, workoutRepository, viewModelFactory, measureUnitsPreference, distanceUtil, shareUseCase);
  }
}
