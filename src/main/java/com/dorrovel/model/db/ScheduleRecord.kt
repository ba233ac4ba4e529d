/*
 * Models one schedule row: its type, day number, timestamp, workout plan and an optional status.
 * Impl holds the values. Adapter supplies the converters that store the type, the plan and the
 * status as String columns.
 */
package com.dorrovel.model.db

import com.dorrovel.feature.main.workout.schedule.ScheduleRecordStatus
import com.dorrovel.feature.main.workout.schedule.ScheduleRecordType
import com.dorrovel.model.workout.data.WorkoutPlan
import com.squareup.sqldelight.ColumnAdapter

interface ScheduleRecord {
  val id: Long

  val type: ScheduleRecordType

  val dayNumber: Int

  val timestamp: Long

  val plan: WorkoutPlan

  /**
   * Nullable, so a record may have no status.
   */
  val status: ScheduleRecordStatus?

  data class Impl(
    override val id: Long,
    override val type: ScheduleRecordType,
    override val dayNumber: Int,
    override val timestamp: Long,
    override val plan: WorkoutPlan,
    override val status: ScheduleRecordStatus?
  ) : ScheduleRecord {
    override fun toString(): String = """
        |ScheduleRecord.Impl [
        |  id: $id
        |  type: $type
        |  dayNumber: $dayNumber
        |  timestamp: $timestamp
        |  plan: $plan
        |  status: $status
        |]
        """.trimMargin()
  }

  /**
   * Each adapter maps its field to and from a String column. The status adapter is declared
   * non-null even though status may be null.
   */
  class Adapter(
    val typeAdapter: ColumnAdapter<ScheduleRecordType, String>,
    val planAdapter: ColumnAdapter<WorkoutPlan, String>,
    val statusAdapter: ColumnAdapter<ScheduleRecordStatus, String>
  )
}
