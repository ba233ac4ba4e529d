/*
 * Fills the startWorkoutClickDelegate field of a RunningDayFragment after the fragment has been
 * created, taking the value from a provider held by this injector.
 */
package com.dorrovel.feature.main.day_dashboard.pages.running_day;

import com.dorrovel.feature.main.day_dashboard.pages.StartWorkoutClickDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RunningDayFragment_MembersInjector implements MembersInjector<RunningDayFragment> {
  private final Provider<StartWorkoutClickDelegate> startWorkoutClickDelegateProvider;

  public RunningDayFragment_MembersInjector(
      Provider<StartWorkoutClickDelegate> startWorkoutClickDelegateProvider) {
    this.startWorkoutClickDelegateProvider = startWorkoutClickDelegateProvider;
  }

  public static MembersInjector<RunningDayFragment> create(
      Provider<StartWorkoutClickDelegate> startWorkoutClickDelegateProvider) {
    return new RunningDayFragment_MembersInjector(startWorkoutClickDelegateProvider);
  }

  @Override
  public void injectMembers(RunningDayFragment instance) {
    // Writes straight into the fragment's field, so that field must stay non-private; the provider
    // is asked once per injection.
    instance.startWorkoutClickDelegate = startWorkoutClickDelegateProvider.get();
  }

  /**
   * Sets the field from an already resolved delegate, skipping the provider, for callers that hold
   * the value themselves.
   */
  public static void injectStartWorkoutClickDelegate(
      RunningDayFragment instance, StartWorkoutClickDelegate startWorkoutClickDelegate) {
    instance.startWorkoutClickDelegate = startWorkoutClickDelegate;
  }
}
