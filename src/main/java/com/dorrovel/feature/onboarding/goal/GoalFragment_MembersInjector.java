/*
 * Fills the injectable fields of a GoalFragment from three Dagger providers. The constructor and
 * create only store the providers, and nothing is resolved until injectMembers runs. That method
 * calls get() on each provider in turn and writes the results into the fragment. The state stream
 * is written first, through the helper shared with OnboardingStateFragment's injector, and then
 * the use case and the view model factory are written. The static inject methods each write a
 * single field, so other code can reuse them.
 */
package com.dorrovel.feature.onboarding.goal;

import com.dorrovel.feature.onboarding.OnboardingUseCase;
import com.dorrovel.feature.onboarding.State;
import com.dorrovel.feature.onboarding.wizard.OnboardingStateFragment_MembersInjector;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class GoalFragment_MembersInjector implements MembersInjector<GoalFragment> {
  private final Provider<Observable<State>> stateChangedObservableProvider;

  private final Provider<OnboardingUseCase> onboardingUseCaseProvider;

  private final Provider<GoalFragment.ViewModelFactory> viewModelFactoryProvider;

  public GoalFragment_MembersInjector(
      Provider<Observable<State>> stateChangedObservableProvider,
      Provider<OnboardingUseCase> onboardingUseCaseProvider,
      Provider<GoalFragment.ViewModelFactory> viewModelFactoryProvider) {
    this.stateChangedObservableProvider = stateChangedObservableProvider;
    this.onboardingUseCaseProvider = onboardingUseCaseProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GoalFragment> create(
      Provider<Observable<State>> stateChangedObservableProvider,
      Provider<OnboardingUseCase> onboardingUseCaseProvider,
      Provider<GoalFragment.ViewModelFactory> viewModelFactoryProvider) {
    return new GoalFragment_MembersInjector(
        stateChangedObservableProvider, onboardingUseCaseProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GoalFragment instance) {
    // The state stream goes through OnboardingStateFragment's injector, so this fragment receives
    // it through the same assignment used for any onboarding state fragment.
    OnboardingStateFragment_MembersInjector.injectStateChangedObservable(
        instance, stateChangedObservableProvider.get());
    injectOnboardingUseCase(instance, onboardingUseCaseProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectOnboardingUseCase(
      GoalFragment instance, OnboardingUseCase onboardingUseCase) {
    // Assigns the field directly with no null check, so the field must be visible from this
    // package.
    instance.onboardingUseCase = onboardingUseCase;
  }

  public static void injectViewModelFactory(
      GoalFragment instance, GoalFragment.ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
