/*
 * Lists the two calls the presenter makes on its screen: render a view model and go to the
 * dashboard.
 */
package com.dorrovel.feature.main.plan_finished

import com.dorrovel.common.base.LifecycleMvpView

interface PlanFinishedView : LifecycleMvpView {
    fun update(viewModel: PlanFinishedViewModel)
    fun navigateToDashboard()
}
