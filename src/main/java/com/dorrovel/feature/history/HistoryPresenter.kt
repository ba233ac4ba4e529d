/*
 * Drives the history screen. Each time the view reports creation, it combines all workout records,
 * their summary and the chosen measure units into one ActivityViewModel and delivers it on the
 * main thread. The subscription ends when the view detaches.
 */
package com.dorrovel.feature.history

import com.dorrovel.common.analytics.core.Analytics
import com.dorrovel.common.analytics.core.AppEvent
import com.dorrovel.common.base.BaseMvpPresenter
import com.dorrovel.common.dagger.PreferenceMeasureUnits
import com.dorrovel.common.settings.MeasureUnits
import com.dorrovel.common.settings.Preference
import com.dorrovel.model.db.WorkoutRecordRepository

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function3

import javax.inject.Inject

class HistoryPresenter @Inject constructor(
    private val workoutRecordRepository: WorkoutRecordRepository,
    private val viewModelFactory: HistoryViewModelFactory,
    private val analytics: Analytics,
    @PreferenceMeasureUnits private val measureUnitsPreference: Preference<MeasureUnits>
) : BaseMvpPresenter<HistoryView>() {
    override fun attachView(view: HistoryView) {
        super.attachView(view)
        analytics.logEvent(AppEvent.Activity.StatsAppeared)
        val viewModelObservable = view.onViewCreatedObservable
            .switchMap {
                // This emits only after all three sources have emitted once. After that, any
                // change rebuilds the model, so switching units redraws with the latest records.
                Observable.combineLatest(
                    workoutRecordRepository.selectAll(),
                    workoutRecordRepository.selectAllWorkoutsSummary(),
                    measureUnitsPreference.observable,
                    Function3 { workoutRecords, summary, measureUnit ->
                        viewModelFactory.createActivityViewModel(workoutRecords, summary, measureUnit)
                    }
                )
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { viewModel ->
                if (viewModel.workoutHistoryViewModels.isNotEmpty()) {
                    view.update(viewModel)
                } else {
                    view.showNoResultsYet()
                }
            }
        disposeOnViewDetach(viewModelObservable)
    }

    fun onWorkoutClicked(workoutRecordId: Long) {
        ifViewAttached {
            navigateToCompletedDay(workoutRecordId)
        }
    }
}
