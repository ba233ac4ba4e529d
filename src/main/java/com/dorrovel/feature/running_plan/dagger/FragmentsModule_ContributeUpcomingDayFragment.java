/*
 * Adds UpcomingDayFragment to the class-keyed AndroidInjector factory map. Injecting that fragment
 * builds a subcomponent with UpcomingDayFragmentModule. That module's provider factories read a
 * WorkoutPlan and an int value from the fragment instance seeded into the subcomponent.
 */
package com.dorrovel.feature.running_plan.dagger;

import com.dorrovel.feature.running_plan.upcoming_day.UpcomingDayFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = {
      FragmentsModule_ContributeUpcomingDayFragment.UpcomingDayFragmentSubcomponent.class
  }
)
public abstract class FragmentsModule_ContributeUpcomingDayFragment {
  private FragmentsModule_ContributeUpcomingDayFragment() {}

  @Binds
  @IntoMap
  @ClassKey(UpcomingDayFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UpcomingDayFragmentSubcomponent.Builder builder);

  @Subcomponent(
    modules = UpcomingDayFragmentModule.class
  )
  public interface UpcomingDayFragmentSubcomponent extends AndroidInjector<UpcomingDayFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UpcomingDayFragment> { }
  }
}
