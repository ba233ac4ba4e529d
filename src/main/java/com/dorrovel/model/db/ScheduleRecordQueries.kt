/*
 * Declares the typed query set for schedule records. Each lookup comes as a pair: one overload
 * returns Query<ScheduleRecord>, and the other takes a mapper that receives the six columns in the
 * fixed order id, type, workoutDayDuringPlan, timestampMillis, workoutPlan, status, and builds any
 * non-null T. A returned Query runs nothing until a caller executes or observes it. The interface
 * extends Transacter, so callers can group inserts, status updates and deletes in one transaction
 * and readers never see a half-applied change.
 */
package com.dorrovel.model.db

import com.dorrovel.feature.main.workout.schedule.ScheduleRecordStatus
import com.dorrovel.feature.main.workout.schedule.ScheduleRecordType
import com.dorrovel.model.workout.data.WorkoutPlan
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

public interface ScheduleRecordQueries : Transacter {
  /**
   * Parameter names differ from the column names the mappers see: dayNumber comes back as
   * workoutDayDuringPlan, timestamp as timestampMillis and plan as workoutPlan. status may be null
   * here, and every mapper also receives status as nullable.
   */
  public fun insert(
    type: ScheduleRecordType,
    dayNumber: Int,
    timestamp: Long,
    plan: WorkoutPlan,
    status: ScheduleRecordStatus?,
  )

  public fun selectLatestItemOfTypeBeforeOrAtTimestamp(type: ScheduleRecordType, timestamp:
      Long): Query<ScheduleRecord>

  /**
   * The T : Any bound means the mapper cannot return null, so a missing row has to be expressed by
   * wrapping the result, as WorkoutRecordRepository does with Optional for its own queries.
   */
  public fun <T : Any> selectLatestItemOfTypeBeforeOrAtTimestamp(
    type: ScheduleRecordType,
    timestamp: Long,
    mapper: (
      id: Long,
      type: ScheduleRecordType,
      workoutDayDuringPlan: Int,
      timestampMillis: Long,
      workoutPlan: WorkoutPlan,
      status: ScheduleRecordStatus?
    ) -> T,
  ): Query<T>

  public fun selectLatestItemOfTypeBeforeTimestamp(type: ScheduleRecordType, timestamp:
      Long): Query<ScheduleRecord>

  public fun <T : Any> selectLatestItemOfTypeBeforeTimestamp(
    type: ScheduleRecordType,
    timestamp: Long,
    mapper: (
      id: Long,
      type: ScheduleRecordType,
      workoutDayDuringPlan: Int,
      timestampMillis: Long,
      workoutPlan: WorkoutPlan,
      status: ScheduleRecordStatus?
    ) -> T,
  ): Query<T>

  public fun selectLatestRecord(): Query<ScheduleRecord>

  public fun <T : Any> selectLatestRecord(mapper: (
    id: Long,
    type: ScheduleRecordType,
    workoutDayDuringPlan: Int,
    timestampMillis: Long,
    workoutPlan: WorkoutPlan,
    status: ScheduleRecordStatus?
  ) -> T): Query<T>

  public fun selectLatestItemOfTypeAndStatusBeforeTimestamp(
    type: ScheduleRecordType,
    status: ScheduleRecordStatus?,
    timestamp: Long,
  ): Query<ScheduleRecord>

  public fun <T : Any> selectLatestItemOfTypeAndStatusBeforeTimestamp(
    type: ScheduleRecordType,
    status: ScheduleRecordStatus?,
    timestamp: Long,
    mapper: (
      id: Long,
      type: ScheduleRecordType,
      workoutDayDuringPlan: Int,
      timestampMillis: Long,
      workoutPlan: WorkoutPlan,
      status: ScheduleRecordStatus?
    ) -> T,
  ): Query<T>

  public fun selectLatestItemOfTypeAndStatusBeforeOrAtTimestamp(
    type: ScheduleRecordType,
    status: ScheduleRecordStatus?,
    timestamp: Long,
  ): Query<ScheduleRecord>

  public fun <T : Any> selectLatestItemOfTypeAndStatusBeforeOrAtTimestamp(
    type: ScheduleRecordType,
    status: ScheduleRecordStatus?,
    timestamp: Long,
    mapper: (
      id: Long,
      type: ScheduleRecordType,
      workoutDayDuringPlan: Int,
      timestampMillis: Long,
      workoutPlan: WorkoutPlan,
      status: ScheduleRecordStatus?
    ) -> T,
  ): Query<T>

  public fun selectItemForTimestamp(timestamp: Long): Query<ScheduleRecord>

  public fun <T : Any> selectItemForTimestamp(timestamp: Long, mapper: (
    id: Long,
    type: ScheduleRecordType,
    workoutDayDuringPlan: Int,
    timestampMillis: Long,
    workoutPlan: WorkoutPlan,
    status: ScheduleRecordStatus?
  ) -> T): Query<T>

  public fun selectNonCompleteWorkoutAtOrAfterTimestamp(type: ScheduleRecordType, timestamp:
      Long): Query<ScheduleRecord>

  public fun <T : Any> selectNonCompleteWorkoutAtOrAfterTimestamp(
    type: ScheduleRecordType,
    timestamp: Long,
    mapper: (
      id: Long,
      type: ScheduleRecordType,
      workoutDayDuringPlan: Int,
      timestampMillis: Long,
      workoutPlan: WorkoutPlan,
      status: ScheduleRecordStatus?
    ) -> T,
  ): Query<T>

  /**
   * This is the only select with no mapper overload, and it yields a single Long rather than a
   * record.
   */
  public fun selectCountOfRecords(): Query<Long>

  /**
   * Both timestamps are plain Long values passed by position, so swapping timestamp and timestamp_
   * still compiles; keep the argument order that callers already use.
   */
  public fun selectNonCompletedWorkouts(
    timestamp: Long,
    timestamp_: Long,
    type: ScheduleRecordType,
  ): Query<ScheduleRecord>

  public fun <T : Any> selectNonCompletedWorkouts(
    timestamp: Long,
    timestamp_: Long,
    type: ScheduleRecordType,
    mapper: (
      id: Long,
      type: ScheduleRecordType,
      workoutDayDuringPlan: Int,
      timestampMillis: Long,
      workoutPlan: WorkoutPlan,
      status: ScheduleRecordStatus?
    ) -> T,
  ): Query<T>

  public fun selectRecordAtOrAfterTimestamp(type: ScheduleRecordType, timestamp:
      Long): Query<ScheduleRecord>

  public fun <T : Any> selectRecordAtOrAfterTimestamp(
    type: ScheduleRecordType,
    timestamp: Long,
    mapper: (
      id: Long,
      type: ScheduleRecordType,
      workoutDayDuringPlan: Int,
      timestampMillis: Long,
      workoutPlan: WorkoutPlan,
      status: ScheduleRecordStatus?
    ) -> T,
  ): Query<T>

  /**
   * Rows are addressed by id, which is the first value every mapper receives, so a caller can take
   * it from a fetched record and pass it back here; status is nullable, like the column.
   */
  public fun updateStatus(status: ScheduleRecordStatus?, id: Long)

  public fun deleteAll()

  public fun deleteItemsStartingFromTimestamp(timestamp: Long)
}
