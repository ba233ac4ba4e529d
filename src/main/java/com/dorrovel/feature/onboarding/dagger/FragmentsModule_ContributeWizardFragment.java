/*
 * Registers WizardFragment with dagger.android under its class key and gives it a subcomponent
 * that installs WizardPagesModule and WizardModule. Each injected WizardFragment therefore gets
 * its own subcomponent carrying those two modules' bindings.
 */
package com.dorrovel.feature.onboarding.dagger;

import com.dorrovel.feature.onboarding.wizard.WizardFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributeWizardFragment.WizardFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeWizardFragment {
  private FragmentsModule_ContributeWizardFragment() {}

  @Binds
  @IntoMap
  @ClassKey(WizardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WizardFragmentSubcomponent.Builder builder);

  /**
   * Bindings from these two modules are visible only inside this subcomponent and any
   * subcomponents beneath it.
   */
  @Subcomponent(
      modules = {
          WizardPagesModule.class,
          WizardModule.class
      }
  )
  public interface WizardFragmentSubcomponent extends AndroidInjector<WizardFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WizardFragment> {}
  }
}
