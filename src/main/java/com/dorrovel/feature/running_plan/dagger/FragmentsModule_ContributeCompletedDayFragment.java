/*
 * Puts a subcomponent builder for CompletedDayFragment into a class-keyed map of AndroidInjector
 * factories. Injecting a CompletedDayFragment looks up its class in that map and builds a
 * subcomponent that installs CompletedDayFragmentModule. The fragment instance given to the
 * builder is the one that module's providers receive.
 */
package com.dorrovel.feature.running_plan.dagger;

import com.dorrovel.feature.running_plan.completed_day.CompletedDayFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = {
      FragmentsModule_ContributeCompletedDayFragment.CompletedDayFragmentSubcomponent.class
  }
)
public abstract class FragmentsModule_ContributeCompletedDayFragment {
  private FragmentsModule_ContributeCompletedDayFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CompletedDayFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CompletedDayFragmentSubcomponent.Builder builder);

  @Subcomponent(
    modules = CompletedDayFragmentModule.class
  )
  public interface CompletedDayFragmentSubcomponent extends AndroidInjector<CompletedDayFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CompletedDayFragment> { }
  }
}
