/*
 * Contract the presenter drives: render a day model, open the schedule, or deny access.
 */
package com.dorrovel.feature.running_plan.upcoming_day

import com.dorrovel.common.base.LifecycleMvpView

interface UpcomingDayView : LifecycleMvpView {

    fun update(viewModel: UpcomingDayViewModel)
    fun navigateToSchedule()
    fun showNoScheduleAccessMessage()
}
