/*
 * Creates PlanFinishedPresenter objects from a WorkoutPlan and a PlanFinishedViewModelFactory,
 * both taken from providers.
 */
package com.dorrovel.feature.main.plan_finished;

import com.dorrovel.model.workout.data.WorkoutPlan;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlanFinishedPresenter_Factory implements Factory<PlanFinishedPresenter> {
  private final Provider<WorkoutPlan> finishedWorkoutPlanProvider;

  private final Provider<PlanFinishedViewModelFactory> viewModelFactoryProvider;

  public PlanFinishedPresenter_Factory(
      Provider<WorkoutPlan> finishedWorkoutPlanProvider,
      Provider<PlanFinishedViewModelFactory> viewModelFactoryProvider) {
    this.finishedWorkoutPlanProvider = finishedWorkoutPlanProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public PlanFinishedPresenter get() {
    // Both providers are queried on each get() call, so each presenter receives the plan the plan
    // provider returns at that moment.
    return new PlanFinishedPresenter(
        finishedWorkoutPlanProvider.get(), viewModelFactoryProvider.get());
  }

  public static PlanFinishedPresenter_Factory create(
      Provider<WorkoutPlan> finishedWorkoutPlanProvider,
      Provider<PlanFinishedViewModelFactory> viewModelFactoryProvider) {
    return new PlanFinishedPresenter_Factory(
        finishedWorkoutPlanProvider, viewModelFactoryProvider);
  }

  /**
   * Constructs the presenter directly from a plan and a view-model factory the caller already
   * holds.
   */
  public static PlanFinishedPresenter newPlanFinishedPresenter(
      WorkoutPlan finishedWorkoutPlan, PlanFinishedViewModelFactory viewModelFactory) {
    return new PlanFinishedPresenter(finishedWorkoutPlan, viewModelFactory);
  }
}
