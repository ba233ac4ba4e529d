/*
 * Supplies OnboardingVideoPresenter objects to Dagger, and each one is built around a Boolean
 * Preference obtained from the stored provider.
 */
package com.dorrovel.feature.onboarding.video;

import com.dorrovel.common.settings.Preference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingVideoPresenter_Factory implements Factory<OnboardingVideoPresenter> {
  private final Provider<Preference<Boolean>> preferenceAcceptedTOCProvider;

  public OnboardingVideoPresenter_Factory(
      Provider<Preference<Boolean>> preferenceAcceptedTOCProvider) {
    this.preferenceAcceptedTOCProvider = preferenceAcceptedTOCProvider;
  }

  @Override
  public OnboardingVideoPresenter get() {
    // Every get() constructs a new presenter. Because the video fragment holds only a Provider,
    // each of its requests yields a separate presenter unless a scope wraps this factory.
    return new OnboardingVideoPresenter(preferenceAcceptedTOCProvider.get());
  }

  public static OnboardingVideoPresenter_Factory create(
      Provider<Preference<Boolean>> preferenceAcceptedTOCProvider) {
    return new OnboardingVideoPresenter_Factory(preferenceAcceptedTOCProvider);
  }

  /** Proxies {@link OnboardingVideoPresenter#OnboardingVideoPresenter(Preference)}. */
  public static OnboardingVideoPresenter newOnboardingVideoPresenter(
      Preference<Boolean> preferenceAcceptedTOC) {
    // Direct construction path for callers that already hold the Preference instance.
    return new OnboardingVideoPresenter(preferenceAcceptedTOC);
  }
}
