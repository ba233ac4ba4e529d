/*
 * Drives the countdown. On attach it logs one analytics event per presenter instance. It then runs
 * a four-tick, one-second timer that starts only after the view reports its layout is ready. Each
 * tick animates the matching digit pair, and completion navigates to the workout screen and starts
 * the workout service.
 */
package com.dorrovel.feature.main.countdown

import com.dorrovel.common.analytics.core.Analytics
import com.dorrovel.common.analytics.core.AppEvent
import com.dorrovel.common.base.BaseMvpPresenter
import com.dorrovel.common.usecase.WorkoutPlanUseCase
import com.dorrovel.feature.main.workout.service.WorkoutServiceConnectionUseCase
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class CountdownPresenter @Inject constructor(
    private val workoutServiceConnectionUseCase: WorkoutServiceConnectionUseCase,
    private val workoutPlanUseCase: WorkoutPlanUseCase,
    private val analytics: Analytics
) : BaseMvpPresenter<CountdownView>() {

    /**
     * Ensures the countdown-appeared event is logged at most once, even when attachView runs
     * again.
     */
    private val wasScreenLogged = AtomicBoolean(false)

    override fun attachView(view: CountdownView) {
        super.attachView(view)

        if (wasScreenLogged.compareAndSet(false, true)) {
            analytics.logEvent(AppEvent.Workout.WorkoutCountdownAppeared(workoutPlanUseCase.getCurrentPlan()))
        }

        val disposable =
            Observable
                .intervalRange(0, 4, 0, 1, TimeUnit.SECONDS)
                .delaySubscription(view.viewCreatedObservable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The Long tick value becomes the index into the fragment's digitPairs.
                    view.playNextAnimation(it.toInt())
                }, {
                    it.printStackTrace()
                }, {
                    view.navigateToWorkoutScreen()
                    workoutServiceConnectionUseCase.startWorkoutService()
                })

        // Tied to the view's lifetime, so a detach during the count stops the remaining ticks, the
        // navigation and the service start.
        disposeOnViewDetach(disposable)
    }
}
