package com.dorrovel.feature.academy.list

import com.dorrovel.common.base.LifecycleMvpView
import com.dorrovel.feature.academy.Article

/**
 * View which is responsible for showing list of articles.
 */
interface ArticlesListView: LifecycleMvpView {

    /**
     * Populates list of articles in list.
     */
    fun update(articles: List<Article>)

    /**
     * Open article.
     *
     * @param url url of article to open.
     */
    fun openArticle(url: String)
}
