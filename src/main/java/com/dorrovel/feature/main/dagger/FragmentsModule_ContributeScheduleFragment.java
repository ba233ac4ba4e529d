/*
 * Registers an injector for ScheduleFragment. Its subcomponent Builder is bound into the
 * injector-factory map under ScheduleFragment.class, so the dispatching injector can build that
 * fragment's graph.
 */
package com.dorrovel.feature.main.dagger;

import com.dorrovel.feature.main.schedule.ScheduleFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentsModule_ContributeScheduleFragment.ScheduleFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeScheduleFragment {
  private FragmentsModule_ContributeScheduleFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ScheduleFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ScheduleFragmentSubcomponent.Builder builder);

  /**
   * ScheduleFragmentModule's bindings are visible only inside this subcomponent. They are added to
   * the inherited bindings and to the seeded fragment instance.
   */
  @Subcomponent(
      modules = ScheduleFragmentModule.class
  )
  public interface ScheduleFragmentSubcomponent extends AndroidInjector<ScheduleFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ScheduleFragment> {
    }
  }
}
