/*
 * Shows the day dashboard: a swipeable pager of dashboard pages with a page indicator, a bottom
 * sheet listing academy articles, and a toolbar menu. The presenter comes from an injected
 * provider and pushes page view models and articles in through updatePages and updateArticles. It
 * calls back into the fragment to navigate, request permissions or start the rate-us flow. Article
 * taps and start-workout clicks from the pages go to the presenter, while menu items navigate
 * directly. Every resume emits on onViewResumedObservable, and every page update counts down a
 * shared Espresso idling resource.
 */
package com.dorrovel.feature.main.day_dashboard

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.test.espresso.idling.CountingIdlingResource

import com.dorrovel.R
import com.dorrovel.common.analytics.core.Analytics
import com.dorrovel.common.analytics.core.AppEvent
import com.dorrovel.common.base.BaseMvpFragment
import com.dorrovel.common.base.ToolbarConfig
import com.dorrovel.common.extensions.requireAppCompatActivity
import com.dorrovel.common.extensions.visibleOrGone
import com.dorrovel.feature.academy.Article
import com.dorrovel.feature.academy.list.ArticleListAdapter
import com.dorrovel.feature.main.day_dashboard.pages.StartWorkoutClickDelegate
import com.dorrovel.feature.rateus.RateUsUseCase
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tbruyelle.rxpermissions2.RxPermissions

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.android.synthetic.main.dashboard_fragment.*

class DayDashboardFragment : BaseMvpFragment<DayDashboardView, DayDashboardPresenter>(),
    DayDashboardView, HasSupportFragmentInjector, StartWorkoutClickDelegate {

    ///// variables /////

    @Inject
    lateinit var supportFragmentInjector: DispatchingAndroidInjector<Fragment>

    // createPresenter takes the presenter from this provider rather than constructing it.
    @Inject
    lateinit var presenterProvider: Provider<DayDashboardPresenter>

    @Inject
    lateinit var rateUsUseCase: RateUsUseCase

    // Backs requestPermissions, which spreads the array into the library's vararg request.
    @Inject
    lateinit var rxPermissions: RxPermissions

    @Inject
    lateinit var analytics: Analytics

    // A PublishSubject keeps no value, so a resume that happens before the presenter subscribes is
    // not delivered.
    private val onViewResumedSubject: PublishSubject<Unit> = PublishSubject.create()

    override val onViewResumedObservable: Observable<Unit> = onViewResumedSubject

    // Created with the fragment and so outlives each view it is attached to, which is why
    // onDestroyView detaches it.
    private val articleAdapter = ArticleListAdapter { onRunningAcademyArticleClicked(it) }

    private lateinit var dashboardPagerAdapter: DashboardPagerAdapter

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>


    ///// lifecycle methods /////

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Uses childFragmentManager, so the pages are child fragments of this one; it has to exist
        // before onViewCreated assigns it to the pager.
        dashboardPagerAdapter = DashboardPagerAdapter(childFragmentManager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.dashboard_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Heights are not known until layout has run, so the peek height is set on the first
        // global layout and the listener then removes itself to run only once.
        bottomSheetBehavior = BottomSheetBehavior.from(layoutBottomSheet).apply {
            // If the synthetic root view is not available, the callback returns without changing
            // the sheet. Example: a root height of 1920 with the guideline at y 1200 gives a peek
            // of 720 px.
            view.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    layoutDashboardRoot ?: return

                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // The sheet peeks from the guideline down to the bottom of the root layout
                    peekHeight =
                        (layoutDashboardRoot.height.toFloat() - guideline.y).toInt()
                }
            })
        }
        viewPagerDashboard.overScrollMode = View.OVER_SCROLL_NEVER
        viewPagerDashboard.adapter = dashboardPagerAdapter
        // Binds the indicator only after the pager has its adapter, so it sees the page count.
        pagerIndicator.setViewPager(viewPagerDashboard)
        recyclerRunningAcademy.adapter = articleAdapter
        recyclerRunningAcademy.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }

    override fun onDestroyView() {
        // Drops the RecyclerView's reference to the adapter, which the fragment keeps beyond the
        // view's lifetime.
        recyclerRunningAcademy.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        onViewResumedSubject.onNext(Unit)
    }


    ///// application methods /////

    override fun provideToolbarConfig() =
        ToolbarConfig(toolbar, null, R.drawable.ic_drawer)

    private fun onRunningAcademyArticleClicked(article: Article) =
        presenter.onArticleClicked(article)

    override fun openRunningAcademyArticle(url: String) {
        navigate(DayDashboardFragmentDirections.actionDayDashboardFragmentToArticleFragment2(url))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.dashboard, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Only this menu item logs an analytics event before navigating.
            R.id.action_running_plan -> {
                analytics.logEvent(AppEvent.Main.MainRunningPlan)
                navigate(DayDashboardFragmentDirections.actionDayDashboardFragmentToRunningPlanActivity())
                true
            }
            R.id.action_activity -> {
                navigate(DayDashboardFragmentDirections.actionDayDashboardFragmentToHistoryActivity())
                true
            }
            else -> {
                // Items not handled here fall through to the default handling, which decides the
                // returned flag.
                super.onOptionsItemSelected(item)
            }
        }
    }


    ///// Presenter methods /////

    override fun createPresenter(): DayDashboardPresenter = presenterProvider.get()

    // The indicator shows only for two or more pages, and forceLayout and invalidate make it
    // re-measure after that change. The list must not be empty, because first() throws on an empty
    // list when setting the toolbar title. Each call counts the shared idling resource down once.
    override fun updatePages(viewModels: List<DashboardViewModel>) {
        pagerIndicator.visibleOrGone(viewModels.size > 1)
        pagerIndicator.forceLayout()
        pagerIndicator.invalidate()
        dashboardPagerAdapter.viewModels = viewModels
        (requireAppCompatActivity().supportActionBar)?.title = viewModels.first().screenTitle
        decrementIdlingResource(pageLoadedResource)
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = supportFragmentInjector

    // Called by dashboard pages through StartWorkoutClickDelegate and forwarded to the presenter.
    override fun onStartWorkoutClicked() {
        presenter.onStartWorkoutAction()
    }

    override fun updateArticles(articles: List<Article>) {
        articleAdapter.articles = articles
    }

    override fun requestPermissions(permissions: Array<String>): Observable<Boolean> =
        rxPermissions.request(*permissions)

    companion object {

        // Lives in the companion object, so one counter is shared by every instance and can be
        // registered by tests without a fragment reference.
        val pageLoadedResource = CountingIdlingResource("dashboard-page-loaded")
    }

    override fun navigateToCountdown() {
        navigate(DayDashboardFragmentDirections.actionDayDashboardFragmentToCountdownFragment())
    }

    // Runs the rate-us flow against the hosting activity, and the Maybe carries its outcome back
    // to the presenter.
    override fun launchRateUsFlow(): Maybe<Boolean> = rateUsUseCase.askRateUs(requireAppCompatActivity())
}
