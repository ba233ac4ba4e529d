/*
 * Loads one workout record and turns it into the view model for the completed-day screen, then
 * builds the distance text when the user shares the result. attachView combines the record stream
 * with the measure-units preference stream, so the screen is rebuilt whenever either one changes.
 * onShareWorkoutAction reads the record once and formats its distance in the current units before
 * calling the share use case.
 */
package com.dorrovel.feature.running_plan.completed_day

import com.dorrovel.common.base.BaseMvpPresenter
import com.dorrovel.common.dagger.ArgWorkoutRecordId
import com.dorrovel.common.dagger.PreferenceMeasureUnits
import com.dorrovel.common.settings.MeasureUnits
import com.dorrovel.common.settings.Preference
import com.dorrovel.common.usecase.ShareUseCase
import com.dorrovel.common.util.DistanceUtil
import com.dorrovel.model.db.WorkoutRecord
import com.dorrovel.model.db.WorkoutRecordRepository
import com.dorrovel.model.workout.WorkoutRepository

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class CompletedDayPresenter @Inject constructor(
    @ArgWorkoutRecordId private val workoutRecordId: Long,
    private val workoutRecordsRepository: WorkoutRecordRepository,
    private val workoutRepository: WorkoutRepository,
    private val viewModelFactory: CompletedDayViewModelFactory,
    @PreferenceMeasureUnits private val measureUnitsPreference: Preference<MeasureUnits>,
    private val distanceUtil: DistanceUtil,
    private val shareUseCase: ShareUseCase
) : BaseMvpPresenter<CompletedDayView>() {

    override fun attachView(view: CompletedDayView) {
        super.attachView(view)

        // combineLatest emits only after both the record and the units have produced a value, then
        // again on each later change of either; absent records are filtered out, so nothing is
        // shown until the record exists.
        Observable.combineLatest(
            workoutRecordsRepository.selectRecordById(workoutRecordId)
                .filter { it.isPresent }
                .map { it.get() },
            measureUnitsPreference.observable,
            BiFunction { workoutRecord: WorkoutRecord, measureUnits: MeasureUnits ->
                val daySummaryOptional = workoutRepository.getWorkoutDaySummary(
                    workoutRecord.workoutPlan,
                    workoutRecord.workoutDayByProgram
                )
                viewModelFactory.createCompletedDayViewModel(
                    workoutRecord,
                    daySummaryOptional.get(),
                    measureUnits
                )
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { view.update(it) }
            .disposeOnViewDetach()
    }

    fun onShareWorkoutAction() {
        // firstOrError takes the first present record and errors if the stream ends without one;
        // the "%.1f" pattern keeps one decimal place, and the subscription is dropped on pause.
        workoutRecordsRepository.selectRecordById(workoutRecordId)
            .filter { it.isPresent }
            .firstOrError()
            .map { distanceUtil.formatDistance(it.get().distanceMeters, measureUnitsPreference.get(), "%.1f") }
            .subscribe { distance ->
                shareUseCase.shareWorkoutResult(distance)
            }
            .disposeOnPause()
    }
}
