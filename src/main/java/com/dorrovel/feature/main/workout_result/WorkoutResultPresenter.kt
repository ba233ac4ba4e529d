/*
 * Drives the result screen. attachView logs that the screen appeared and loads the latest workout
 * record. It formats the record's distance to one decimal place in the user's measure units and
 * hands the built view model to the view. Leaving by the done button or by back press logs a close
 * event, then looks up today's record to choose between schedule and dashboard. Both subscriptions
 * are disposed when the view detaches.
 */
package com.dorrovel.feature.main.workout_result

import com.dorrovel.common.analytics.core.Analytics
import com.dorrovel.common.analytics.core.AppEvent
import com.dorrovel.common.base.BaseMvpPresenter
import com.dorrovel.common.dagger.PreferenceMeasureUnits
import com.dorrovel.common.settings.MeasureUnits
import com.dorrovel.common.settings.Preference
import com.dorrovel.common.usecase.WorkoutPlanUseCase
import com.dorrovel.common.util.DateUtil
import com.dorrovel.common.util.DistanceUtil
import com.dorrovel.model.db.WorkoutRecordRepository
import javax.inject.Inject

class WorkoutResultPresenter @Inject constructor(
    private val workoutRecordRepository: WorkoutRecordRepository,
    private val dateUtil: DateUtil,
    private val workoutPlanUseCase: WorkoutPlanUseCase,
    private val analytics: Analytics,
    private val distanceUtil: DistanceUtil,
    private val viewModelFactory: WorkoutResultViewModelFactory,
    @PreferenceMeasureUnits
    private val preferenceMeasureUnits: Preference<MeasureUnits>
) : BaseMvpPresenter<WorkoutResultView>() {

    override fun attachView(view: WorkoutResultView) {
        super.attachView(view)

        analytics.logEvent(AppEvent.Workout.WorkoutHeroAppeared(workoutPlanUseCase.getCurrentPlan()))

        val d = workoutRecordRepository.selectLatestRecord()
            .map { it.get() }
            .map {
                // The unit comes from the preference at the moment the record arrives, and the
                // "%.1f" pattern keeps one decimal.
                val formattedDistance = distanceUtil.formatDistance(it.distanceMeters, preferenceMeasureUnits.get(), "%.1f")
                viewModelFactory.createViewModel(formattedDistance)
            }
            .subscribe({ s -> view.setContent(s) })
        disposeOnViewDetach(d)
    }

    fun onActionDone() {
        processLeftScreenRequest()
    }

    override fun onBackPressed(): Boolean {
        processLeftScreenRequest()
        // Returning true marks back as handled, so leaving happens only through the route chosen
        // below.
        return true
    }

    /**
     * The done button and back press share this path, so both log and route the same way. Any
     * error, including firstOrError failing when no record exists for today, sends the user to the
     * dashboard.
     */
    private fun processLeftScreenRequest() {
        analytics.logEvent(AppEvent.Workout.WorkoutResultClosePressed(workoutPlanUseCase.getCurrentPlan()))

        // A record with id 1 means today's workout was the very first one
        val d = workoutRecordRepository.selectRecordByWorkoutDate(dateUtil.getCurrentDayStartMillis())
            .firstOrError()
            .map { it.get().id }
            .subscribe({ id -> if (id == 1L) ifViewAttached { navigateToSchedule() } else ifViewAttached { navigateToDashboard() } },
                { ifViewAttached { navigateToDashboard() } })
        // If the view detaches before a result arrives, the subscription is dropped and
        // ifViewAttached skips navigation.
        disposeOnViewDetach(d)
    }
}
