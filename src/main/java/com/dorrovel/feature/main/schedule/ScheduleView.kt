/*
 * Contract that the schedule screen fulfils for SchedulePresenter: it emits day clicks as (day,
 * active) pairs and receives day view models, navigation requests and validation errors.
 */
package com.dorrovel.feature.main.schedule

import com.dorrovel.common.base.LifecycleMvpView
import com.dorrovel.model.schedule.ScheduleManager
import io.reactivex.Observable
import kotlin.Pair
import org.threeten.bp.DayOfWeek

interface ScheduleView : LifecycleMvpView {

    val onScheduleItemClickObservable: Observable<Pair<DayOfWeek, Boolean>>

    fun update(viewModels: List<ScheduleDayViewModel>)

    fun navigateBack()

    fun navigateToDashboard()

    fun showError(result: ScheduleManager.ValidationResult)
}
