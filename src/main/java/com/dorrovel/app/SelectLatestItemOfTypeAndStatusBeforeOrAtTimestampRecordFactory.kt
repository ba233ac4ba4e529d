package com.dorrovel.app

import com.dorrovel.feature.main.workout.schedule.ScheduleRecordStatus
import com.dorrovel.feature.main.workout.schedule.ScheduleRecordType
import com.dorrovel.model.db.ScheduleRecord
import com.dorrovel.model.workout.data.WorkoutPlan

/**
 * It builds a ScheduleRecord.Impl from one row, so the parameters must stay in the same order as
 * the Impl constructor arguments.
 */
internal object SelectLatestItemOfTypeAndStatusBeforeOrAtTimestampRecordFactory :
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
