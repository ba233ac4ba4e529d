/*
 * Builds CountdownPresenter objects from three dependencies: a workout-service connection use
 * case, a workout-plan use case and analytics. get() draws one value from each stored Provider and
 * passes them, in a fixed order, to newCountdownPresenter, which calls the constructor. create is
 * the static way to obtain the factory.
 */
package com.dorrovel.feature.main.countdown;

import com.dorrovel.common.analytics.core.Analytics;
import com.dorrovel.common.usecase.WorkoutPlanUseCase;
import com.dorrovel.feature.main.workout.service.WorkoutServiceConnectionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountdownPresenter_Factory implements Factory<CountdownPresenter> {
  private final Provider<WorkoutServiceConnectionUseCase> workoutServiceConnectionUseCaseProvider;

  private final Provider<WorkoutPlanUseCase> workoutPlanUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  public CountdownPresenter_Factory(
      Provider<WorkoutServiceConnectionUseCase> workoutServiceConnectionUseCaseProvider,
      Provider<WorkoutPlanUseCase> workoutPlanUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    this.workoutServiceConnectionUseCaseProvider = workoutServiceConnectionUseCaseProvider;
    this.workoutPlanUseCaseProvider = workoutPlanUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CountdownPresenter get() {
    // Each call asks all three Providers again and constructs a new presenter, so nothing is
    // cached in this class. Two get() calls give two distinct presenter objects.
    return newCountdownPresenter(workoutServiceConnectionUseCaseProvider.get(), workoutPlanUseCaseProvider.get(), analyticsProvider.get());
  }

  public static CountdownPresenter_Factory create(
      Provider<WorkoutServiceConnectionUseCase> workoutServiceConnectionUseCaseProvider,
      Provider<WorkoutPlanUseCase> workoutPlanUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    return new CountdownPresenter_Factory(workoutServiceConnectionUseCaseProvider, workoutPlanUseCaseProvider, analyticsProvider);
  }

  /**
   * Builds a presenter from ready-made values without going through the Providers. The argument
   * order must match CountdownPresenter's constructor.
   */
  public static CountdownPresenter newCountdownPresenter(
      WorkoutServiceConnectionUseCase workoutServiceConnectionUseCase,
      WorkoutPlanUseCase workoutPlanUseCase, Analytics analytics) {
    return new CountdownPresenter(workoutServiceConnectionUseCase, workoutPlanUseCase, analytics);
  }
}
