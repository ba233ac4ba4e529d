/*
 * Maps the RunningPlanFragment class to a subcomponent builder in the class-keyed AndroidInjector
 * factory map. Injecting that fragment builds the subcomponent and seeds it with the fragment
 * instance.
 */
package com.dorrovel.feature.running_plan.dagger;

import com.dorrovel.feature.running_plan.running_plan.RunningPlanFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = {
      FragmentsModule_ContributeRunningDayFragment.RunningPlanFragmentSubcomponent.class
  }
)
public abstract class FragmentsModule_ContributeRunningDayFragment {
  private FragmentsModule_ContributeRunningDayFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RunningPlanFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RunningPlanFragmentSubcomponent.Builder builder);

  // The subcomponent lists no modules, so RunningPlanFragment sees only bindings inherited from
  // the enclosing component, unlike the completed, upcoming and schedule fragments, which each
  // install a per-fragment module.
  @Subcomponent
  public interface RunningPlanFragmentSubcomponent extends AndroidInjector<RunningPlanFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RunningPlanFragment> { }
  }
}
