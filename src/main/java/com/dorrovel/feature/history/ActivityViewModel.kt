/*
 * Holds the history entries, summaries and chart data that HistoryPresenter sends to the view
 * together.
 */
package com.dorrovel.feature.history

import com.dorrovel.feature.running_plan.completed_day.WorkoutSummaryViewModel

data class ActivityViewModel(
    val workoutHistoryViewModels: List<WorkoutHistoryViewModel>,
    val summaryViewModels: List<WorkoutSummaryViewModel>,
    val chartViewModel: ChartViewModel
)
