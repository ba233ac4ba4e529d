/*
 * Shows a vertical list of articles followed by one extra hint row at the bottom, so the item
 * count is the article count plus one. Assigning a new articles list redraws every row. Clicking
 * an article row passes that article to the callback given at construction.
 */
package com.dorrovel.feature.academy.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorrovel.R
import com.dorrovel.feature.academy.Article

class ArticleListAdapter(
    private val onArticleClicked: (article: Article) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only assigning a new list triggers the refresh, and notifyDataSetChanged rebinds every
     * visible row rather than animating individual changes.
     */
    var articles: List<Article> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than VIEW_TYPE_ARTICLE gets the hint layout.
        return if (viewType == VIEW_TYPE_ARTICLE) {
            ArticleHolder(
                inflater.inflate(
                    R.layout.academy_article_item,
                    parent,
                    false
                )
            )
        } else {
            NewItemsHintHolder(
                inflater.inflate(
                    R.layout.academy_new_tips_item,
                    parent,
                    false
                )
            )
        }
    }

    /**
     * The extra position holds the hint row, so an empty list still yields a count of 1 and shows
     * only the hint.
     */
    override fun getItemCount(): Int =
        articles.size + 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Hint holders carry no data and are left as inflated. Only article positions index into
        // articles, e.g. with 3 articles, positions 0 to 2 bind and position 3 is the hint.
        if (holder is ArticleHolder) {
            holder.bind(
                article = articles[position],
                onClick = onArticleClicked
            )
        }
    }

    /**
     * The position equal to articles.size is always the last one (position 3 in a 3-article list)
     * and maps to the hint.
     */
    override fun getItemViewType(position: Int): Int =
        if (position == articles.size) VIEW_TYPE_NEW_ITEMS_HINT
        else VIEW_TYPE_ARTICLE

    /**
     * View holder for showing article item.
     */
    class ArticleHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val textTitle: TextView = view.findViewById(R.id.textArticleTitle)
        private val textDescription: TextView = view.findViewById(R.id.textArticleDescription)

        fun bind(article: Article, onClick: (article: Article) -> Unit) {
            textTitle.text = article.title
            textDescription.text = article.description

            // The listener is replaced on each bind, so a recycled row reports the article it now
            // shows and not an earlier one.
            itemView.setOnClickListener { onClick(article) }
        }
    }

    /**
     * View holder for the hint shown in the bottom of list of articles.
     */
    class NewItemsHintHolder(view: View) : RecyclerView.ViewHolder(view)

    companion object {
        const val VIEW_TYPE_ARTICLE = 0
        const val VIEW_TYPE_NEW_ITEMS_HINT = 1
    }
}
