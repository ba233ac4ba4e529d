/*
 * Gives an UpcomingDayFragment its presenter Provider through Dagger's MembersInjector contract,
 * writing the provider straight into the fragment's field.
 */
package com.dorrovel.feature.running_plan.upcoming_day;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpcomingDayFragment_MembersInjector implements MembersInjector<UpcomingDayFragment> {
  private final Provider<UpcomingDayPresenter> presenterProvider;

  public UpcomingDayFragment_MembersInjector(Provider<UpcomingDayPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UpcomingDayFragment> create(
      Provider<UpcomingDayPresenter> presenterProvider) {
    return new UpcomingDayFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UpcomingDayFragment instance) {
    // The provider is stored without calling get(), so no UpcomingDayPresenter is built during
    // injection; each time the fragment calls get(), the binding decides whether a new presenter
    // is made.
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(UpcomingDayFragment instance,
      Provider<UpcomingDayPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
