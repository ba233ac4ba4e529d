/*
 * Registers an injector for WorkoutHistoryFragment by binding its subcomponent Builder into the
 * dagger.android map under WorkoutHistoryFragment.class. The dispatcher builds this subcomponent
 * when the fragment is injected, and WorkoutHistoryFragment_MembersInjector then sets its
 * presenter provider.
 */
package com.dorrovel.feature.history.dagger;

import com.dorrovel.feature.history.WorkoutHistoryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = FragmentsModule_ContributeWorkoutHistoryFragment.WorkoutHistoryFragmentSubcomponent.class
)
public abstract class FragmentsModule_ContributeWorkoutHistoryFragment {
  private FragmentsModule_ContributeWorkoutHistoryFragment() {}

  @Binds
  @IntoMap
  @ClassKey(WorkoutHistoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WorkoutHistoryFragmentSubcomponent.Builder builder);

  /**
   * The subcomponent declares no modules, so every binding it needs must come from the enclosing
   * component, including everything HistoryPresenter_Factory requires.
   */
  @Subcomponent
  public interface WorkoutHistoryFragmentSubcomponent extends AndroidInjector<WorkoutHistoryFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WorkoutHistoryFragment> {}
  }
}
