/*
 * Supplies ArticlesListPresenter instances for Dagger, each built from an AcademyArticlesUseCase
 * read from the stored provider at the moment get() is called. create wraps a provider in a
 * factory; newArticlesListPresenter constructs directly from a use case already in hand.
 */
package com.dorrovel.feature.academy.list;

import com.dorrovel.feature.academy.AcademyArticlesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticlesListPresenter_Factory implements Factory<ArticlesListPresenter> {
  private final Provider<AcademyArticlesUseCase> articlesUseCaseProvider;

  public ArticlesListPresenter_Factory(Provider<AcademyArticlesUseCase> articlesUseCaseProvider) {
    this.articlesUseCaseProvider = articlesUseCaseProvider;
  }

  @Override
  public ArticlesListPresenter get() {
    return new ArticlesListPresenter(articlesUseCaseProvider.get());
  }

  public static ArticlesListPresenter_Factory create(
      Provider<AcademyArticlesUseCase> articlesUseCaseProvider) {
    return new ArticlesListPresenter_Factory(articlesUseCaseProvider);
  }

  public static ArticlesListPresenter newArticlesListPresenter(
      AcademyArticlesUseCase articlesUseCase) {
    return new ArticlesListPresenter(articlesUseCase);
  }
}
