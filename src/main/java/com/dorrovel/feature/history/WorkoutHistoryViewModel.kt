/*
 * Models the two kinds of history rows, a month summary and a single workout record, with every
 * field preformatted text except the record id.
 */
package com.dorrovel.feature.history

sealed class WorkoutHistoryViewModel {
    data class MonthSummaryViewModel(
        val monthTitle: String,
        val totalDistanceText: String,
        val totalRunsText: String
    ) : WorkoutHistoryViewModel()

    data class WorkoutRecordViewModel(
        val workoutRecordId: Long,
        val dayNumberTitle: String,
        val planTitle: String,
        val dateTitle: String,
        val distanceText: String,
        val durationText: String
    ) : WorkoutHistoryViewModel()
}
