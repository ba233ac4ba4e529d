/*
 * Drives the live workout screen by deciding on each resume where the user belongs and, during a
 * running workout, mirroring the workout service into the view. It first reads the latest stored
 * record: a workout dated today routes to results or plan-finished, and otherwise a stopped
 * service routes to the dashboard. A running service is bound instead, and seven subscriptions
 * share that one binding to push ranges, controls, progress, step style and metrics to the view,
 * and to navigate once the workout is stopped or finished. Most click handlers act on the service
 * only after that binding has set binderObservable, and onPause unbinds it under BINDER_KEY.
 */
package com.dorrovel.feature.main.workout

import android.Manifest
import com.dorrovel.common.analytics.core.Analytics
import com.dorrovel.common.analytics.core.AnalyticsUserProperty
import com.dorrovel.common.analytics.core.AppEvent
import com.dorrovel.common.analytics.core.UserPropertyRecord
import com.dorrovel.common.base.BaseMvpPresenter
import com.dorrovel.common.dagger.PreferenceMeasureUnits
import com.dorrovel.common.settings.MeasureUnits
import com.dorrovel.common.settings.Preference
import com.dorrovel.common.usecase.WorkoutPlanUseCase
import com.dorrovel.common.util.DateUtil
import com.dorrovel.feature.main.workout.metrics.WorkoutMetric
import com.dorrovel.feature.main.workout.service.WorkoutService
import com.dorrovel.feature.main.workout.service.WorkoutServiceBinder
import com.dorrovel.feature.main.workout.service.WorkoutServiceConnectionUseCase
import com.dorrovel.model.db.WorkoutRecordRepository
import com.dorrovel.model.workout.data.WorkoutPlan
import com.dorrovel.model.workout.data.WorkoutStepType
import com.google.common.base.Optional
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class WorkoutPresenter @Inject constructor(
        private val viewModelFactory: WorkoutViewModelFactory,
        private val workoutPlanUseCase: WorkoutPlanUseCase,
        private val workoutRecordRepository: WorkoutRecordRepository,
        private val dateUtil: DateUtil,
        private val analytics: Analytics,
        private val workoutServiceConnectionUseCase: WorkoutServiceConnectionUseCase,
        @PreferenceMeasureUnits private val preferenceMeasureUnit: Preference<MeasureUnits>
) : BaseMvpPresenter<WorkoutView>() {

    /**
     * Stays null until subscribeServiceEvents runs, and nothing in this class sets it back to
     * null; the click handlers check it before reading a binder.
     */
    private var binderObservable: Observable<Optional<WorkoutServiceBinder>>? = null

    override fun onResume() {
        super.onResume()
        // firstOrError takes a single emission, so the routing decision below is made once per
        // resume even if the repository keeps emitting.
        val disposable = workoutRecordRepository
                .selectLatestRecord()
                .firstOrError()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { latestRecord ->
                    val lastWorkoutRecord = latestRecord.orNull()
                    // A record dated today means a workout already ended today, so the service is
                    // not consulted; a missing record or one from an earlier day falls through to
                    // the service check.
                    if (lastWorkoutRecord != null && dateUtil.isToday(lastWorkoutRecord.workoutDateTimestampMillis)) {
                        // This inner subscription starts inside the outer callback, so it is
                        // registered on its own for pause disposal.
                        disposeOnPause(workoutPlanUseCase.isLastDayOfCurrentPlan(lastWorkoutRecord.workoutDayByProgram)
                                .subscribe { isLastDayOfPlan ->
                                    if (!isLastDayOfPlan) {
                                        ifViewAttached { navigateToResultsScreen() }
                                    } else {
                                        ifViewAttached { navigateToPlanFinishedScreen(lastWorkoutRecord.workoutPlan) }
                                    }
                                })
                    } else {
                        // When the service flag reads false there is nothing to observe; only a
                        // running service leads to the binding below.
                        if (!WorkoutService.isRunning.get()) {
                            ifViewAttached { navigateToDashboardScreen() }
                        } else {
                            subscribeServiceEvents()
                        }
                    }
                }
        disposeOnPause(disposable)
    }

    private fun subscribeServiceEvents() {
        // replay(1).refCount() lets every subscription below share one bind call; replay(1) hands
        // the cached binder to later subscribers such as the click handlers, and refCount releases
        // the upstream once all subscribers are disposed.
        binderObservable = workoutServiceConnectionUseCase.bindWorkoutService(BINDER_KEY)
                .replay(1)
                .refCount()
        // switchMapSingle drops the previous wait whenever a new binder arrives; an absent binder
        // maps to Single.never, so no navigation happens until a real manager reports
        // StoppedByUser.
        val workoutStateDisposable = binderObservable!!
                .switchMapSingle(this::observeWorkoutStopped)
                .subscribe { ifViewAttached { navigateToDashboardScreen() } }
        disposeOnPause(workoutStateDisposable)

        val workoutFinished = binderObservable!!
                .switchMapSingle { serviceBinderOptional ->
                    if (serviceBinderOptional.isPresent) {
                        val workoutManager = serviceBinderOptional.get().workoutManager
                        // Waits for the first Finished state, then pairs the last-day answer with
                        // the plan read from this same manager so the plan-finished screen gets
                        // the plan that was just run.
                        workoutManager.stateObservable
                                .filter { it == WorkoutManager.State.Finished }
                                .firstOrError()
                                .flatMap {
                                    Single.zip(workoutPlanUseCase.isLastDayOfCurrentPlan(workoutManager.workoutDayConfig.day),
                                            Single.just(workoutManager.workoutPlan),
                                            BiFunction<Boolean, WorkoutPlan, Pair<Boolean, WorkoutPlan>> { isLastDay, plan -> isLastDay to plan })
                                }
                    } else {
                        Single.never()
                    }
                }
                .subscribe {
                    // For example, (false, plan) opens the results screen, while (true, plan)
                    // opens the plan-finished screen for that plan.
                    val (isLastDay, plan) = it
                    if (!isLastDay) {
                        ifViewAttached { navigateToResultsScreen() }
                    } else {
                        ifViewAttached { navigateToPlanFinishedScreen(plan) }
                    }
                }
        disposeOnPause(workoutFinished)

        // Unlike the three subscriptions below, this one has no observeOn, so setWorkoutRanges
        // runs on whatever thread getStepsTimeRanges emits on.
        val stepsTimeRangesDisposable = binderObservable!!
                .switchMap(this::observeStepsTimeRanges)
                .subscribe {
                    ifViewAttached { setWorkoutRanges(it) }
                }
        disposeOnPause(stepsTimeRangesDisposable)

        val controlsDisposable = binderObservable!!
                .switchMap(this::observerControlsState)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    ifViewAttached { updateControlsState(it) }
                }
        disposeOnPause(controlsDisposable)

        val progressDisposable = binderObservable!!
                .switchMap(this::observeWorkoutProgress)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { ifViewAttached { updateProgress(it) } }
        disposeOnPause(progressDisposable)

        val workoutStepTypeDisposable = binderObservable!!
                .switchMap(this::observeStepType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { ifViewAttached { updateWorkoutStepStyle(it) } }
        disposeOnPause(workoutStepTypeDisposable)

        val workoutMetricDisposable = binderObservable!!
                .switchMap(this::observeWorkoutMetric)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // An absent metric shows the no-activity placeholder; the only place in this
                    // class that hides it again is the permission-granted branch.
                    if (it.isPresent) {
                        ifViewAttached { updateMetric(it.get()) }
                    } else {
                        ifViewAttached { changeNoActivityDataPlaceholderVisibility(visible = true) }
                    }
                }
        disposeOnPause(workoutMetricDisposable)
    }

    override fun onPause() {
        super.onPause()
        // Unbinds under the same key used when binding; the subscriptions themselves are left to
        // the pause disposal they were registered with.
        workoutServiceConnectionUseCase.unbindWorkoutService(BINDER_KEY)
    }

    private fun observeWorkoutMetric(serviceBinderOptional: Optional<WorkoutServiceBinder>): Observable<Optional<WorkoutMetricViewModel>> {
        if (serviceBinderOptional.isPresent) {
            val workoutManager = serviceBinderOptional.get().workoutManager
            // combineLatest emits only after both sources have emitted, then again on either
            // change, so switching measure units re-renders the current metric without waiting for
            // a new sample.
            return Observable.combineLatest(
                    workoutManager.workoutMetricObservable,
                    preferenceMeasureUnit.observable,
                    BiFunction<Optional<WorkoutMetric>, MeasureUnits, Optional<WorkoutMetricViewModel>> { optionalMetricSummary, measureUnit ->
                        if (optionalMetricSummary.isPresent) {
                            Optional.of(viewModelFactory.mapToWorkoutMetricViewModel(optionalMetricSummary.get(), measureUnit))
                        } else {
                            Optional.absent()
                        }
                    })
        }

        // Observable.never keeps the switchMap inner stream silent while unbound instead of
        // completing or emitting a placeholder value.
        return Observable.never()
    }

    private fun observeStepType(serviceBinderOptional: Optional<WorkoutServiceBinder>): Observable<WorkoutStepTypeStyleViewModel> {
        if (serviceBinderOptional.isPresent) {
            return serviceBinderOptional.get().workoutManager.workoutStepTypeObservable
                    .map { viewModelFactory.mapToWorkoutStepTypeStyleViewModel(it) }
        } else {
            return Observable.never()
        }
    }

    private fun observeWorkoutProgress(serviceBinderOptional: Optional<WorkoutServiceBinder>): Observable<WorkoutProgressViewModel> {
        if (serviceBinderOptional.isPresent) {
            return serviceBinderOptional.get().workoutManager.workoutProgressObservable
                    .map { viewModelFactory.mapToProgressViewModel(it) }
        } else {
            return Observable.never()
        }
    }

    private fun observerControlsState(serviceBinderOptional: Optional<WorkoutServiceBinder>): Observable<WorkoutControlsViewModel> {
        if (serviceBinderOptional.isPresent) {
            val workoutManager = serviceBinderOptional.get().workoutManager
            // Controls depend on both the run state and the current step type, so a change in
            // either one produces a new controls model.
            return Observable.combineLatest(workoutManager.stateObservable,
                    workoutManager.workoutStepTypeObservable,
                    BiFunction<WorkoutManager.State, WorkoutStepType, WorkoutControlsViewModel> { state: WorkoutManager.State, stepType: WorkoutStepType ->
                        viewModelFactory.mapToWorkoutControlsViewModel(state, stepType)
                    })
        } else {
            return Observable.never()
        }
    }


    private fun observeStepsTimeRanges(serviceBinderOptional: Optional<WorkoutServiceBinder>): Observable<List<IntRange>> {
        if (serviceBinderOptional.isPresent) {
            return serviceBinderOptional.get().workoutManager.getStepsTimeRanges()
        } else {
            return Observable.never()
        }
    }

    /**
     * Completes after the first StoppedByUser state; earlier states such as running or paused are
     * filtered out.
     */
    private fun observeWorkoutStopped(serviceBinderOptional: Optional<WorkoutServiceBinder>): Single<WorkoutManager.State> {
        if (serviceBinderOptional.isPresent) {
            return serviceBinderOptional.get().workoutManager.stateObservable
                    .filter { it == WorkoutManager.State.StoppedByUser }
                    .firstOrError()
        } else {
            return Single.never()
        }
    }

    fun onResumeWorkoutClicked() {
        // The analytics event is logged before the binder check, so the press is recorded even
        // when no service is bound.
        analytics.logEvent(AppEvent.Workout.WorkoutContinuePressed(workoutPlanUseCase.getCurrentPlan()))
        if (binderObservable != null) {
            // firstOrError on the replayed stream yields the cached binder at once if one exists;
            // filter turns an absent binder into an empty Maybe, so resumeWorkout is then not
            // called.
            val disposable = binderObservable!!
                    .firstOrError()
                    .filter { it.isPresent }
                    .map { it.get().workoutManager }
                    .subscribe { it.resumeWorkout(true) }
            disposeOnPause(disposable)
        }
    }

    fun onPauseWorkoutClicked() {
        analytics.logEvent(AppEvent.Workout.WorkoutPausePressed(workoutPlanUseCase.getCurrentPlan()))
        if (binderObservable != null) {
            // Follows the same pattern as resume: one binder, skipped if absent, then pauseWorkout
            // on its manager.
            val workoutManagerDisposable = binderObservable!!
                    .take(1)
                    .firstOrError()
                    .filter { it.isPresent }
                    .map { it.get().workoutManager }
                    .subscribe { it.pauseWorkout(true) }
            disposeOnPause(workoutManagerDisposable)
        }
    }

    fun onStopWorkoutClicked() {
        analytics.logEvent(AppEvent.Workout.WorkoutStopPressed(workoutPlanUseCase.getCurrentPlan()))
        ifViewAttached {
            // Only a true confirmation passes the filter; a declined dialog ends the chain without
            // stopping the workout or logging the finish event.
            val disposable = confirmFinishWorkoutAction()
                    .filter { it }
                    .flatMap {
                        if (binderObservable != null) {
                            binderObservable!!
                                    .firstOrError()
                                    .filter { it.isPresent }
                                    .map { it.get().workoutManager }
                        } else {
                            // With no binding yet, Maybe.never means a confirmed stop does nothing
                            // further.
                            Maybe.never()
                        }
                    }
                    .subscribe {
                        // This event is logged only after the user confirmed and a manager was
                        // found, separate from the stop-pressed event above.
                        analytics.logEvent(AppEvent.Workout.WorkoutStopAlertFinishPressed(workoutPlanUseCase.getCurrentPlan()))
                        it.stopWorkout()
                    }
            disposeOnPause(disposable)
        }
    }

    fun onSkipCurrentStepClicked() {
        if (binderObservable != null) {
            // Skips the current step on the bound manager; an absent binder or a null
            // binderObservable makes this a no-op.
            val disposable = binderObservable!!
                    .firstOrError()
                    .filter { it.isPresent }
                    .map { it.get().workoutManager }
                    .subscribe {
                        it.skipStep()
                    }
            disposeOnPause(disposable)
        }
    }

    fun onVideoGuideClicked() {
        // Needs no service binding, so it works before subscribeServiceEvents has run.
        ifViewAttached { navigateToVideoGuideScreen() }
    }

    fun onEnablePermissionsClicked() {
        if (binderObservable != null) {
            // The manager is resolved before the permission dialog opens, so the grant callback
            // can refresh that manager directly.
            val disposable = binderObservable!!
                    .firstOrError()
                    .filter { it.isPresent }
                    .map { it.get().workoutManager }
                    .subscribe { workoutManager ->
                        ifViewAttached {
                            analytics.logEvent(AppEvent.Permissions.PermissionsAppeared)
                            // Asks only for fine location. The result subscription is disposed
                            // on detach: the system's permission dialog pauses this screen.
                            val permissionDisposable = requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))
                                    .subscribe { isGranted ->
                                        analytics.logEvent(AppEvent.Permissions.PermissionsLocationSwitch(isGranted))
                                        // The user property is updated with the result whether it
                                        // is granted or denied.
                                        analytics.updateUserProperties(UserPropertyRecord.BooleanPropertyRecord(AnalyticsUserProperty.LocationAccessGranted, isGranted))
                                        if (isGranted) {
                                            changeNoActivityDataPlaceholderVisibility(visible = false)
                                            // The placeholder is hidden first, then the manager is
                                            // told to refresh its metric provider so metric
                                            // emissions can replace it.
                                            workoutManager.refreshMetricProvider()
                                        }
                                    }
                            disposeOnViewDetach(permissionDisposable)
                        }
                    }
            disposeOnPause(disposable)
        }
    }

    companion object {
        /**
         * Shared by bindWorkoutService and unbindWorkoutService so that both calls refer to the
         * same connection.
         */
        const val BINDER_KEY = "workoutPresenter"
    }
}
