/*
 * Registers the injector factory for ScheduleFragment under its class key, so injecting that
 * fragment builds a subcomponent seeded with it. That subcomponent installs
 * ScheduleFragmentModule, which it takes from the main feature's dagger package rather than from
 * this package.
 */
package com.dorrovel.feature.running_plan.dagger;

import com.dorrovel.feature.main.dagger.ScheduleFragmentModule;
import com.dorrovel.feature.main.schedule.ScheduleFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = {
      FragmentsModule_ContributeScheduleFragment.ScheduleFragmentSubcomponent.class
  }
)
public abstract class FragmentsModule_ContributeScheduleFragment {
  private FragmentsModule_ContributeScheduleFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ScheduleFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ScheduleFragmentSubcomponent.Builder builder);

  @Subcomponent(
    modules = ScheduleFragmentModule.class
  )
  public interface ScheduleFragmentSubcomponent extends AndroidInjector<ScheduleFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ScheduleFragment> { }
  }
}
