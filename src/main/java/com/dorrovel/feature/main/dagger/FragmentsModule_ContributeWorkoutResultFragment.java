/*
 * Registers an injector for WorkoutResultFragment. Its subcomponent Builder is bound into the
 * injector-factory map under WorkoutResultFragment.class, so the dispatching injector can build
 * that fragment's graph.
 */
package com.dorrovel.feature.main.dagger;

import com.dorrovel.feature.main.workout_result.WorkoutResultFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentsModule_ContributeWorkoutResultFragment.WorkoutResultFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeWorkoutResultFragment {
  private FragmentsModule_ContributeWorkoutResultFragment() {}

  @Binds
  @IntoMap
  @ClassKey(WorkoutResultFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WorkoutResultFragmentSubcomponent.Builder builder);

  /**
   * Declares no modules, so the fragment can receive only bindings from enclosing components and
   * its own seeded instance.
   */
  @Subcomponent
  public interface WorkoutResultFragmentSubcomponent extends AndroidInjector<WorkoutResultFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WorkoutResultFragment> {
    }
  }
}
