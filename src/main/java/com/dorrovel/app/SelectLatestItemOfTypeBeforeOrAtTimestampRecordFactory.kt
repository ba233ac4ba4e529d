package com.dorrovel.app

import com.dorrovel.feature.main.workout.schedule.ScheduleRecordStatus
import com.dorrovel.feature.main.workout.schedule.ScheduleRecordType
import com.dorrovel.model.db.ScheduleRecord
import com.dorrovel.model.workout.data.WorkoutPlan

/**
 * Values are forwarded by position, and because id and timestamp are both Long, swapping them
 * would compile but mix up the fields.
 */
internal object SelectLatestItemOfTypeBeforeOrAtTimestampRecordFactory :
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
