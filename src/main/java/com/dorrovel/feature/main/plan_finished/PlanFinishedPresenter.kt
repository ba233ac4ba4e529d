/*
 * Drives the finished-plan screen. On attach it turns the injected finished WorkoutPlan into a
 * view model and pushes it to the view. On the done action it asks the view to go to the
 * dashboard.
 */
package com.dorrovel.feature.main.plan_finished

import com.dorrovel.common.base.BaseMvpPresenter
import com.dorrovel.common.dagger.ArgWorkoutPlan
import com.dorrovel.model.workout.data.WorkoutPlan
import javax.inject.Inject

class PlanFinishedPresenter @Inject constructor(
        @ArgWorkoutPlan private val finishedWorkoutPlan: WorkoutPlan,
        private val viewModelFactory: PlanFinishedViewModelFactory
) : BaseMvpPresenter<PlanFinishedView>() {

    override fun attachView(view: PlanFinishedView) {
        super.attachView(view)
        view.update(viewModelFactory.create(finishedWorkoutPlan))
    }

    fun onActionDone() {
        // The block runs with the attached view as receiver, so navigateToDashboard is called on
        // the view.
        ifViewAttached {
            navigateToDashboard()
        }
    }
}
