/*
 * Describes one stored workout row as an interface with a data-class Impl whose constructor order
 * matches the column order that the repository's mapper receives. Distance, heart rate and
 * calories are nullable, while duration and both day counters are non-null.
 */
package com.dorrovel.model.db

import com.dorrovel.model.workout.data.WorkoutPlan
import com.squareup.sqldelight.ColumnAdapter

public interface WorkoutRecord {
  public val id: Long

  public val workoutPlan: WorkoutPlan

  public val workoutDayByProgram: Int

  public val workoutDayDuringPlan: Int

  public val workoutDateTimestampMillis: Long

  public val distanceMeters: Int?

  public val avgBpm: Int?

  public val durationSeconds: Int

  public val calories: Int?

  public data class Impl(
    public override val id: Long,
    public override val workoutPlan: WorkoutPlan,
    public override val workoutDayByProgram: Int,
    public override val workoutDayDuringPlan: Int,
    public override val workoutDateTimestampMillis: Long,
    public override val distanceMeters: Int?,
    public override val avgBpm: Int?,
    public override val durationSeconds: Int,
    public override val calories: Int?,
  ) : WorkoutRecord {
    // Prints one field per line, because trimMargin strips everything up to and including each
    // leading bar.
    public override fun toString(): String = """
        |WorkoutRecord.Impl [
        |  id: $id
        |  workoutPlan: $workoutPlan
        |  workoutDayByProgram: $workoutDayByProgram
        |  workoutDayDuringPlan: $workoutDayDuringPlan
        |  workoutDateTimestampMillis: $workoutDateTimestampMillis
        |  distanceMeters: $distanceMeters
        |  avgBpm: $avgBpm
        |  durationSeconds: $durationSeconds
        |  calories: $calories
        |]
        """.trimMargin()
  }

  /**
   * Bundles the ColumnAdapter that converts WorkoutPlan to and from a String, so the plan is kept
   * as text in its column.
   */
  public class Adapter(
    public val workoutPlanAdapter: ColumnAdapter<WorkoutPlan, String>,
  )
}
