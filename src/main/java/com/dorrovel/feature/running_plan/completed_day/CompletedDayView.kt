/*
 * Contract the presenter uses to push finished view models onto the screen.
 */
package com.dorrovel.feature.running_plan.completed_day

import com.dorrovel.common.base.LifecycleMvpView

interface CompletedDayView : LifecycleMvpView {
    fun update(viewModel: CompletedDayViewModel)
}
