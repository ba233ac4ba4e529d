/*
 * Gives WorkoutHistoryFragment a Provider of HistoryPresenter rather than a presenter, so the
 * fragment decides when, and how often, a presenter is built.
 */
package com.dorrovel.feature.history;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkoutHistoryFragment_MembersInjector implements MembersInjector<WorkoutHistoryFragment> {
  private final Provider<HistoryPresenter> presenterProvider;

  public WorkoutHistoryFragment_MembersInjector(Provider<HistoryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WorkoutHistoryFragment> create(
      Provider<HistoryPresenter> presenterProvider) {
    return new WorkoutHistoryFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WorkoutHistoryFragment instance) {
    // The provider object itself is stored, not presenterProvider.get(), so no presenter exists
    // until the fragment asks for one. With HistoryPresenter_Factory behind it, each later get()
    // creates a fresh presenter.
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(WorkoutHistoryFragment instance,
      Provider<HistoryPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
