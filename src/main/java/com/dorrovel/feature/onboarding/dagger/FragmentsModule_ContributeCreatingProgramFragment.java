/*
 * Registers CreatingProgramFragment with dagger.android by placing its subcomponent Builder into
 * the AndroidInjector factory map under the CreatingProgramFragment class key. A lookup by that
 * class builds a fresh subcomponent for the fragment instance and injects its fields.
 */
package com.dorrovel.feature.onboarding.dagger;

import com.dorrovel.feature.onboarding.creating_program.CreatingProgramFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributeCreatingProgramFragment.CreatingProgramFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeCreatingProgramFragment {
  private FragmentsModule_ContributeCreatingProgramFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CreatingProgramFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreatingProgramFragmentSubcomponent.Builder builder);

  /**
   * Declares no modules, so the fragment can only receive bindings its parent component already
   * offers.
   */
  @Subcomponent
  public interface CreatingProgramFragmentSubcomponent extends AndroidInjector<CreatingProgramFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CreatingProgramFragment> {}
  }
}
