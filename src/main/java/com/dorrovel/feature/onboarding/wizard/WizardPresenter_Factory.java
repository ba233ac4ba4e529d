/*
 * Creates WizardPresenter objects for Dagger, and each one is given the OnboardingUseCase that the
 * stored provider returns at that call.
 */
package com.dorrovel.feature.onboarding.wizard;

import com.dorrovel.feature.onboarding.OnboardingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WizardPresenter_Factory implements Factory<WizardPresenter> {
  private final Provider<OnboardingUseCase> onboardingUseCaseProvider;

  public WizardPresenter_Factory(Provider<OnboardingUseCase> onboardingUseCaseProvider) {
    this.onboardingUseCaseProvider = onboardingUseCaseProvider;
  }

  @Override
  public WizardPresenter get() {
    // The use case is fetched on every get(), so whether presenters share one OnboardingUseCase
    // depends on how that provider is scoped.
    return new WizardPresenter(onboardingUseCaseProvider.get());
  }

  public static WizardPresenter_Factory create(
      Provider<OnboardingUseCase> onboardingUseCaseProvider) {
    return new WizardPresenter_Factory(onboardingUseCaseProvider);
  }

  /** Proxies {@link WizardPresenter#WizardPresenter(OnboardingUseCase)}. */
  public static WizardPresenter newWizardPresenter(OnboardingUseCase onboardingUseCase) {
    // Static path for building a presenter from an existing use case without going through the
    // provider.
    return new WizardPresenter(onboardingUseCase);
  }
}
