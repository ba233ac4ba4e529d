package com.dorrovel.app

import com.dorrovel.feature.main.workout.schedule.ScheduleRecordStatus
import com.dorrovel.feature.main.workout.schedule.ScheduleRecordType
import com.dorrovel.model.db.ScheduleRecord
import com.dorrovel.model.workout.data.WorkoutPlan

/**
 * Argument order matches the selected columns and is passed unchanged to ScheduleRecord.Impl,
 * where only status may be null.
 */
internal object SelectItemForTimestampRecordFactory : Function6<Long, ScheduleRecordType, Int, Long, WorkoutPlan, ScheduleRecordStatus?, ScheduleRecord.Impl> {
  override fun invoke(
    id: Long,
    type: ScheduleRecordType,
    position: Int,
    timestamp: Long,
    workoutPlan: WorkoutPlan,
    status: ScheduleRecordStatus?
  ): ScheduleRecord.Impl {
    return ScheduleRecord.Impl(id, type, position, timestamp, workoutPlan, status)
  }
}
