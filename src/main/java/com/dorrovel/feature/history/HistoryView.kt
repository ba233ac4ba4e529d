/*
 * The history screen reports its creation, shows the model or an empty state, and opens a
 * completed workout.
 */
package com.dorrovel.feature.history

import com.dorrovel.common.base.LifecycleMvpView

import io.reactivex.Observable

interface HistoryView : LifecycleMvpView {
    fun update(viewModel: ActivityViewModel)
    val onViewCreatedObservable: Observable<Unit>
    fun showNoResultsYet()
    fun navigateToCompletedDay(workoutRecordId: Long)
}
