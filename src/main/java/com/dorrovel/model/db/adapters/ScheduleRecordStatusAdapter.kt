/*
 * Stores ScheduleRecordStatus in a text column as its toString form and reads it back by name.
 */
package com.dorrovel.model.db.adapters

import com.dorrovel.feature.main.workout.schedule.ScheduleRecordStatus
import com.squareup.sqldelight.ColumnAdapter

object ScheduleRecordStatusAdapter : ColumnAdapter<ScheduleRecordStatus, String> {
    override fun encode(value: ScheduleRecordStatus): String = value.toString()
    /**
     * valueOf throws IllegalArgumentException if the stored text matches no constant name.
     */
    override fun decode(databaseValue: String): ScheduleRecordStatus =
        ScheduleRecordStatus.valueOf(databaseValue)
}
