/*
 * Adds OnboardingVideoFragment to dagger.android's class-keyed map of injector factories. The
 * @Binds method exposes the subcomponent Builder as an AndroidInjector.Factory, and that Builder
 * creates an OnboardingVideoFragmentSubcomponent for each fragment instance passed to it.
 */
package com.dorrovel.feature.onboarding.dagger;

import com.dorrovel.feature.onboarding.video.OnboardingVideoFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributeVideoFragment.OnboardingVideoFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeVideoFragment {
  private FragmentsModule_ContributeVideoFragment() {}

  /**
   * Has no body and is never called; Dagger reads only its annotations and parameter type.
   */
  @Binds
  @IntoMap
  @ClassKey(OnboardingVideoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OnboardingVideoFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface OnboardingVideoFragmentSubcomponent extends AndroidInjector<OnboardingVideoFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OnboardingVideoFragment> {}
  }
}
