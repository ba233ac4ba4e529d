/*
 * Sets the State stream on an OnboardingStateFragment from a single provider. Besides this class's
 * own injectMembers, the GoalFragment and UserParamsFragment injectors call its static
 * injectStateChangedObservable. Every onboarding step shown here therefore receives its stream
 * through this one assignment.
 */
package com.dorrovel.feature.onboarding.wizard;

import com.dorrovel.feature.onboarding.State;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class OnboardingStateFragment_MembersInjector
    implements MembersInjector<OnboardingStateFragment> {
  private final Provider<Observable<State>> stateChangedObservableProvider;

  public OnboardingStateFragment_MembersInjector(
      Provider<Observable<State>> stateChangedObservableProvider) {
    this.stateChangedObservableProvider = stateChangedObservableProvider;
  }

  public static MembersInjector<OnboardingStateFragment> create(
      Provider<Observable<State>> stateChangedObservableProvider) {
    return new OnboardingStateFragment_MembersInjector(stateChangedObservableProvider);
  }

  @Override
  public void injectMembers(OnboardingStateFragment instance) {
    // Resolves the provider once per injection, so the fragment keeps that one Observable until it
    // is injected again.
    injectStateChangedObservable(instance, stateChangedObservableProvider.get());
  }

  public static void injectStateChangedObservable(
      OnboardingStateFragment instance, Observable<State> stateChangedObservable) {
    // Public and static so that subclass injectors can assign this field without creating an
    // instance of this injector.
    instance.stateChangedObservable = stateChangedObservable;
  }
}
