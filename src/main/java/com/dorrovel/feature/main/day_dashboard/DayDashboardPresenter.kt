/*
 * Builds and drives the day dashboard screen. On attach it rebuilds the dashboard pages from
 * today's day status and the chosen measure units each time the view resumes, and loads academy
 * articles. It also starts the rate-us flow when that preference is set. The start-workout action
 * logs analytics and checks paid or trial access: with access it asks for any missing workout
 * permissions before going to the countdown, otherwise it routes to the paywall. Subscriptions go
 * to the base presenter, which disposes them on view detach or on pause.
 */
package com.dorrovel.feature.main.day_dashboard

import com.dorrovel.common.analytics.core.Analytics
import com.dorrovel.common.analytics.core.AnalyticsUserProperty
import com.dorrovel.common.analytics.core.AppEvent
import com.dorrovel.common.analytics.core.UserPropertyRecord
import com.dorrovel.common.base.BaseMvpPresenter
import com.dorrovel.common.billing.CheckAccessUseCase
import com.dorrovel.common.billing.TrialAccessUseCase
import com.dorrovel.common.dagger.PreferenceAskForRate
import com.dorrovel.common.dagger.PreferenceMeasureUnits
import com.dorrovel.common.settings.MeasureUnits
import com.dorrovel.common.settings.Preference
import com.dorrovel.feature.academy.AcademyArticlesUseCase
import com.dorrovel.feature.academy.Article
import com.dorrovel.feature.main.MainActivityRouter
import com.dorrovel.feature.main.day_dashboard.usecase.DayStatus
import com.dorrovel.feature.main.day_dashboard.usecase.TodayInfoUseCase
import com.dorrovel.feature.main.workout.service.WorkoutServiceConnectionUseCase
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

class DayDashboardPresenter @Inject constructor(
        private val todayInfoUseCase: TodayInfoUseCase,
        @PreferenceMeasureUnits private val measureUnitsPreference: Preference<MeasureUnits>,
        @PreferenceAskForRate private val preferenceAskForRate: Preference<Boolean>,
        private val dashboardViewModelFactory: DashboardViewModelFactory,
        private val academyArticlesUseCase: AcademyArticlesUseCase,
        private val workoutConnectionUseCase: WorkoutServiceConnectionUseCase,
        private val analytics: Analytics,
        private val checkAccessUseCase: CheckAccessUseCase,
        private val mainActivityRouter: MainActivityRouter,
        private val trialAccessUseCase: TrialAccessUseCase
) : BaseMvpPresenter<DayDashboardView>() {
    override fun attachView(view: DayDashboardView) {
        super.attachView(view)

        // startWith(Unit) makes the first build run on attach without waiting for a resume event,
        // and switchMap drops the previous combined subscription on each resume, so only the
        // newest status stream reaches the view.
        val dayStatusDisposable = view.onViewResumedObservable
                .startWith(Unit)
                .switchMap {
                    // combineLatest emits a new page list whenever the day status or the measure
                    // units preference changes, but only after both have emitted at least once.
                    Observable.combineLatest(
                            todayInfoUseCase.getDayStatus(),
                            measureUnitsPreference.observable,
                            BiFunction<DayStatus, MeasureUnits, List<DashboardViewModel>> { dayStatus, measureUnit ->
                                val stableId = System.nanoTime()
                                // A rest day yields two pages, the rest day and the upcoming run,
                                // and they share one nanoTime-based stableId; the other statuses
                                // yield one page each, and every emission gets a new id.
                                val viewModels = when (dayStatus) {
                                    is DayStatus.WorkoutDay -> listOf(dashboardViewModelFactory.createRunningDayViewModel(stableId, dayStatus.numberOfRunningDayByPlan, dayStatus.numberOfRunningDayOverall))
                                    is DayStatus.WorkoutFinished -> listOf(dashboardViewModelFactory.createDayResultsViewModel(stableId, dayStatus.record, measureUnit))
                                    is DayStatus.RestDay -> listOf(
                                            dashboardViewModelFactory.createRestDayViewModel(stableId, dayStatus.restDayNumber),
                                            dashboardViewModelFactory.createUpcomingRunningDayViewModel(stableId, dayStatus.nextWorkoutSummary, dayStatus.nextWorkoutTimestamp)
                                    )
                                }
                                viewModels
                            }
                    )
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { itemList -> ifViewAttached { updatePages(itemList) } }

        // Tying this to view detach ends the status and preference streams when the view goes
        // away.
        disposeOnViewDetach(dayStatusDisposable)

        // Articles are delivered to the view on the main thread, and this subscription ends on
        // view detach.
        val articlesDisposable = academyArticlesUseCase.getArticles()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { articles -> view.updateArticles(articles) }
        disposeOnViewDetach(articlesDisposable)

        // The preference is read once at attach time; the Maybe result of the rate-us flow is
        // subscribed to but ignored.
        if (preferenceAskForRate.get()) {
            val askForRateDisposable = view.launchRateUsFlow().subscribe()
            disposeOnViewDetach(askForRateDisposable)
        }
    }

    fun onStartWorkoutAction() {
        // firstOrError takes only the current day status, and MainLetsRun is logged only on a
        // workout day, carrying the overall running-day number.
        val logWorkoutBtnDisposable = todayInfoUseCase.getDayStatus()
                .firstOrError()
                .subscribe { dayStatus ->
                    if (dayStatus is DayStatus.WorkoutDay) {
                        val startEvent = AppEvent.Main.MainLetsRun(dayStatus.numberOfRunningDayOverall)
                        analytics.logEvent(startEvent)
                    }
                }
        disposeOnPause(logWorkoutBtnDisposable)
        // The first value of each stream is zipped, and the workout is allowed if either one is
        // true. For example, access false and trial true gives true. The result is observed on the
        // main thread because startWorkout touches the view.
        val logEvent = Single.zip(
                checkAccessUseCase.observe().firstOrError().map { it.accessAllowed },
                trialAccessUseCase.observeTrialAccessAvailability().firstOrError(),
                BiFunction<Boolean, Boolean, Boolean> { t1, t2 -> t1 || t2 })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { canStartWorkout ->
                    if (canStartWorkout) {
                        startWorkout()
                    } else {
                        analytics.logEvent(AppEvent.Sales.SalesTrialExpiredBlock)
                        mainActivityRouter.routeToPaywall()
                    }
                }
        // Both subscriptions are disposed on pause, so a result that arrives after pausing is
        // dropped.
        disposeOnPause(logEvent)
    }

    private fun startWorkout() {
        ifViewAttached {
            val missingPermissionsList = workoutConnectionUseCase.getMissingWorkoutPermissions()
            if (missingPermissionsList.isNotEmpty()) {
                Timber.d("[PERMISSIONS] Some permissions weren't granted $missingPermissionsList")
                analytics.logEvent(AppEvent.Permissions.PermissionsAppeared)
                // Whatever the grant result, it is stored as the location-access user property and
                // logged, and navigation to the countdown still follows.
                val permissionsRequestDisposable = requestPermissions(missingPermissionsList)
                        .subscribe { grantResult ->
                            analytics.updateUserProperties(UserPropertyRecord.BooleanPropertyRecord(AnalyticsUserProperty.LocationAccessGranted, grantResult))
                            Timber.d("[PERMISSIONS] Permission granted $grantResult")
                            analytics.logEvent(AppEvent.Permissions.PermissionsLocationSwitch(grantResult))
                            navigateToCountdown()
                        }
                // Unlike the start action's subscriptions, this request lives until view detach,
                // not until pause.
                disposeOnViewDetach(permissionsRequestDisposable)
            } else {
                Timber.d("[PERMISSIONS] Has all permissions")
                navigateToCountdown()
            }
        }
    }

    fun onArticleClicked(article: Article) {
        ifViewAttached { openRunningAcademyArticle(article.url) }
    }
}
