/*
 * Registers an injector for WorkoutFragment. Its subcomponent Builder is bound into the
 * injector-factory map under WorkoutFragment.class, and the dispatching injector looks it up
 * there.
 */
package com.dorrovel.feature.main.dagger;

import com.dorrovel.feature.main.workout.WorkoutFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentsModule_ContributeWorkoutFragment.WorkoutFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeWorkoutFragment {
  private FragmentsModule_ContributeWorkoutFragment() {}

  @Binds
  @IntoMap
  @ClassKey(WorkoutFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WorkoutFragmentSubcomponent.Builder builder);

  /**
   * WorkoutFragmentModule's bindings are added only inside this subcomponent, alongside the
   * inherited ones and the seeded fragment.
   */
  @Subcomponent(
      modules = WorkoutFragmentModule.class
  )
  public interface WorkoutFragmentSubcomponent extends AndroidInjector<WorkoutFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WorkoutFragment> {
    }
  }
}
