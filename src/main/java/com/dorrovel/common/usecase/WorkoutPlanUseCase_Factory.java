/*
 * Creates WorkoutPlanUseCase instances from a WorkoutRepository, a source of ScheduleManager
 * objects and a Preference holding a WorkoutPlan. The repository and the preference are resolved
 * on each get call. The ScheduleManager is not resolved here: get hands the Provider itself to the
 * use case, which can then fetch a manager later, or more than once, instead of at construction.
 */
package com.dorrovel.common.usecase;

import com.dorrovel.common.settings.Preference;
import com.dorrovel.model.schedule.ScheduleManager;
import com.dorrovel.model.workout.WorkoutRepository;
import com.dorrovel.model.workout.data.WorkoutPlan;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkoutPlanUseCase_Factory implements Factory<WorkoutPlanUseCase> {
  private final Provider<WorkoutRepository> workoutRepositoryProvider;

  private final Provider<ScheduleManager> scheduleManagerProvider;

  private final Provider<Preference<WorkoutPlan>> workoutPlanPreferenceProvider;

  public WorkoutPlanUseCase_Factory(
      Provider<WorkoutRepository> workoutRepositoryProvider,
      Provider<ScheduleManager> scheduleManagerProvider,
      Provider<Preference<WorkoutPlan>> workoutPlanPreferenceProvider) {  
    this.workoutRepositoryProvider = workoutRepositoryProvider;
    this.scheduleManagerProvider = scheduleManagerProvider;
    this.workoutPlanPreferenceProvider = workoutPlanPreferenceProvider;
  }

  @Override
  public WorkoutPlanUseCase get() {  
    // scheduleManagerProvider is passed without calling get, so building the use case never
    // creates a ScheduleManager, and any failure in that provider shows up only when the use case
    // asks it.
    return new WorkoutPlanUseCase(workoutRepositoryProvider.get(), scheduleManagerProvider, workoutPlanPreferenceProvider.get());
  }

  public static WorkoutPlanUseCase_Factory create(
      Provider<WorkoutRepository> workoutRepositoryProvider,
      Provider<ScheduleManager> scheduleManagerProvider,
      Provider<Preference<WorkoutPlan>> workoutPlanPreferenceProvider) {  
    return new WorkoutPlanUseCase_Factory(workoutRepositoryProvider, scheduleManagerProvider, workoutPlanPreferenceProvider);
  }

  /**
   * Mirrors get, so callers must pass a Provider for the schedule manager rather than a
   * ScheduleManager instance.
   */
  public static WorkoutPlanUseCase newWorkoutPlanUseCase(WorkoutRepository workoutRepository, Provider<ScheduleManager> scheduleManager, Preference<WorkoutPlan> workoutPlanPreference) {  
    return new WorkoutPlanUseCase(workoutRepository, scheduleManager, workoutPlanPreference);
  }
}
