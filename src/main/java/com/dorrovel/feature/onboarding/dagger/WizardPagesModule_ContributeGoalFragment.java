/*
 * Registers GoalFragment with dagger.android by binding its subcomponent Builder as the
 * AndroidInjector.Factory stored under GoalFragment.class in the multibound map.
 */
package com.dorrovel.feature.onboarding.dagger;

import com.dorrovel.feature.onboarding.goal.GoalFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = WizardPagesModule_ContributeGoalFragment.GoalFragmentSubcomponent.class)
public abstract class WizardPagesModule_ContributeGoalFragment {
  private WizardPagesModule_ContributeGoalFragment() {}

  @Binds
  @IntoMap
  @ClassKey(GoalFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GoalFragmentSubcomponent.Builder builder);

  /**
   * Has no modules of its own; it relies on bindings available from its parent component.
   */
  @Subcomponent
  public interface GoalFragmentSubcomponent extends AndroidInjector<GoalFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GoalFragment> {}
  }
}
