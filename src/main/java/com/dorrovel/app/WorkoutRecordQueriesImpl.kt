/*
 * Runs the SQL for the WorkoutRecord table through a SqlDriver and turns each result row into
 * caller-chosen values, WorkoutRecord objects or a SelectSummary. Each select returns a Query
 * built from a mapper over the cursor. Parameterless selects use the library's Query directly,
 * while parameterized ones use private inner Query subclasses that bind their argument every time
 * they execute. Each Query registers in one of eight copy-on-write listener lists kept by the
 * class, and insertRow and deleteAll write through the driver and then notify all eight lists so
 * observers re-run their selects. WorkoutPlan is stored as a string through the database's adapter
 * on both write and read.
 */
package com.dorrovel.app

import com.dorrovel.model.db.SelectSummary
import com.dorrovel.model.db.WorkoutRecord
import com.dorrovel.model.db.WorkoutRecordQueries
import com.dorrovel.model.workout.data.WorkoutPlan
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

/**
 * The DatabaseImpl supplies workoutRecordAdapter, which converts WorkoutPlan to and from its
 * stored string, and is also how the listener lists are reached when notifying.
 */
internal class WorkoutRecordQueriesImpl(
  private val database: DatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), WorkoutRecordQueries {
  /**
   * Each list holds the listeners of live Query objects for one select. A write refreshes a
   * select's observers only if it names that select's list in notifyQueries. Copy-on-write lets a
   * notification iterate while listeners are added or removed.
   */
  internal val selectAll: MutableList<Query<*>> = copyOnWriteList()

  internal val selectLatestRecord: MutableList<Query<*>> = copyOnWriteList()

  internal val selectRecordByWorkoutDate: MutableList<Query<*>> = copyOnWriteList()

  internal val selectRecordsCount: MutableList<Query<*>> = copyOnWriteList()

  internal val selectLatestRecordForPlan: MutableList<Query<*>> = copyOnWriteList()

  internal val selectRecordsByPlan: MutableList<Query<*>> = copyOnWriteList()

  internal val selectRecordById: MutableList<Query<*>> = copyOnWriteList()

  internal val selectSummary: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Columns are mapped by position in SELECT * order: 0 id, 1 workoutPlan, 2 to 4 the day and date
   * fields, 5 distance, 6 avgBpm, 7 duration and 8 calories. A column read with !! throws if a
   * stored row holds NULL there, while ?. passes NULL through as null. Long.toInt keeps only the
   * low 32 bits, so a stored 4294967297 would arrive as 1.
   */
  public override fun <T : Any> selectAll(mapper: (
    id: Long,
    workoutPlan: WorkoutPlan,
    workoutDayByProgram: Int,
    workoutDayDuringPlan: Int,
    workoutDateTimestampMillis: Long,
    distanceMeters: Int?,
    avgBpm: Int?,
    durationSeconds: Int,
    calories: Int?
  ) -> T): Query<T> = Query(-241026802, selectAll, driver, "WorkoutRecord.sq", "selectAll", "SELECT * FROM WorkoutRecord ORDER BY id DESC") { cursor ->
    mapper(
      cursor.getLong(0)!!,
      database.workoutRecordAdapter.workoutPlanAdapter.decode(cursor.getString(1)!!),
      cursor.getLong(2)!!.toInt(),
      cursor.getLong(3)!!.toInt(),
      cursor.getLong(4)!!,
      cursor.getLong(5)?.toInt(),
      cursor.getLong(6)?.toInt(),
      cursor.getLong(7)!!.toInt(),
      cursor.getLong(8)?.toInt()
    )
  }

  /**
   * Passes a constructor lambda to the generic overload, so each query's column decoding stays in
   * one place.
   */
  public override fun selectAll(): Query<WorkoutRecord> = selectAll { id, workoutPlan,
      workoutDayByProgram, workoutDayDuringPlan, workoutDateTimestampMillis, distanceMeters, avgBpm,
      durationSeconds, calories ->
    WorkoutRecord.Impl(
      id,
      workoutPlan,
      workoutDayByProgram,
      workoutDayDuringPlan,
      workoutDateTimestampMillis,
      distanceMeters,
      avgBpm,
      durationSeconds,
      calories
    )
  }

  /**
   * Latest means the highest id, not the latest workout date. On an empty table MAX returns NULL,
   * the equality matches nothing, and the Query yields no rows.
   */
  public override fun <T : Any> selectLatestRecord(mapper: (
    id: Long,
    workoutPlan: WorkoutPlan,
    workoutDayByProgram: Int,
    workoutDayDuringPlan: Int,
    workoutDateTimestampMillis: Long,
    distanceMeters: Int?,
    avgBpm: Int?,
    durationSeconds: Int,
    calories: Int?
  ) -> T): Query<T> = Query(-1089392149, selectLatestRecord, driver, "WorkoutRecord.sq", "selectLatestRecord", "SELECT * FROM WorkoutRecord WHERE id = (SELECT MAX(id) FROM WorkoutRecord)") { cursor ->
    mapper(
      cursor.getLong(0)!!,
      database.workoutRecordAdapter.workoutPlanAdapter.decode(cursor.getString(1)!!),
      cursor.getLong(2)!!.toInt(),
      cursor.getLong(3)!!.toInt(),
      cursor.getLong(4)!!,
      cursor.getLong(5)?.toInt(),
      cursor.getLong(6)?.toInt(),
      cursor.getLong(7)!!.toInt(),
      cursor.getLong(8)?.toInt()
    )
  }

  public override fun selectLatestRecord(): Query<WorkoutRecord> = selectLatestRecord { id,
      workoutPlan, workoutDayByProgram, workoutDayDuringPlan, workoutDateTimestampMillis,
      distanceMeters, avgBpm, durationSeconds, calories ->
    WorkoutRecord.Impl(
      id,
      workoutPlan,
      workoutDayByProgram,
      workoutDayDuringPlan,
      workoutDateTimestampMillis,
      distanceMeters,
      avgBpm,
      durationSeconds,
      calories
    )
  }

  /**
   * The timestamp must match exactly: a record stored at 1000 ms is not found by asking for 999 ms
   * or for the start of its day.
   */
  public override fun <T : Any> selectRecordByWorkoutDate(workoutDateTimestampMillis: Long,
      mapper: (
    id: Long,
    workoutPlan: WorkoutPlan,
    workoutDayByProgram: Int,
    workoutDayDuringPlan: Int,
    workoutDateTimestampMillis: Long,
    distanceMeters: Int?,
    avgBpm: Int?,
    durationSeconds: Int,
    calories: Int?
  ) -> T): Query<T> = SelectRecordByWorkoutDate(workoutDateTimestampMillis) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      database.workoutRecordAdapter.workoutPlanAdapter.decode(cursor.getString(1)!!),
      cursor.getLong(2)!!.toInt(),
      cursor.getLong(3)!!.toInt(),
      cursor.getLong(4)!!,
      cursor.getLong(5)?.toInt(),
      cursor.getLong(6)?.toInt(),
      cursor.getLong(7)!!.toInt(),
      cursor.getLong(8)?.toInt()
    )
  }

  /**
   * The trailing underscore keeps the row's timestamp from shadowing the method parameter. For
   * this query both hold the same value.
   */
  public override fun selectRecordByWorkoutDate(workoutDateTimestampMillis: Long):
      Query<WorkoutRecord> = selectRecordByWorkoutDate(workoutDateTimestampMillis) { id,
      workoutPlan, workoutDayByProgram, workoutDayDuringPlan, workoutDateTimestampMillis_,
      distanceMeters, avgBpm, durationSeconds, calories ->
    WorkoutRecord.Impl(
      id,
      workoutPlan,
      workoutDayByProgram,
      workoutDayDuringPlan,
      workoutDateTimestampMillis_,
      distanceMeters,
      avgBpm,
      durationSeconds,
      calories
    )
  }

  /**
   * COUNT(*) always returns exactly one row, with 0 for an empty table, so this !! read never
   * meets NULL.
   */
  public override fun selectRecordsCount(): Query<Long> = Query(1389045536, selectRecordsCount,
      driver, "WorkoutRecord.sq", "selectRecordsCount", "SELECT COUNT(*) FROM WorkoutRecord") {
      cursor ->
    cursor.getLong(0)!!
  }

  /**
   * Takes the highest id among rows whose stored plan string equals the encoded argument. If no
   * row has that plan, the subquery is NULL and the result is empty.
   */
  public override fun <T : Any> selectLatestRecordForPlan(workoutPlan: WorkoutPlan, mapper: (
    id: Long,
    workoutPlan: WorkoutPlan,
    workoutDayByProgram: Int,
    workoutDayDuringPlan: Int,
    workoutDateTimestampMillis: Long,
    distanceMeters: Int?,
    avgBpm: Int?,
    durationSeconds: Int,
    calories: Int?
  ) -> T): Query<T> = SelectLatestRecordForPlan(workoutPlan) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      database.workoutRecordAdapter.workoutPlanAdapter.decode(cursor.getString(1)!!),
      cursor.getLong(2)!!.toInt(),
      cursor.getLong(3)!!.toInt(),
      cursor.getLong(4)!!,
      cursor.getLong(5)?.toInt(),
      cursor.getLong(6)?.toInt(),
      cursor.getLong(7)!!.toInt(),
      cursor.getLong(8)?.toInt()
    )
  }

  public override fun selectLatestRecordForPlan(workoutPlan: WorkoutPlan): Query<WorkoutRecord> =
      selectLatestRecordForPlan(workoutPlan) { id, workoutPlan_, workoutDayByProgram,
      workoutDayDuringPlan, workoutDateTimestampMillis, distanceMeters, avgBpm, durationSeconds,
      calories ->
    WorkoutRecord.Impl(
      id,
      workoutPlan_,
      workoutDayByProgram,
      workoutDayDuringPlan,
      workoutDateTimestampMillis,
      distanceMeters,
      avgBpm,
      durationSeconds,
      calories
    )
  }

  /**
   * Unlike selectAll, which orders by id descending, this returns one plan's rows with the oldest
   * workout date first.
   */
  public override fun <T : Any> selectRecordsByPlan(workoutPlan: WorkoutPlan, mapper: (
    id: Long,
    workoutPlan: WorkoutPlan,
    workoutDayByProgram: Int,
    workoutDayDuringPlan: Int,
    workoutDateTimestampMillis: Long,
    distanceMeters: Int?,
    avgBpm: Int?,
    durationSeconds: Int,
    calories: Int?
  ) -> T): Query<T> = SelectRecordsByPlan(workoutPlan) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      database.workoutRecordAdapter.workoutPlanAdapter.decode(cursor.getString(1)!!),
      cursor.getLong(2)!!.toInt(),
      cursor.getLong(3)!!.toInt(),
      cursor.getLong(4)!!,
      cursor.getLong(5)?.toInt(),
      cursor.getLong(6)?.toInt(),
      cursor.getLong(7)!!.toInt(),
      cursor.getLong(8)?.toInt()
    )
  }

  public override fun selectRecordsByPlan(workoutPlan: WorkoutPlan): Query<WorkoutRecord> =
      selectRecordsByPlan(workoutPlan) { id, workoutPlan_, workoutDayByProgram,
      workoutDayDuringPlan, workoutDateTimestampMillis, distanceMeters, avgBpm, durationSeconds,
      calories ->
    WorkoutRecord.Impl(
      id,
      workoutPlan_,
      workoutDayByProgram,
      workoutDayDuringPlan,
      workoutDateTimestampMillis,
      distanceMeters,
      avgBpm,
      durationSeconds,
      calories
    )
  }

  /**
   * An id that is not present gives an empty result rather than an error.
   */
  public override fun <T : Any> selectRecordById(id: Long, mapper: (
    id: Long,
    workoutPlan: WorkoutPlan,
    workoutDayByProgram: Int,
    workoutDayDuringPlan: Int,
    workoutDateTimestampMillis: Long,
    distanceMeters: Int?,
    avgBpm: Int?,
    durationSeconds: Int,
    calories: Int?
  ) -> T): Query<T> = SelectRecordById(id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      database.workoutRecordAdapter.workoutPlanAdapter.decode(cursor.getString(1)!!),
      cursor.getLong(2)!!.toInt(),
      cursor.getLong(3)!!.toInt(),
      cursor.getLong(4)!!,
      cursor.getLong(5)?.toInt(),
      cursor.getLong(6)?.toInt(),
      cursor.getLong(7)!!.toInt(),
      cursor.getLong(8)?.toInt()
    )
  }

  public override fun selectRecordById(id: Long): Query<WorkoutRecord> = selectRecordById(id) { id_,
      workoutPlan, workoutDayByProgram, workoutDayDuringPlan, workoutDateTimestampMillis,
      distanceMeters, avgBpm, durationSeconds, calories ->
    WorkoutRecord.Impl(
      id_,
      workoutPlan,
      workoutDayByProgram,
      workoutDayDuringPlan,
      workoutDateTimestampMillis,
      distanceMeters,
      avgBpm,
      durationSeconds,
      calories
    )
  }

  /**
   * SUM and AVG skip NULLs, and IFNULL turns the NULL they return for an empty table into 0, so
   * the !! reads never fail. Example: distances 1000, NULL and 500 give 1500, and avgBpm 120, NULL
   * and 140 give 130, because the NULL row is left out of the average.
   */
  public override fun <T : Any> selectSummary(mapper: (
    totalDistance: Double,
    totalDuration: Long,
    totalCalories: Double,
    avgBpm: Double
  ) -> T): Query<T> = Query(1013966995, selectSummary, driver, "WorkoutRecord.sq", "selectSummary",
      """
      |SELECT
      |IFNULL(SUM(distanceMeters), 0) AS totalDistance,
      |IFNULL(SUM(durationSeconds), 0) AS totalDuration,
      |IFNULL(SUM(calories), 0) AS totalCalories,
      |IFNULL(AVG(avgBpm), 0) AS avgBpm
      |FROM WorkoutRecord
      """.trimMargin()) { cursor ->
    mapper(
      cursor.getDouble(0)!!,
      cursor.getLong(1)!!,
      cursor.getDouble(2)!!,
      cursor.getDouble(3)!!
    )
  }

  public override fun selectSummary(): Query<SelectSummary> = selectSummary { totalDistance,
      totalDuration, totalCalories, avgBpm ->
    SelectSummary.Impl(
      totalDistance,
      totalDuration,
      totalCalories,
      avgBpm
    )
  }

  /**
   * The id column is left out of the INSERT, so the table definition sets its value, not the
   * caller.
   */
  public override fun insertRow(
    workoutPlan: WorkoutPlan,
    workoutDayByProgram: Int,
    workoutDayDuringPlan: Int,
    workoutDateTimestampMillis: Long,
    distanceMeters: Int?,
    avgBpm: Int?,
    durationSeconds: Int,
    calories: Int?,
  ) {
    driver.execute(1090500202, """
        |INSERT INTO
        |WorkoutRecord(
        |    workoutPlan,
        |    workoutDayByProgram,
        |    workoutDayDuringPlan,
        |    workoutDateTimestampMillis,
        |    distanceMeters,
        |    avgBpm,
        |    durationSeconds,
        |    calories
        |) VALUES (?1,?2,?3,?4,?5,?6,?7,?8)
        """.trimMargin(), 8) {
          // Uses the same adapter that the selects use to decode and to filter by plan. This lets
          // a stored plan round-trip and match selectLatestRecordForPlan and selectRecordsByPlan.
          bindString(1, database.workoutRecordAdapter.workoutPlanAdapter.encode(workoutPlan))
          bindLong(2, workoutDayByProgram.toLong())
          bindLong(3, workoutDayDuringPlan.toLong())
          bindLong(4, workoutDateTimestampMillis)
          // A null optional value binds as SQL NULL. The selects read it back as null, and
          // selectSummary's SUM and AVG skip it.
          bindLong(5, distanceMeters?.toLong())
          bindLong(6, avgBpm?.toLong())
          bindLong(7, durationSeconds.toLong())
          bindLong(8, calories?.toLong())
        }
    // Inside a transaction on this driver, the lists are queued under this identifier and notified
    // after commit, and repeated inserts in the same transaction queue them only once. Outside a
    // transaction the listeners fire at once. A new select on this table needs its list added here
    // and in deleteAll.
    notifyQueries(1090500202, {database.workoutRecordQueries.selectAll + database.workoutRecordQueries.selectLatestRecord + database.workoutRecordQueries.selectRecordByWorkoutDate + database.workoutRecordQueries.selectRecordsCount + database.workoutRecordQueries.selectLatestRecordForPlan + database.workoutRecordQueries.selectRecordsByPlan + database.workoutRecordQueries.selectRecordById + database.workoutRecordQueries.selectSummary})
  }

  public override fun deleteAll() {
    // With no WHERE clause every row is removed. Afterwards selectRecordsCount returns 0,
    // selectSummary returns zeros, and the other selects return no rows.
    driver.execute(1116239359, """DELETE FROM WorkoutRecord""", 0)
    notifyQueries(1116239359, {database.workoutRecordQueries.selectAll + database.workoutRecordQueries.selectLatestRecord + database.workoutRecordQueries.selectRecordByWorkoutDate + database.workoutRecordQueries.selectRecordsCount + database.workoutRecordQueries.selectLatestRecordForPlan + database.workoutRecordQueries.selectRecordsByPlan + database.workoutRecordQueries.selectRecordById + database.workoutRecordQueries.selectSummary})
  }

  /**
   * Keeps the timestamp so that every execution, including re-runs after a notification, binds the
   * same value. Registering in selectRecordByWorkoutDate lets insertRow and deleteAll reach its
   * listeners.
   */
  private inner class SelectRecordByWorkoutDate<out T : Any>(
    public val workoutDateTimestampMillis: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectRecordByWorkoutDate, mapper) {
    public override fun execute(): SqlCursor =
        driver.executeQuery(-30362704,
        "SELECT * FROM WorkoutRecord WHERE workoutDateTimestampMillis = ?1", 1) {
          bindLong(1, workoutDateTimestampMillis)
        }

    public override fun toString(): String = "WorkoutRecord.sq:selectRecordByWorkoutDate"
  }

  /**
   * The plan is encoded again on each execute, not once at construction.
   */
  private inner class SelectLatestRecordForPlan<out T : Any>(
    public val workoutPlan: WorkoutPlan,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectLatestRecordForPlan, mapper) {
    public override fun execute(): SqlCursor =
        driver.executeQuery(199522087,
        "SELECT * FROM WorkoutRecord WHERE id = (SELECT MAX(id) FROM WorkoutRecord WHERE workoutPlan = ?1)", 1) {
          bindString(1, database.workoutRecordAdapter.workoutPlanAdapter.encode(workoutPlan))
        }

    public override fun toString(): String = "WorkoutRecord.sq:selectLatestRecordForPlan"
  }

  /**
   * The count of 1 given to executeQuery matches the single ?1 placeholder that receives the
   * encoded plan.
   */
  private inner class SelectRecordsByPlan<out T : Any>(
    public val workoutPlan: WorkoutPlan,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectRecordsByPlan, mapper) {
    public override fun execute(): SqlCursor =
        driver.executeQuery(90240047,
        "SELECT * FROM WorkoutRecord WHERE workoutPlan = ?1 ORDER BY workoutDateTimestampMillis ASC", 1) {
          bindString(1, database.workoutRecordAdapter.workoutPlanAdapter.encode(workoutPlan))
        }

    public override fun toString(): String = "WorkoutRecord.sq:selectRecordsByPlan"
  }

  /**
   * Re-executions after a write look up the same captured id, so once that record is deleted the
   * query yields no row.
   */
  private inner class SelectRecordById<out T : Any>(
    public val id: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectRecordById, mapper) {
    public override fun execute(): SqlCursor =
        driver.executeQuery(1635788726, "SELECT * FROM WorkoutRecord WHERE id = ?1", 1) {
          bindLong(1, id)
        }

    public override fun toString(): String = "WorkoutRecord.sq:selectRecordById"
  }
}
