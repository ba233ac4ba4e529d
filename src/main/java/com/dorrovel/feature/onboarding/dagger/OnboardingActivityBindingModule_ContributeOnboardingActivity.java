/*
 * Registers OnboardingActivity with dagger.android. Its subcomponent Builder is bound into the
 * AndroidInjector factory map under OnboardingActivity.class, and the subcomponent installs
 * OnboardingActivityModule and FragmentsModule.
 */
package com.dorrovel.feature.onboarding.dagger;

import com.dorrovel.feature.onboarding.OnboardingActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = OnboardingActivityBindingModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent.class)
public abstract class OnboardingActivityBindingModule_ContributeOnboardingActivity {
  private OnboardingActivityBindingModule_ContributeOnboardingActivity() {}

  @Binds
  @IntoMap
  @ClassKey(OnboardingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OnboardingActivitySubcomponent.Builder builder);

  /**
   * Because FragmentsModule is installed here, whatever it declares is resolved within the
   * activity's subcomponent rather than the parent component.
   */
  @Subcomponent(
      modules = {
          OnboardingActivityModule.class,
          FragmentsModule.class
      }
  )
  public interface OnboardingActivitySubcomponent extends AndroidInjector<OnboardingActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OnboardingActivity> {}
  }
}
