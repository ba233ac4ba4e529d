/*
 * Hosts the articles list screen: it inflates the layout, attaches an ArticleListAdapter to the
 * RecyclerView and relays row clicks to the presenter. The presenter, created through an injected
 * provider, pushes article lists back through update. It requests navigation through openArticle,
 * which hands the article URL to the article screen.
 */
package com.dorrovel.feature.academy.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrovel.R
import com.dorrovel.common.base.BaseMvpFragment
import com.dorrovel.common.base.ToolbarConfig
import com.dorrovel.feature.academy.Article

import javax.inject.Inject
import javax.inject.Provider

/**
 * View which is responsible for showing list of articles.
 * Articles are coming from [AcademyArticlesUseCase].
 */
class ArticlesListFragment :
    BaseMvpFragment<ArticlesListView, ArticlesListPresenter>(),
    ArticlesListView {

    @Inject
    lateinit var presenterProvider: Provider<ArticlesListPresenter>

    /**
     * The adapter belongs to the fragment instance rather than its view, so a recreated view is
     * attached to the same adapter and the list it already holds.
     */
    private val articlesAdapter = ArticleListAdapter(this::onArticleClicked)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(
        R.layout.academy_list_of_articles,
        container,
        false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getView() is non-null here because onCreateView has already returned the inflated
        // layout. The layout manager stacks rows top to bottom, not reversed.
        with(getView()!!.findViewById<RecyclerView>(R.id.recyclerArticles)) {
            adapter = articlesAdapter
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )
        }
    }

    //region UI Callbacks
    private fun onArticleClicked(article: Article) {
        presenter.onArticleClicked(article)
    }
    //endregion

    //region View implementation
    override fun provideToolbarConfig(): ToolbarConfig = ToolbarConfig(
        toolbar = getView()!!.findViewById(R.id.toolbar),
        screenTitleResource = R.string.runnung_academy_screen_title,
        homeButtonResource = R.drawable.ic_back
    )

    /**
     * Reads presenterProvider, so injection must already have happened; before that, the lateinit
     * property throws when accessed.
     */
    override fun createPresenter(): ArticlesListPresenter = presenterProvider.get()

    override fun update(articles: List<Article>) {
        // Assigning the property causes the adapter to redraw all rows.
        articlesAdapter.articles = articles
    }

    override fun openArticle(url: String) {
        // The URL travels to the destination in the navigation arguments under the "articleUrl"
        // key.
        navigate(ArticlesListFragmentDirections.actionArticlesListFragmentToArticleFragment(url))
    }
    //endregion
}
