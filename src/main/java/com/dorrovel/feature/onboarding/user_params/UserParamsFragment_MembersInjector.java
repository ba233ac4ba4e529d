/*
 * Populates six fields of a UserParamsFragment from Dagger providers held by this injector. The
 * constructor and create only store the providers, and nothing is resolved until injectMembers
 * runs. That method calls get() on each provider in turn and writes each result into the fragment.
 * The state stream goes through OnboardingStateFragment's injector, which the other onboarding
 * steps shown here also use. The remaining five fields use the static helpers below, and each
 * helper assigns exactly one field.
 */
package com.dorrovel.feature.onboarding.user_params;

import com.dorrovel.common.analytics.core.Analytics;
import com.dorrovel.feature.onboarding.OnboardingUseCase;
import com.dorrovel.feature.onboarding.State;
import com.dorrovel.feature.onboarding.wizard.OnboardingStateFragment_MembersInjector;
import com.dorrovel.feature.onboarding.wizard.WizardRouter;
import com.dorrovel.feature.settings.parameters.PickParamsUseCase;
import com.dorrovel.feature.settings.parameters.UserParametersViewModelFactory;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class UserParamsFragment_MembersInjector
    implements MembersInjector<UserParamsFragment> {
  /**
   * Source of the onboarding State stream. It is assigned to a field declared on
   * OnboardingStateFragment, which UserParamsFragment extends, since the fragment is passed where
   * that type is expected.
   */
  private final Provider<Observable<State>> stateChangedObservableProvider;

  private final Provider<OnboardingUseCase> onboardingUseCaseProvider;

  private final Provider<UserParametersViewModelFactory> viewModelFactoryProvider;

  private final Provider<PickParamsUseCase> pickParamsUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<WizardRouter> wizardRouterProvider;

  public UserParamsFragment_MembersInjector(
      Provider<Observable<State>> stateChangedObservableProvider,
      Provider<OnboardingUseCase> onboardingUseCaseProvider,
      Provider<UserParametersViewModelFactory> viewModelFactoryProvider,
      Provider<PickParamsUseCase> pickParamsUseCaseProvider,
      Provider<Analytics> analyticsProvider,
      Provider<WizardRouter> wizardRouterProvider) {
    this.stateChangedObservableProvider = stateChangedObservableProvider;
    this.onboardingUseCaseProvider = onboardingUseCaseProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.pickParamsUseCaseProvider = pickParamsUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.wizardRouterProvider = wizardRouterProvider;
  }

  /**
   * The argument order is the same as the constructor's and as the order in which fields are
   * injected.
   */
  public static MembersInjector<UserParamsFragment> create(
      Provider<Observable<State>> stateChangedObservableProvider,
      Provider<OnboardingUseCase> onboardingUseCaseProvider,
      Provider<UserParametersViewModelFactory> viewModelFactoryProvider,
      Provider<PickParamsUseCase> pickParamsUseCaseProvider,
      Provider<Analytics> analyticsProvider,
      Provider<WizardRouter> wizardRouterProvider) {
    return new UserParamsFragment_MembersInjector(
        stateChangedObservableProvider,
        onboardingUseCaseProvider,
        viewModelFactoryProvider,
        pickParamsUseCaseProvider,
        analyticsProvider,
        wizardRouterProvider);
  }

  @Override
  public void injectMembers(UserParamsFragment instance) {
    // The inherited field is set first, and then this fragment's own fields are set in declaration
    // order. The assignments do not depend on one another, so the order only matters if a
    // provider's get() has side effects.
    OnboardingStateFragment_MembersInjector.injectStateChangedObservable(
        instance, stateChangedObservableProvider.get());
    injectOnboardingUseCase(instance, onboardingUseCaseProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPickParamsUseCase(instance, pickParamsUseCaseProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    // Each get() here runs once per injectMembers call, so injecting the same fragment twice
    // resolves every provider again and overwrites the fields.
    injectWizardRouter(instance, wizardRouterProvider.get());
  }

  public static void injectOnboardingUseCase(
      UserParamsFragment instance, OnboardingUseCase onboardingUseCase) {
    // Each static helper writes one field without checks, so a null value from a provider is
    // stored as it is.
    instance.onboardingUseCase = onboardingUseCase;
  }

  public static void injectViewModelFactory(
      UserParamsFragment instance, UserParametersViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPickParamsUseCase(
      UserParamsFragment instance, PickParamsUseCase pickParamsUseCase) {
    instance.pickParamsUseCase = pickParamsUseCase;
  }

  public static void injectAnalytics(UserParamsFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectWizardRouter(UserParamsFragment instance, WizardRouter wizardRouter) {
    instance.wizardRouter = wizardRouter;
  }
}
