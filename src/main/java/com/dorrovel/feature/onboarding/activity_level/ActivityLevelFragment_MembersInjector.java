/*
 * Fills the four injected fields of an ActivityLevelFragment. injectMembers takes one value from
 * each held provider and writes it into the fragment. The State observable goes through
 * OnboardingStateFragment_MembersInjector.injectStateChangedObservable, while the view model
 * factory, onboarding use case and analytics go through the static setters below. Each setter can
 * also be called alone to set one field.
 */
package com.dorrovel.feature.onboarding.activity_level;

import com.dorrovel.common.analytics.core.Analytics;
import com.dorrovel.feature.onboarding.OnboardingUseCase;
import com.dorrovel.feature.onboarding.State;
import com.dorrovel.feature.onboarding.wizard.OnboardingStateFragment_MembersInjector;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class ActivityLevelFragment_MembersInjector implements MembersInjector<ActivityLevelFragment> {
  private final Provider<Observable<State>> stateChangedObservableProvider;

  private final Provider<ActivityLevelFragment.ActivityLevelItemViewModelFactory> viewModelFactoryProvider;

  private final Provider<OnboardingUseCase> onboardingUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  public ActivityLevelFragment_MembersInjector(
      Provider<Observable<State>> stateChangedObservableProvider,
      Provider<ActivityLevelFragment.ActivityLevelItemViewModelFactory> viewModelFactoryProvider,
      Provider<OnboardingUseCase> onboardingUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    this.stateChangedObservableProvider = stateChangedObservableProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.onboardingUseCaseProvider = onboardingUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ActivityLevelFragment> create(
      Provider<Observable<State>> stateChangedObservableProvider,
      Provider<ActivityLevelFragment.ActivityLevelItemViewModelFactory> viewModelFactoryProvider,
      Provider<OnboardingUseCase> onboardingUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    return new ActivityLevelFragment_MembersInjector(
        stateChangedObservableProvider, viewModelFactoryProvider, onboardingUseCaseProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ActivityLevelFragment instance) {
    // Each provider's get() runs once per injection in this fixed order, so a provider that
    // creates new objects gives every injected fragment its own value.
    OnboardingStateFragment_MembersInjector.injectStateChangedObservable(instance, stateChangedObservableProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectOnboardingUseCase(instance, onboardingUseCaseProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectViewModelFactory(ActivityLevelFragment instance,
      ActivityLevelFragment.ActivityLevelItemViewModelFactory viewModelFactory) {
    // Plain field assignment with no null check; viewModelFactory must be at least package-visible
    // in ActivityLevelFragment for this to compile.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectOnboardingUseCase(ActivityLevelFragment instance,
      OnboardingUseCase onboardingUseCase) {
    // Same direct write as above; a null from the provider ends up in the field unchanged.
    instance.onboardingUseCase = onboardingUseCase;
  }

  public static void injectAnalytics(ActivityLevelFragment instance, Analytics analytics) {
    // Overwrites any analytics value the fragment already holds.
    instance.analytics = analytics;
  }
}
