/*
 * Registers UserParamsFragment with dagger.android. Its subcomponent Builder becomes the
 * AndroidInjector.Factory stored under UserParamsFragment.class, so each injection of the fragment
 * builds a subcomponent for that instance.
 */
package com.dorrovel.feature.onboarding.dagger;

import com.dorrovel.feature.onboarding.user_params.UserParamsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = WizardPagesModule_ContributeUserParamsFragment.UserParamsFragmentSubcomponent.class)
public abstract class WizardPagesModule_ContributeUserParamsFragment {
  private WizardPagesModule_ContributeUserParamsFragment() {}

  /**
   * The Builder parameter is the only input; the bound type is widened to
   * AndroidInjector.Factory<?> so it fits the shared class-keyed map.
   */
  @Binds
  @IntoMap
  @ClassKey(UserParamsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UserParamsFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface UserParamsFragmentSubcomponent extends AndroidInjector<UserParamsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UserParamsFragment> {}
  }
}
