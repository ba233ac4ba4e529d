/*
 * Supplies HistoryPresenter instances to Dagger. It keeps four providers: the workout record
 * repository, the view model factory, analytics and the measure units preference. get() resolves
 * each provider in constructor order and builds a new presenter on every call. The static create
 * method wraps providers in a new factory, and newHistoryPresenter builds a presenter from values
 * that are already resolved.
 */
package com.dorrovel.feature.history;

import com.dorrovel.common.analytics.core.Analytics;
import com.dorrovel.common.settings.MeasureUnits;
import com.dorrovel.common.settings.Preference;
import com.dorrovel.model.db.WorkoutRecordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryPresenter_Factory implements Factory<HistoryPresenter> {
  private final Provider<WorkoutRecordRepository> workoutRecordRepositoryProvider;

  private final Provider<HistoryViewModelFactory> viewModelFactoryProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * The Preference type argument is what separates this binding from other preferences, such as
   * the WorkoutPlan and schedule ones used elsewhere.
   */
  private final Provider<Preference<MeasureUnits>> measureUnitsPreferenceProvider;

  /**
   * Only stores the providers; nothing is resolved here, so building the factory cannot fail
   * because a dependency is unavailable.
   */
  public HistoryPresenter_Factory(
      Provider<WorkoutRecordRepository> workoutRecordRepositoryProvider,
      Provider<HistoryViewModelFactory> viewModelFactoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Preference<MeasureUnits>> measureUnitsPreferenceProvider) {
    this.workoutRecordRepositoryProvider = workoutRecordRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.measureUnitsPreferenceProvider = measureUnitsPreferenceProvider;
  }

  @Override
  public HistoryPresenter get() {
    // A new HistoryPresenter is created on each call. WorkoutHistoryFragment receives this
    // provider itself, so each get() it makes through this factory yields a separate presenter.
    return new HistoryPresenter(workoutRecordRepositoryProvider.get(), viewModelFactoryProvider.get(), analyticsProvider.get(), measureUnitsPreferenceProvider.get());
  }

  public static HistoryPresenter_Factory create(
      Provider<WorkoutRecordRepository> workoutRecordRepositoryProvider,
      Provider<HistoryViewModelFactory> viewModelFactoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Preference<MeasureUnits>> measureUnitsPreferenceProvider) {
    return new HistoryPresenter_Factory(workoutRecordRepositoryProvider, viewModelFactoryProvider, analyticsProvider, measureUnitsPreferenceProvider);
  }

  /**
   * Lets callers build a presenter without providers; the arguments go straight to the constructor
   * in the same order get() uses.
   */
  public static HistoryPresenter newHistoryPresenter(
      WorkoutRecordRepository workoutRecordRepository, HistoryViewModelFactory viewModelFactory,
      Analytics analytics, Preference<MeasureUnits> measureUnitsPreference) {
    return new HistoryPresenter(workoutRecordRepository, viewModelFactory, analytics, measureUnitsPreference);
  }
}
