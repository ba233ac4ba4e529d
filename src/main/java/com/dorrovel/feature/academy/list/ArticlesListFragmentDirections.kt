/*
 * Builds the navigation action from the articles list to the article screen, packing the article
 * URL into the argument Bundle under "articleUrl". Both the constructor and the action type are
 * private, so the companion factory is the only way to obtain the action.
 */
package com.dorrovel.feature.academy.list

import android.os.Bundle

import androidx.navigation.NavDirections

import com.dorrovel.R

class ArticlesListFragmentDirections private constructor() {
  private data class ActionArticlesListFragmentToArticleFragment(
    val articleUrl: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_articlesListFragment_to_articleFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("articleUrl", this.articleUrl)
      return result
    }
  }

  companion object {
    fun actionArticlesListFragmentToArticleFragment(articleUrl: String): NavDirections =
        ActionArticlesListFragmentToArticleFragment(articleUrl)
  }
}
