/*
 * Contract the running plan presenter drives: it receives the plan item list and the progress
 * model, and is asked to navigate or to show the schedule-access message.
 */
package com.dorrovel.feature.running_plan.running_plan

import com.dorrovel.common.base.LifecycleMvpView
import com.dorrovel.model.workout.data.WorkoutPlan

interface RunningPlanView : LifecycleMvpView {
    fun updatePlanItems(viewModels: List<PlanItemViewModel>)
    fun navigateToFinishedWorkoutScreen(recordId: Long)
    fun navigateToUpcomingWorkoutScreen(plan: WorkoutPlan, dayByProgram: Int)
    fun navigateToSchedule()
    fun showNoScheduleAccessMessage()
    fun updateProgress(viewModel: PlanProgressViewModel)
}
