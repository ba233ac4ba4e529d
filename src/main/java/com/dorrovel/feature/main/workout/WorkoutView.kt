/*
 * Declares what the workout screen offers its presenter: it renders progress, step style, metrics
 * and control states, and navigates to the guide, results, dashboard and finished-plan screens.
 */
package com.dorrovel.feature.main.workout

import com.dorrovel.common.base.LifecycleMvpView
import com.dorrovel.model.workout.data.WorkoutPlan

import io.reactivex.Maybe
import io.reactivex.Observable

import kotlin.ranges.IntRange

interface WorkoutView : LifecycleMvpView {

  fun setWorkoutRanges(ranges: List<IntRange>)

  /**
   * Permission requests and the finish confirmation come back as reactive streams. The
   * confirmation is a Maybe, so it may complete without a value.
   */
  fun requestPermissions(permissions: Array<String>): Observable<Boolean>

  fun updateProgress(viewModel: WorkoutProgressViewModel)

  fun updateWorkoutStepStyle(viewModel: WorkoutStepTypeStyleViewModel)

  fun confirmFinishWorkoutAction(): Maybe<Boolean>

  fun changeNoActivityDataPlaceholderVisibility(visible: Boolean)

  fun navigateToVideoGuideScreen()

  fun navigateToResultsScreen()

  fun navigateToDashboardScreen()

  fun navigateToPlanFinishedScreen(plan: WorkoutPlan)

  fun updateMetric(viewModel: WorkoutMetricViewModel)

  fun updateControlsState(viewModel: WorkoutControlsViewModel)

}
