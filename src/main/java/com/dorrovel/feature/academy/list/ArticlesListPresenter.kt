/*
 * On each attach, subscribes to the use case's articles and forwards every emitted list to that
 * view, disposing the subscription when the view detaches. Article clicks become openArticle calls
 * with the article URL.
 */
package com.dorrovel.feature.academy.list

import com.dorrovel.common.base.BaseMvpPresenter
import com.dorrovel.feature.academy.AcademyArticlesUseCase
import com.dorrovel.feature.academy.Article

import javax.inject.Inject

class ArticlesListPresenter @Inject constructor(
    private val articlesUseCase: AcademyArticlesUseCase
) : BaseMvpPresenter<ArticlesListView>() {

    override fun attachView(view: ArticlesListView) {
        super.attachView(view)
        articlesUseCase.getArticles()
            .subscribe { articles ->
                view.update(articles)
            }
            .disposeOnViewDetach()
    }

    fun onArticleClicked(article: Article) {
        // A click that arrives while no view is attached is dropped.
        ifViewAttached { openArticle(article.url) }
    }
}
