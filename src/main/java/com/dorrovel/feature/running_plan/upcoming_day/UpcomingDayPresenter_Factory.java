/*
 * Builds UpcomingDayPresenter instances for Dagger from five providers: the workout plan, a day
 * number, two repositories and a view-model factory. get() resolves each provider once, in
 * constructor order, and hands the values to newUpcomingDayPresenter. The plan and the day number
 * come from providers just like the services, so they must be bound in whatever component builds
 * this factory.
 */
package com.dorrovel.feature.running_plan.upcoming_day;

import com.dorrovel.model.db.WorkoutRecordRepository;
import com.dorrovel.model.workout.WorkoutRepository;
import com.dorrovel.model.workout.data.WorkoutPlan;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpcomingDayPresenter_Factory implements Factory<UpcomingDayPresenter> {
  private final Provider<WorkoutPlan> workoutPlanProvider;

  /**
   * Typed as Integer because Provider needs a reference type; the value is unboxed to int when
   * get() passes it to newUpcomingDayPresenter.
   */
  private final Provider<Integer> workoutDayByProgramProvider;

  private final Provider<WorkoutRepository> workoutRepositoryProvider;

  private final Provider<UpcomingDayViewModelFactory> viewModelFactoryProvider;

  private final Provider<WorkoutRecordRepository> workoutRecordRepositoryProvider;

  public UpcomingDayPresenter_Factory(Provider<WorkoutPlan> workoutPlanProvider,
      Provider<Integer> workoutDayByProgramProvider,
      Provider<WorkoutRepository> workoutRepositoryProvider,
      Provider<UpcomingDayViewModelFactory> viewModelFactoryProvider,
      Provider<WorkoutRecordRepository> workoutRecordRepositoryProvider) {
    this.workoutPlanProvider = workoutPlanProvider;
    this.workoutDayByProgramProvider = workoutDayByProgramProvider;
    this.workoutRepositoryProvider = workoutRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.workoutRecordRepositoryProvider = workoutRecordRepositoryProvider;
  }

  @Override
  public UpcomingDayPresenter get() {
    // If workoutDayByProgramProvider returns null, unboxing into the int parameter throws
    // NullPointerException before the presenter is built; a provider yielding 3, for example,
    // reaches the presenter as the int 3.
    return newUpcomingDayPresenter(workoutPlanProvider.get(), workoutDayByProgramProvider.get(), workoutRepositoryProvider.get(), viewModelFactoryProvider.get(), workoutRecordRepositoryProvider.get());
  }

  public static UpcomingDayPresenter_Factory create(Provider<WorkoutPlan> workoutPlanProvider,
      Provider<Integer> workoutDayByProgramProvider,
      Provider<WorkoutRepository> workoutRepositoryProvider,
      Provider<UpcomingDayViewModelFactory> viewModelFactoryProvider,
      Provider<WorkoutRecordRepository> workoutRecordRepositoryProvider) {
    return new UpcomingDayPresenter_Factory(workoutPlanProvider, workoutDayByProgramProvider, workoutRepositoryProvider, viewModelFactoryProvider, workoutRecordRepositoryProvider);
  }

  /**
   * Takes the day as a primitive int, so direct callers cannot pass null here.
   */
  public static UpcomingDayPresenter newUpcomingDayPresenter(WorkoutPlan workoutPlan, int workoutDayByProgram,
      WorkoutRepository workoutRepository, UpcomingDayViewModelFactory viewModelFactory,
      WorkoutRecordRepository workoutRecordRepository) {
    return new UpcomingDayPresenter(workoutPlan, workoutDayByProgram, workoutRepository, viewModelFactory, workoutRecordRepository);
  }
}
