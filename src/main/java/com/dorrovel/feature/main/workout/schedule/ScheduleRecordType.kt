/*
 * The two kinds of schedule record: workout or rest.
 */
package com.dorrovel.feature.main.workout.schedule

enum class ScheduleRecordType {
    Workout,
    Rest
}
