/*
 * Declares the typed queries on the workout record table, built on SQLDelight's Query and
 * Transacter. Most selects come in two forms. One takes a mapper lambda that receives the nine row
 * columns in a fixed order and may build any non-null T. The other returns WorkoutRecord rows.
 * Distance, average bpm and calories are nullable columns and reach the mapper as null when unset.
 * The count and summary queries return a Long and SelectSummary instead, and insertRow and
 * deleteAll return nothing.
 */
package com.dorrovel.model.db

import com.dorrovel.model.workout.data.WorkoutPlan
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

/**
 * Extending Transacter lets callers group several inserts or deletes into one transaction.
 */
public interface WorkoutRecordQueries : Transacter {
  /**
   * The mapper receives id first, then the same columns in the same order as insertRow's
   * parameters. T is bounded by Any, so a mapper cannot return null.
   */
  public fun <T : Any> selectAll(mapper: (
    id: Long,
    workoutPlan: WorkoutPlan,
    workoutDayByProgram: Int,
    workoutDayDuringPlan: Int,
    workoutDateTimestampMillis: Long,
    distanceMeters: Int?,
    avgBpm: Int?,
    durationSeconds: Int,
    calories: Int?
  ) -> T): Query<T>

  public fun selectAll(): Query<WorkoutRecord>

  public fun <T : Any> selectLatestRecord(mapper: (
    id: Long,
    workoutPlan: WorkoutPlan,
    workoutDayByProgram: Int,
    workoutDayDuringPlan: Int,
    workoutDateTimestampMillis: Long,
    distanceMeters: Int?,
    avgBpm: Int?,
    durationSeconds: Int,
    calories: Int?
  ) -> T): Query<T>

  public fun selectLatestRecord(): Query<WorkoutRecord>

  /**
   * Filters on the exact timestamp value given, in milliseconds, the same unit insertRow stores.
   */
  public fun <T : Any> selectRecordByWorkoutDate(workoutDateTimestampMillis: Long, mapper: (
    id: Long,
    workoutPlan: WorkoutPlan,
    workoutDayByProgram: Int,
    workoutDayDuringPlan: Int,
    workoutDateTimestampMillis: Long,
    distanceMeters: Int?,
    avgBpm: Int?,
    durationSeconds: Int,
    calories: Int?
  ) -> T): Query<T>

  public fun selectRecordByWorkoutDate(workoutDateTimestampMillis: Long): Query<WorkoutRecord>

  /**
   * Yields a single Long row holding the count.
   */
  public fun selectRecordsCount(): Query<Long>

  public fun <T : Any> selectLatestRecordForPlan(workoutPlan: WorkoutPlan, mapper: (
    id: Long,
    workoutPlan: WorkoutPlan,
    workoutDayByProgram: Int,
    workoutDayDuringPlan: Int,
    workoutDateTimestampMillis: Long,
    distanceMeters: Int?,
    avgBpm: Int?,
    durationSeconds: Int,
    calories: Int?
  ) -> T): Query<T>

  public fun selectLatestRecordForPlan(workoutPlan: WorkoutPlan): Query<WorkoutRecord>

  public fun <T : Any> selectRecordsByPlan(workoutPlan: WorkoutPlan, mapper: (
    id: Long,
    workoutPlan: WorkoutPlan,
    workoutDayByProgram: Int,
    workoutDayDuringPlan: Int,
    workoutDateTimestampMillis: Long,
    distanceMeters: Int?,
    avgBpm: Int?,
    durationSeconds: Int,
    calories: Int?
  ) -> T): Query<T>

  public fun selectRecordsByPlan(workoutPlan: WorkoutPlan): Query<WorkoutRecord>

  public fun <T : Any> selectRecordById(id: Long, mapper: (
    id: Long,
    workoutPlan: WorkoutPlan,
    workoutDayByProgram: Int,
    workoutDayDuringPlan: Int,
    workoutDateTimestampMillis: Long,
    distanceMeters: Int?,
    avgBpm: Int?,
    durationSeconds: Int,
    calories: Int?
  ) -> T): Query<T>

  public fun selectRecordById(id: Long): Query<WorkoutRecord>

  /**
   * Receives four aggregates instead of row columns. Distance, calories and average bpm arrive as
   * Double and duration as Long, even though the stored columns are Int.
   */
  public fun <T : Any> selectSummary(mapper: (
    totalDistance: Double,
    totalDuration: Long,
    totalCalories: Double,
    avgBpm: Double
  ) -> T): Query<T>

  public fun selectSummary(): Query<SelectSummary>

  /**
   * Takes every column except id.
   */
  public fun insertRow(
    workoutPlan: WorkoutPlan,
    workoutDayByProgram: Int,
    workoutDayDuringPlan: Int,
    workoutDateTimestampMillis: Long,
    distanceMeters: Int?,
    avgBpm: Int?,
    durationSeconds: Int,
    calories: Int?,
  )

  /**
   * Takes no argument, so nothing narrows which records it removes.
   */
  public fun deleteAll()
}
