/*
 * Sets the startWorkoutClickDelegate field on an UpcomingRunningDayFragment, following the same
 * pattern as the running-day injector: a stored provider is resolved at injection time.
 */
package com.dorrovel.feature.main.day_dashboard.pages.upcoming_running_day;

import com.dorrovel.feature.main.day_dashboard.pages.StartWorkoutClickDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpcomingRunningDayFragment_MembersInjector implements MembersInjector<UpcomingRunningDayFragment> {
  private final Provider<StartWorkoutClickDelegate> startWorkoutClickDelegateProvider;

  public UpcomingRunningDayFragment_MembersInjector(
      Provider<StartWorkoutClickDelegate> startWorkoutClickDelegateProvider) {
    this.startWorkoutClickDelegateProvider = startWorkoutClickDelegateProvider;
  }

  public static MembersInjector<UpcomingRunningDayFragment> create(
      Provider<StartWorkoutClickDelegate> startWorkoutClickDelegateProvider) {
    return new UpcomingRunningDayFragment_MembersInjector(startWorkoutClickDelegateProvider);
  }

  @Override
  public void injectMembers(UpcomingRunningDayFragment instance) {
    // Asks the provider for a delegate on every injection and assigns it directly, so the fragment
    // field cannot be private.
    instance.startWorkoutClickDelegate = startWorkoutClickDelegateProvider.get();
  }

  /**
   * Lets a caller assign a delegate it already holds, with no provider lookup involved.
   */
  public static void injectStartWorkoutClickDelegate(
      UpcomingRunningDayFragment instance, StartWorkoutClickDelegate startWorkoutClickDelegate) {
    instance.startWorkoutClickDelegate = startWorkoutClickDelegate;
  }
}
