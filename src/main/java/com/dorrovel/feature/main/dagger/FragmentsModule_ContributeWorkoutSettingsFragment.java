/*
 * Registers an injector for WorkoutSettingsFragment. Its subcomponent Builder is bound into the
 * injector-factory map under WorkoutSettingsFragment.class, and the dispatching injector looks it
 * up by that key.
 */
package com.dorrovel.feature.main.dagger;

import com.dorrovel.feature.main.workout.settings.WorkoutSettingsFragment;
import com.dorrovel.feature.main.workout.settings.WorkoutSettingsModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentsModule_ContributeWorkoutSettingsFragment.WorkoutSettingsFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeWorkoutSettingsFragment {
  private FragmentsModule_ContributeWorkoutSettingsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(WorkoutSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WorkoutSettingsFragmentSubcomponent.Builder builder);

  /**
   * WorkoutSettingsModule comes from the workout settings package. Its bindings are visible only
   * inside this fragment's subcomponent, added to the inherited bindings and the seeded fragment
   * instance.
   */
  @Subcomponent(
      modules = WorkoutSettingsModule.class
  )
  public interface WorkoutSettingsFragmentSubcomponent extends AndroidInjector<WorkoutSettingsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WorkoutSettingsFragment> {
    }
  }
}
