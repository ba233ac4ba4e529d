/*
 * Defines what the dashboard screen offers its presenter: resume events, page and article
 * rendering, countdown navigation, permission requests that report a granted flag, the rate-us
 * flow and opening article URLs.
 */
package com.dorrovel.feature.main.day_dashboard

import com.dorrovel.common.base.LifecycleMvpView
import com.dorrovel.feature.academy.Article
import io.reactivex.Maybe
import io.reactivex.Observable

interface DayDashboardView : LifecycleMvpView {
    val onViewResumedObservable: Observable<Unit>

    fun updatePages(pages: List<DashboardViewModel>)
    fun updateArticles(articles: List<Article>)
    fun navigateToCountdown()
    fun requestPermissions(permissionsList: Array<String>): Observable<Boolean>
    fun launchRateUsFlow(): Maybe<Boolean>
    fun openRunningAcademyArticle(url: String)
}
