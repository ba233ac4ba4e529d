/*
 * Injects a CountdownFragment by handing it the CountdownPresenter Provider itself rather than a
 * presenter, so the fragment decides when to call get() and how many times.
 */
package com.dorrovel.feature.main.countdown;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CountdownFragment_MembersInjector implements MembersInjector<CountdownFragment> {
  private final Provider<CountdownPresenter> presenterProvider;

  public CountdownFragment_MembersInjector(Provider<CountdownPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CountdownFragment> create(
      Provider<CountdownPresenter> presenterProvider) {
    return new CountdownFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CountdownFragment instance) {
    // get() is not called here, so injecting the fragment never builds a presenter. Only the
    // fragment's own later get() calls trigger construction.
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(CountdownFragment instance,
      Provider<CountdownPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
