package com.dorrovel.app

import com.dorrovel.feature.main.workout.schedule.ScheduleRecordStatus
import com.dorrovel.feature.main.workout.schedule.ScheduleRecordType
import com.dorrovel.model.db.ScheduleRecord
import com.dorrovel.model.workout.data.WorkoutPlan

/**
 * It maps a row to ScheduleRecord.Impl with no conversion, so a null status stays null while every
 * other field is required.
 */
internal object SelectLatestItemOfTypeAndStatusBeforeTimestampRecordFactory :
    Function6<Long, ScheduleRecordType, Int, Long, WorkoutPlan, ScheduleRecordStatus?, ScheduleRecord.Impl> {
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
