/*
 * Sets the presenter provider on an ArticlesListFragment. Unlike a field injected with a value,
 * injectMembers hands over the Provider itself without calling get(), so no presenter is created
 * during injection; the fragment decides when, and how many times, to obtain one.
 */
package com.dorrovel.feature.academy.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticlesListFragment_MembersInjector
    implements MembersInjector<ArticlesListFragment> {
  private final Provider<ArticlesListPresenter> presenterProvider;

  public ArticlesListFragment_MembersInjector(
      Provider<ArticlesListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ArticlesListFragment> create(
      Provider<ArticlesListPresenter> presenterProvider) {
    return new ArticlesListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ArticlesListFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(ArticlesListFragment instance,
      Provider<ArticlesListPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
