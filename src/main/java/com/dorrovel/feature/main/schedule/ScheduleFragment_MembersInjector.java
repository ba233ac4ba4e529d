/*
 * Gives a ScheduleFragment its presenter provider; the injector stores the provider and does not
 * create a presenter.
 */
package com.dorrovel.feature.main.schedule;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleFragment_MembersInjector implements MembersInjector<ScheduleFragment> {
  private final Provider<SchedulePresenter> presenterProvider;

  public ScheduleFragment_MembersInjector(Provider<SchedulePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScheduleFragment> create(
      Provider<SchedulePresenter> presenterProvider) {
    return new ScheduleFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ScheduleFragment instance) {
    // Assigns the provider, not a presenter, so no SchedulePresenter exists until the fragment
    // calls get() on it.
    instance.presenterProvider = presenterProvider;
  }

  /**
   * Lets a caller install a different presenter provider directly.
   */
  public static void injectPresenterProvider(
      ScheduleFragment instance, Provider<SchedulePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
