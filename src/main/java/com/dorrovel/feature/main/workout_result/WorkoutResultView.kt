/*
 * Screen contract the presenter calls to show the summary and to leave.
 */
package com.dorrovel.feature.main.workout_result

import com.dorrovel.common.base.LifecycleMvpView

interface WorkoutResultView : LifecycleMvpView {

    fun setContent(viewModel: WorkoutResultViewModel)

    fun navigateToDashboard()

    fun navigateToSchedule()
}
