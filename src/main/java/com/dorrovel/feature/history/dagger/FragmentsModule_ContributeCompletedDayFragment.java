/*
 * Registers an injector for CompletedDayFragment with dagger.android by binding its subcomponent
 * Builder into a map keyed by CompletedDayFragment.class. When that fragment asks to be injected,
 * the dispatcher looks up the class, builds the subcomponent with CompletedDayFragmentModule and
 * injects it. The fragment and its module both live in the running_plan package.
 */
package com.dorrovel.feature.history.dagger;

import com.dorrovel.feature.running_plan.completed_day.CompletedDayFragment;
import com.dorrovel.feature.running_plan.dagger.CompletedDayFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = FragmentsModule_ContributeCompletedDayFragment.CompletedDayFragmentSubcomponent.class
)
public abstract class FragmentsModule_ContributeCompletedDayFragment {
  private FragmentsModule_ContributeCompletedDayFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CompletedDayFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CompletedDayFragmentSubcomponent.Builder builder);

  /**
   * CompletedDayFragmentModule adds bindings visible only to this fragment's subcomponent;
   * anything it does not supply must come from the enclosing component.
   */
  @Subcomponent(
    modules = CompletedDayFragmentModule.class
  )
  public interface CompletedDayFragmentSubcomponent extends AndroidInjector<CompletedDayFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CompletedDayFragment> {}
  }
}
