/*
 * Registers CongratulationsFragment with dagger.android. The bound Builder lands in the
 * class-keyed map of AndroidInjector factories, so an injection request for a
 * CongratulationsFragment builds a CongratulationsFragmentSubcomponent for that instance and
 * injects it.
 */
package com.dorrovel.feature.onboarding.dagger;

import com.dorrovel.feature.onboarding.congratulations.CongratulationsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributeCongratulationsFragment.CongratulationsFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeCongratulationsFragment {
  private FragmentsModule_ContributeCongratulationsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CongratulationsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CongratulationsFragmentSubcomponent.Builder builder);

  /**
   * Lists no modules, so it resolves the fragment's dependencies from its parent component's
   * bindings.
   */
  @Subcomponent
  public interface CongratulationsFragmentSubcomponent extends AndroidInjector<CongratulationsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CongratulationsFragment> {}
  }
}
