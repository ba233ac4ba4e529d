/*
 * Registers ActivityLevelFragment with dagger.android. The subcomponent Builder is bound into the
 * AndroidInjector factory map under ActivityLevelFragment.class, so injecting an
 * ActivityLevelFragment builds an ActivityLevelFragmentSubcomponent around that instance.
 */
package com.dorrovel.feature.onboarding.dagger;

import com.dorrovel.feature.onboarding.activity_level.ActivityLevelFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = WizardPagesModule_ContributeActivityLevelFragment.ActivityLevelFragmentSubcomponent.class)
public abstract class WizardPagesModule_ContributeActivityLevelFragment {
  private WizardPagesModule_ContributeActivityLevelFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ActivityLevelFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivityLevelFragmentSubcomponent.Builder builder);

  /**
   * Installs no modules, so the fragment's Analytics, OnboardingUseCase and other dependencies
   * come from whichever parent component includes this module.
   */
  @Subcomponent
  public interface ActivityLevelFragmentSubcomponent extends AndroidInjector<ActivityLevelFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ActivityLevelFragment> {}
  }
}
