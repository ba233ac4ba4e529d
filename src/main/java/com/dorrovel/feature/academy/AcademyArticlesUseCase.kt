/*
 * Builds the list of academy articles the user can read. The stored workout count decides how many
 * articles are unlocked. Three parallel string arrays in the resources give each article's title,
 * description and URL. One list is built for each count the repository emits.
 */
package com.dorrovel.feature.academy

import android.content.Context
import com.dorrovel.R
import com.dorrovel.common.dagger.AppContext
import com.dorrovel.model.db.WorkoutRecordRepository
import io.reactivex.Observable
import javax.inject.Inject

class AcademyArticlesUseCase @Inject constructor(
        @AppContext private val appContext: Context,
        private val workoutRecordRepository: WorkoutRecordRepository
) {

    fun getArticles(): Observable<List<Article>> =
        workoutRecordRepository.selectRecordsCount()
                // Four articles are available from the start, one more per recorded workout
                .map { it.toInt() + 4 }
                .map { countOfArticlesAvailable ->
                    val titles = appContext.resources.getStringArray(R.array.academy_articles_titles)
                    val descriptions = appContext.resources.getStringArray(R.array.academy_articles_descriptions)
                    val urls = appContext.resources.getStringArray(R.array.academy_articles_urls)

                    // The arrays are paired by index, so different lengths would mix up texts. If
                    // they differ, require throws, and the stream gets an error.
                    require(titles.size == urls.size && titles.size == descriptions.size) {
                        "Fail fast: count of articles and urls must be equal"
                    }

                    // The count is capped at the array size. For example, 10 workouts make 14
                    // available, but with 12 titles only indices 0..11 are used. The list is
                    // reversed so the newest unlocked article comes first.
                    return@map (0 until minOf(countOfArticlesAvailable, titles.size))
                            .map {
                                Article(
                                        title = titles[it],
                                        description = descriptions[it],
                                        url = urls[it]
                                )
                            }.reversed()
                }
}
