/*
 * Registers a subcomponent for UpcomingRunningDayFragment and binds its builder into a map keyed
 * by that fragment class. A dispatching Android injector can then look up the matching injector
 * factory for that fragment.
 */
package com.dorrovel.feature.main.dagger;

import com.dorrovel.feature.main.day_dashboard.pages.upcoming_running_day.UpcomingRunningDayFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UpcomingRunningDayFragmentModule_ContributeUpcomingRunningDayFragment.UpcomingRunningDayFragmentSubcomponent.class)
public abstract class UpcomingRunningDayFragmentModule_ContributeUpcomingRunningDayFragment {
  /**
   * The private constructor stops instances; every binding here is either abstract or a nested
   * declaration.
   */
  private UpcomingRunningDayFragmentModule_ContributeUpcomingRunningDayFragment() {}

  @Binds
  @IntoMap
  @ClassKey(UpcomingRunningDayFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UpcomingRunningDayFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface UpcomingRunningDayFragmentSubcomponent extends AndroidInjector<UpcomingRunningDayFragment> {
    @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<UpcomingRunningDayFragment> {}
  }
}
