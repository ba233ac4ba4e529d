/*
 * Supplies the WizardRouter binding by handing the WizardFragment from the held provider to
 * WizardModule.provideWizardRouter. get() delegates to the static proxy, which can also be called
 * directly with a module and a fragment.
 */
package com.dorrovel.feature.onboarding.dagger;

import com.dorrovel.feature.onboarding.wizard.WizardFragment;
import com.dorrovel.feature.onboarding.wizard.WizardRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WizardModule_ProvideWizardRouterFactory implements Factory<WizardRouter> {
  private final WizardModule module;

  private final Provider<WizardFragment> fragmentProvider;

  public WizardModule_ProvideWizardRouterFactory(WizardModule module,
      Provider<WizardFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public WizardRouter get() {
    return proxyProvideWizardRouter(module, fragmentProvider.get());
  }

  public static WizardModule_ProvideWizardRouterFactory create(WizardModule module,
      Provider<WizardFragment> fragmentProvider) {
    return new WizardModule_ProvideWizardRouterFactory(module, fragmentProvider);
  }

  public static WizardRouter proxyProvideWizardRouter(WizardModule instance,
      WizardFragment fragment) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so no null router is ever injected.
    return Preconditions.checkNotNull(instance.provideWizardRouter(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
