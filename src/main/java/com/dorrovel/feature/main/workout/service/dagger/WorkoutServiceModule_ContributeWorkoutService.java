/*
 * Registers WorkoutService with Dagger's Android injection. The module declares a subcomponent
 * that installs WorkoutModule, and binds that subcomponent's builder into a map keyed by the
 * WorkoutService class.
 */
package com.dorrovel.feature.main.workout.service.dagger;

import com.dorrovel.feature.main.workout.service.WorkoutService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = WorkoutServiceModule_ContributeWorkoutService.WorkoutServiceSubcomponent.class)
public abstract class WorkoutServiceModule_ContributeWorkoutService {
  private WorkoutServiceModule_ContributeWorkoutService() {}

  /**
   * This map entry is looked up by the WorkoutService class key to find the builder for the
   * service's subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(WorkoutService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WorkoutServiceSubcomponent.Builder builder);

  @Subcomponent(
      modules = WorkoutModule.class
  )
  public interface WorkoutServiceSubcomponent extends AndroidInjector<WorkoutService> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WorkoutService> {
    }
  }
}
