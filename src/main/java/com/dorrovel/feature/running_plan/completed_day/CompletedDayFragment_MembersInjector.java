/*
 * Sets the presenterProvider field on a CompletedDayFragment. It hands over the Provider itself
 * rather than a built presenter, so the fragment decides when a CompletedDayPresenter is created
 * and how many times.
 */
package com.dorrovel.feature.running_plan.completed_day;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompletedDayFragment_MembersInjector implements MembersInjector<CompletedDayFragment> {
  private final Provider<CompletedDayPresenter> presenterProvider;

  public CompletedDayFragment_MembersInjector(Provider<CompletedDayPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CompletedDayFragment> create(
      Provider<CompletedDayPresenter> presenterProvider) {
    return new CompletedDayFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CompletedDayFragment instance) {
    // No get() call here: the provider object is passed through unchanged.
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(CompletedDayFragment instance,
      Provider<CompletedDayPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
