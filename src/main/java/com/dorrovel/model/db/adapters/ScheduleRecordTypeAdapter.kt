/*
 * Stores ScheduleRecordType in a text column as its toString form and reads it back by name.
 */
package com.dorrovel.model.db.adapters

import com.dorrovel.feature.main.workout.schedule.ScheduleRecordType
import com.squareup.sqldelight.ColumnAdapter

object ScheduleRecordTypeAdapter : ColumnAdapter<ScheduleRecordType, String> {
    override fun encode(value: ScheduleRecordType): String = value.toString()
    /**
     * valueOf throws IllegalArgumentException if the stored text matches no constant name.
     */
    override fun decode(databaseValue: String): ScheduleRecordType =
        ScheduleRecordType.valueOf(databaseValue)
}
