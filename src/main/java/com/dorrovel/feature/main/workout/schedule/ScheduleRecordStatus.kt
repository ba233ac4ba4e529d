/*
 * The two outcomes a schedule record can have: completed or missed.
 */
package com.dorrovel.feature.main.workout.schedule

enum class ScheduleRecordStatus {
    Completed,
    Missed
}
