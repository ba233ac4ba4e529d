/*
 * Runs the schedule-record SQL against a SqlDriver and turns each result row into either a
 * caller-chosen value or a ScheduleRecord. Every read has a generic overload that decodes the six
 * columns in order (id, type, dayNumber, timestamp, plan, status) through the database's column
 * adapters and hands them to a mapper. It also has a plain overload that feeds ScheduleRecord.Impl
 * into that mapper. Each read builds a Query whose listeners live in one list field per query, and
 * each of the four writes runs its statement and then calls notifyQueries over all ten lists so
 * live queries re-run. Typed values cross the SQL boundary in both directions only through the
 * type, plan and status adapters.
 */
package com.dorrovel.app

import com.dorrovel.feature.main.workout.schedule.ScheduleRecordStatus
import com.dorrovel.feature.main.workout.schedule.ScheduleRecordType
import com.dorrovel.model.db.ScheduleRecord
import com.dorrovel.model.db.ScheduleRecordQueries
import com.dorrovel.model.workout.data.WorkoutPlan
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

/**
 * Holds one listener list per read and relies on DatabaseImpl for its column adapters and for the
 * instance whose lists the writes notify.
 */
internal class ScheduleRecordQueriesImpl(
    private val database: DatabaseImpl,
    private val driver: SqlDriver
) : TransacterImpl(driver), ScheduleRecordQueries {
  /**
   * Listener list for selectItemForTimestamp queries. A Query built on this list registers its
   * listeners here, and each write passes the list to notifyQueries so those listeners learn that
   * the table changed.
   */
  internal val selectItemForTimestamp: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Same role as the list above, one list per read; the list a Query is built on decides which
   * writes reach it, and every write in this class includes all ten lists.
   */
  internal val selectLatestItemOfTypeBeforeTimestamp: MutableList<Query<*>> = copyOnWriteList()

  internal val selectLatestItemOfTypeBeforeOrAtTimestamp: MutableList<Query<*>> = copyOnWriteList()

  internal val selectLatestItemOfTypeAndStatusBeforeTimestamp: MutableList<Query<*>> = copyOnWriteList()

  internal val selectLatestItemOfTypeAndStatusBeforeOrAtTimestamp: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Listener list for the count query, which has no inner class and is passed straight to the
   * Query factory in selectCountOfRecords.
   */
  internal val selectCountOfRecords: MutableList<Query<*>> = copyOnWriteList()

  internal val selectRecordAtOrAfterTimestamp: MutableList<Query<*>> = copyOnWriteList()

  internal val selectNonCompletedWorkouts: MutableList<Query<*>> = copyOnWriteList()

  internal val selectNonCompleteWorkoutAtOrAfterTimestamp: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Likewise passed directly to the Query factory in selectLatestRecord rather than through an
   * inner class.
   */
  internal val selectLatestRecord: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Decodes one row by column index, so the indices must match the table's column order as
   * returned by SELECT *. The first five columns are asserted non-null and throw on SQL NULL,
   * while status is nullable and skips the adapter when null. dayNumber is read as Long and
   * narrowed with toInt, which keeps only the low 32 bits.
   */
  public override fun <T : Any> selectItemForTimestamp(timestamp: Long, mapper:
      (id: Long, type: ScheduleRecordType, dayNumber: Int, timestamp: Long, plan: WorkoutPlan,
      status: ScheduleRecordStatus?) -> T): Query<T> = SelectItemForTimestamp(timestamp) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      database.scheduleRecordAdapter.typeAdapter.decode(cursor.getString(1)!!),
      cursor.getLong(2)!!.toInt(),
      cursor.getLong(3)!!,
      database.scheduleRecordAdapter.planAdapter.decode(cursor.getString(4)!!),
      cursor.getString(5)?.let { database.scheduleRecordAdapter.statusAdapter.decode(it) }
    )
  }

  /**
   * Passes ScheduleRecord.Impl's constructor as the mapper so decoding stays in the generic
   * overload. The result can hold several rows, one for each record whose timestamp equals the
   * argument exactly.
   */
  public override fun selectItemForTimestamp(timestamp: Long): Query<ScheduleRecord> =
      selectItemForTimestamp(timestamp) { id, type, dayNumber, timestamp_, plan, status ->
    ScheduleRecord.Impl(
      id,
      type,
      dayNumber,
      timestamp_,
      plan,
      status
    )
  }

  /**
   * Yields at most one row: the record with the largest id among those of the given type stamped
   * strictly before the timestamp, decoded the same way as the other reads.
   */
  public override fun <T : Any> selectLatestItemOfTypeBeforeTimestamp(
    type: ScheduleRecordType,
    timestamp: Long,
    mapper: (id: Long, type: ScheduleRecordType, dayNumber: Int, timestamp: Long, plan: WorkoutPlan,
      status: ScheduleRecordStatus?) -> T
  ): Query<T> = SelectLatestItemOfTypeBeforeTimestamp(type, timestamp) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      database.scheduleRecordAdapter.typeAdapter.decode(cursor.getString(1)!!),
      cursor.getLong(2)!!.toInt(),
      cursor.getLong(3)!!,
      database.scheduleRecordAdapter.planAdapter.decode(cursor.getString(4)!!),
      cursor.getString(5)?.let { database.scheduleRecordAdapter.statusAdapter.decode(it) }
    )
  }

  /**
   * Maps that single row to ScheduleRecord; when nothing matches, the query yields no rows, so
   * callers should read it as zero or one result.
   */
  public override fun selectLatestItemOfTypeBeforeTimestamp(type: ScheduleRecordType, timestamp: Long): Query<ScheduleRecord>
      = selectLatestItemOfTypeBeforeTimestamp(type, timestamp) { id, type_, dayNumber, timestamp_,
      plan, status ->
    ScheduleRecord.Impl(
      id,
      type_,
      dayNumber,
      timestamp_,
      plan,
      status
    )
  }

  /**
   * Differs from the strict variant only at the boundary: with timestamp 100, a record of the type
   * stamped 100 qualifies here but not in selectLatestItemOfTypeBeforeTimestamp.
   */
  public override fun <T : Any> selectLatestItemOfTypeBeforeOrAtTimestamp(
    type: ScheduleRecordType,
    timestamp: Long,
    mapper: (id: Long, type: ScheduleRecordType, dayNumber: Int, timestamp: Long, plan: WorkoutPlan,
      status: ScheduleRecordStatus?) -> T
  ): Query<T> = SelectLatestItemOfTypeBeforeOrAtTimestamp(type, timestamp) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      database.scheduleRecordAdapter.typeAdapter.decode(cursor.getString(1)!!),
      cursor.getLong(2)!!.toInt(),
      cursor.getLong(3)!!,
      database.scheduleRecordAdapter.planAdapter.decode(cursor.getString(4)!!),
      cursor.getString(5)?.let { database.scheduleRecordAdapter.statusAdapter.decode(it) }
    )
  }

  public override fun selectLatestItemOfTypeBeforeOrAtTimestamp(type: ScheduleRecordType,
      timestamp: Long): Query<ScheduleRecord> = selectLatestItemOfTypeBeforeOrAtTimestamp(type,
      timestamp) { id, type_, dayNumber, timestamp_, plan, status ->
    ScheduleRecord.Impl(
      id,
      type_,
      dayNumber,
      timestamp_,
      plan,
      status
    )
  }

  /**
   * Adds a status filter to the strict-before search; a null status selects records whose status
   * column is NULL, not records of any status.
   */
  public override fun <T : Any> selectLatestItemOfTypeAndStatusBeforeTimestamp(
    type: ScheduleRecordType,
    status: ScheduleRecordStatus?,
    timestamp: Long,
    mapper: (
      id: Long,
      type: ScheduleRecordType,
      dayNumber: Int,
      timestamp: Long,
      plan: WorkoutPlan,
      status: ScheduleRecordStatus?,
    ) -> T,
  ): Query<T> = SelectLatestItemOfTypeAndStatusBeforeTimestamp(type, status, timestamp) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      database.scheduleRecordAdapter.typeAdapter.decode(cursor.getString(1)!!),
      cursor.getLong(2)!!.toInt(),
      cursor.getLong(3)!!,
      database.scheduleRecordAdapter.planAdapter.decode(cursor.getString(4)!!),
      cursor.getString(5)?.let { database.scheduleRecordAdapter.statusAdapter.decode(it) }
    )
  }

  public override fun selectLatestItemOfTypeAndStatusBeforeTimestamp(
    type: ScheduleRecordType,
    status: ScheduleRecordStatus?,
    timestamp: Long,
  ): Query<ScheduleRecord> = selectLatestItemOfTypeAndStatusBeforeTimestamp(type, status,
      timestamp) { id, type_, dayNumber, timestamp_, plan, status_ ->
    ScheduleRecord.Impl(
      id,
      type_,
      dayNumber,
      timestamp_,
      plan,
      status_
    )
  }

  /**
   * Inclusive counterpart of the status-filtered search: it matches the type, the status (null
   * meaning no status stored) and a timestamp at or before the argument, and the largest id wins.
   */
  public override fun <T : Any> selectLatestItemOfTypeAndStatusBeforeOrAtTimestamp(
    type: ScheduleRecordType,
    status: ScheduleRecordStatus?,
    timestamp: Long,
    mapper: (
      id: Long,
      type: ScheduleRecordType,
      dayNumber: Int,
      timestamp: Long,
      plan: WorkoutPlan,
      status: ScheduleRecordStatus?,
    ) -> T,
  ): Query<T> = SelectLatestItemOfTypeAndStatusBeforeOrAtTimestamp(type, status, timestamp) { cursor
    ->
    mapper(
      cursor.getLong(0)!!,
      database.scheduleRecordAdapter.typeAdapter.decode(cursor.getString(1)!!),
      cursor.getLong(2)!!.toInt(),
      cursor.getLong(3)!!,
      database.scheduleRecordAdapter.planAdapter.decode(cursor.getString(4)!!),
      cursor.getString(5)?.let { database.scheduleRecordAdapter.statusAdapter.decode(it) }
    )
  }

  public override fun selectLatestItemOfTypeAndStatusBeforeOrAtTimestamp(
    type: ScheduleRecordType,
    status: ScheduleRecordStatus?,
    timestamp: Long,
  ): Query<ScheduleRecord> = selectLatestItemOfTypeAndStatusBeforeOrAtTimestamp(type, status,
      timestamp) { id, type_, dayNumber, timestamp_, plan, status_ ->
    ScheduleRecord.Impl(
      id,
      type_,
      dayNumber,
      timestamp_,
      plan,
      status_
    )
  }

  /**
   * Always yields exactly one row because COUNT(*) returns 0 on an empty table, so the non-null
   * assertion on column 0 holds.
   */
  public override fun selectCountOfRecords(): Query<Long> = Query(-1449751117, selectCountOfRecords,
      driver, "ScheduleRecord.sq", "selectCountOfRecords", "SELECT COUNT(*) FROM ScheduleRecord") {
      cursor ->
    cursor.getLong(0)!!
  }

  /**
   * Returns at most one record of the type stamped at or after the timestamp; the SQL has LIMIT 1
   * but no ORDER BY, so it does not ask for the earliest such record.
   */
  public override fun <T : Any> selectRecordAtOrAfterTimestamp(
    type: ScheduleRecordType,
    timestamp: Long,
    mapper: (
      id: Long,
      type: ScheduleRecordType,
      dayNumber: Int,
      timestamp: Long,
      plan: WorkoutPlan,
      status: ScheduleRecordStatus?,
    ) -> T,
  ): Query<T> = SelectRecordAtOrAfterTimestamp(type, timestamp) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      database.scheduleRecordAdapter.typeAdapter.decode(cursor.getString(1)!!),
      cursor.getLong(2)!!.toInt(),
      cursor.getLong(3)!!,
      database.scheduleRecordAdapter.planAdapter.decode(cursor.getString(4)!!),
      cursor.getString(5)?.let { database.scheduleRecordAdapter.statusAdapter.decode(it) }
    )
  }

  public override fun selectRecordAtOrAfterTimestamp(type: ScheduleRecordType, timestamp: Long):
      Query<ScheduleRecord> = selectRecordAtOrAfterTimestamp(type, timestamp) { id, type_,
      dayNumber, timestamp_, plan, status ->
    ScheduleRecord.Impl(
      id,
      type_,
      dayNumber,
      timestamp_,
      plan,
      status
    )
  }

  /**
   * The first timestamp is the exclusive lower bound and timestamp_ the exclusive upper bound:
   * with 100 and 200, a record at 150 matches but records at 100 or 200 do not. Only records with
   * a NULL status are returned, and every such record in the range comes back, not just one.
   */
  public override fun <T : Any> selectNonCompletedWorkouts(
    timestamp: Long,
    timestamp_: Long,
    type: ScheduleRecordType,
    mapper: (id: Long, type: ScheduleRecordType, dayNumber: Int, timestamp: Long, plan: WorkoutPlan,
      status: ScheduleRecordStatus?) -> T
  ): Query<T> = SelectNonCompletedWorkouts(timestamp, timestamp_, type) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      database.scheduleRecordAdapter.typeAdapter.decode(cursor.getString(1)!!),
      cursor.getLong(2)!!.toInt(),
      cursor.getLong(3)!!,
      database.scheduleRecordAdapter.planAdapter.decode(cursor.getString(4)!!),
      cursor.getString(5)?.let { database.scheduleRecordAdapter.statusAdapter.decode(it) }
    )
  }

  public override fun selectNonCompletedWorkouts(
    timestamp: Long,
    timestamp_: Long,
    type: ScheduleRecordType
  ): Query<ScheduleRecord> = selectNonCompletedWorkouts(timestamp, timestamp_,
      type) { id, type_, dayNumber, timestamp__, plan, status ->
    ScheduleRecord.Impl(
      id,
      type_,
      dayNumber,
      timestamp__,
      plan,
      status
    )
  }

  /**
   * Like selectRecordAtOrAfterTimestamp but also requires a NULL status; it yields at most one
   * row.
   */
  public override fun <T : Any> selectNonCompleteWorkoutAtOrAfterTimestamp(
    type: ScheduleRecordType,
    timestamp: Long,
    mapper: (
      id: Long,
      type: ScheduleRecordType,
      dayNumber: Int,
      timestamp: Long,
      plan: WorkoutPlan,
      status: ScheduleRecordStatus?,
    ) -> T,
  ): Query<T> = SelectNonCompleteWorkoutAtOrAfterTimestamp(type, timestamp) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      database.scheduleRecordAdapter.typeAdapter.decode(cursor.getString(1)!!),
      cursor.getLong(2)!!.toInt(),
      cursor.getLong(3)!!,
      database.scheduleRecordAdapter.planAdapter.decode(cursor.getString(4)!!),
      cursor.getString(5)?.let { database.scheduleRecordAdapter.statusAdapter.decode(it) }
    )
  }

  public override fun selectNonCompleteWorkoutAtOrAfterTimestamp(type: ScheduleRecordType,
      timestamp: Long): Query<ScheduleRecord> = selectNonCompleteWorkoutAtOrAfterTimestamp(type,
      timestamp) { id, type_, dayNumber, timestamp_, plan, status ->
    ScheduleRecord.Impl(
      id,
      type_,
      dayNumber,
      timestamp_,
      plan,
      status
    )
  }

  /**
   * Takes no parameters, so it builds the Query directly from a fixed SQL string. The subquery
   * takes the largest id in the whole table. On an empty table MAX gives NULL, id = NULL matches
   * nothing, and the query yields no rows.
   */
  public override fun <T : Any> selectLatestRecord(mapper: (
    id: Long,
    type: ScheduleRecordType,
    dayNumber: Int,
    timestamp: Long,
    plan: WorkoutPlan,
    status: ScheduleRecordStatus?
  ) -> T): Query<T> = Query(1026008591, selectLatestRecord, driver, "ScheduleRecord.sq",
      "selectLatestRecord", "SELECT * FROM ScheduleRecord WHERE id = (SELECT MAX(id) FROM ScheduleRecord)") {
      cursor ->
    mapper(
      cursor.getLong(0)!!,
      database.scheduleRecordAdapter.typeAdapter.decode(cursor.getString(1)!!),
      cursor.getLong(2)!!.toInt(),
      cursor.getLong(3)!!,
      database.scheduleRecordAdapter.planAdapter.decode(cursor.getString(4)!!),
      cursor.getString(5)?.let { database.scheduleRecordAdapter.statusAdapter.decode(it) }
    )
  }

  /**
   * ScheduleRecord form of selectLatestRecord; on an empty table, executeAsOneOrNull on it gives
   * null.
   */
  public override fun selectLatestRecord(): Query<ScheduleRecord> = selectLatestRecord { id, type,
      dayNumber, timestamp, plan, status ->
    ScheduleRecord.Impl(
      id,
      type,
      dayNumber,
      timestamp,
      plan,
      status
    )
  }

  /**
   * Removes every record whose timestamp is at or after the argument, boundary included: with 100,
   * records at 100 and later go and a record at 99 stays.
   */
  public override fun deleteItemsStartingFromTimestamp(timestamp: Long) {
    driver.execute(1647773522, """DELETE FROM ScheduleRecord WHERE timestamp >= ?1""", 1) {
          bindLong(1, timestamp)
        }
    // Notification runs after the statement so re-running queries see the changed table. The lists
    // are read through database.scheduleRecordQueries, the instance the database holds, and every
    // write in this class notifies the same ten lists.
    notifyQueries(1647773522) {
      database.scheduleRecordQueries.selectItemForTimestamp +
          database.scheduleRecordQueries.selectLatestItemOfTypeBeforeTimestamp +
          database.scheduleRecordQueries.selectLatestItemOfTypeBeforeOrAtTimestamp +
          database.scheduleRecordQueries.selectLatestItemOfTypeAndStatusBeforeTimestamp +
          database.scheduleRecordQueries.selectLatestItemOfTypeAndStatusBeforeOrAtTimestamp +
          database.scheduleRecordQueries.selectCountOfRecords +
          database.scheduleRecordQueries.selectRecordAtOrAfterTimestamp +
          database.scheduleRecordQueries.selectNonCompletedWorkouts +
          database.scheduleRecordQueries.selectNonCompleteWorkoutAtOrAfterTimestamp +
          database.scheduleRecordQueries.selectLatestRecord
    }
  }

  /**
   * Inserts one record. id is left out of the column list, so its value comes from the table
   * definition, and those ids are what the latest-record queries compare with MAX.
   */
  public override fun insert(
    type: ScheduleRecordType,
    dayNumber: Int,
    timestamp: Long,
    plan: WorkoutPlan,
    status: ScheduleRecordStatus?,
  ) {
    driver.execute(1180554100,
        """INSERT INTO ScheduleRecord(type, dayNumber, timestamp, plan, status) VALUES(?1,?2,?3,?4,?5)""",
        5) {
          bindString(1, database.scheduleRecordAdapter.typeAdapter.encode(type))
          bindLong(2, dayNumber.toLong())
          bindLong(3, timestamp)
          bindString(4, database.scheduleRecordAdapter.planAdapter.encode(plan))
          // A null status is bound as SQL NULL, which is what the IS NULL filters and the IS
          // branch of the status queries match.
          bindString(5, status?.let { database.scheduleRecordAdapter.statusAdapter.encode(it) })
        }
    notifyQueries(1180554100) {
      database.scheduleRecordQueries.selectItemForTimestamp +
          database.scheduleRecordQueries.selectLatestItemOfTypeBeforeTimestamp +
          database.scheduleRecordQueries.selectLatestItemOfTypeBeforeOrAtTimestamp +
          database.scheduleRecordQueries.selectLatestItemOfTypeAndStatusBeforeTimestamp +
          database.scheduleRecordQueries.selectLatestItemOfTypeAndStatusBeforeOrAtTimestamp +
          database.scheduleRecordQueries.selectCountOfRecords +
          database.scheduleRecordQueries.selectRecordAtOrAfterTimestamp +
          database.scheduleRecordQueries.selectNonCompletedWorkouts +
          database.scheduleRecordQueries.selectNonCompleteWorkoutAtOrAfterTimestamp +
          database.scheduleRecordQueries.selectLatestRecord
    }
  }

  /**
   * Sets or clears the status of the record with that id; an id with no row changes nothing, yet
   * listeners are still notified.
   */
  public override fun updateStatus(status: ScheduleRecordStatus?, id: Long) {
    driver.execute(922473110, """UPDATE ScheduleRecord SET status = ?1 WHERE id = ?2""", 2) {
          bindString(1, status?.let { database.scheduleRecordAdapter.statusAdapter.encode(it) })
          bindLong(2, id)
        }
    notifyQueries(922473110) {
      database.scheduleRecordQueries.selectItemForTimestamp +
          database.scheduleRecordQueries.selectLatestItemOfTypeBeforeTimestamp +
          database.scheduleRecordQueries.selectLatestItemOfTypeBeforeOrAtTimestamp +
          database.scheduleRecordQueries.selectLatestItemOfTypeAndStatusBeforeTimestamp +
          database.scheduleRecordQueries.selectLatestItemOfTypeAndStatusBeforeOrAtTimestamp +
          database.scheduleRecordQueries.selectCountOfRecords +
          database.scheduleRecordQueries.selectRecordAtOrAfterTimestamp +
          database.scheduleRecordQueries.selectNonCompletedWorkouts +
          database.scheduleRecordQueries.selectNonCompleteWorkoutAtOrAfterTimestamp +
          database.scheduleRecordQueries.selectLatestRecord
    }
  }

  /**
   * Empties the table; afterwards selectCountOfRecords yields 0 and the latest-record queries
   * yield no rows.
   */
  public override fun deleteAll() {
    // The last argument is the number of bound parameters, zero here, so no binder block is given.
    driver.execute(-1574172325, """DELETE FROM ScheduleRecord""", 0)
    notifyQueries(-1574172325) {
      database.scheduleRecordQueries.selectItemForTimestamp +
          database.scheduleRecordQueries.selectLatestItemOfTypeBeforeTimestamp +
          database.scheduleRecordQueries.selectLatestItemOfTypeBeforeOrAtTimestamp +
          database.scheduleRecordQueries.selectLatestItemOfTypeAndStatusBeforeTimestamp +
          database.scheduleRecordQueries.selectLatestItemOfTypeAndStatusBeforeOrAtTimestamp +
          database.scheduleRecordQueries.selectCountOfRecords +
          database.scheduleRecordQueries.selectRecordAtOrAfterTimestamp +
          database.scheduleRecordQueries.selectNonCompletedWorkouts +
          database.scheduleRecordQueries.selectNonCompleteWorkoutAtOrAfterTimestamp +
          database.scheduleRecordQueries.selectLatestRecord
    }
  }

  /**
   * Keeps timestamp as a field so every execute, including re-runs after a notification, binds the
   * same value. Passing selectItemForTimestamp to the Query constructor is what places its
   * listeners in that list.
   */
  private inner class SelectItemForTimestamp<out T : Any>(
    public val timestamp: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectItemForTimestamp, mapper) {
    public override fun execute(): SqlCursor = driver.executeQuery(313201879,
        """SELECT * FROM ScheduleRecord WHERE timestamp = ?1""", 1) {
          bindLong(1, timestamp)
        }

    public override fun toString(): String = "ScheduleRecord.sq:selectItemForTimestamp"
  }

  /**
   * Holds type and timestamp for re-binding; the type is encoded with the same adapter insert
   * uses, so the comparison is between stored strings.
   */
  private inner class SelectLatestItemOfTypeBeforeTimestamp<out T : Any>(
    public val type: ScheduleRecordType,
    public val timestamp: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectLatestItemOfTypeBeforeTimestamp, mapper) {
    /**
     * If no record matches the inner query, MAX returns NULL and the outer WHERE matches no row.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(127928981,
        """SELECT * FROM ScheduleRecord WHERE id = (SELECT MAX(id) FROM ScheduleRecord WHERE type = ?1 AND timestamp < ?2)""",
        2) {
          bindString(1, database.scheduleRecordAdapter.typeAdapter.encode(type))
          bindLong(2, timestamp)
        }

    public override fun toString(): String =
        "ScheduleRecord.sq:selectLatestItemOfTypeBeforeTimestamp"
  }

  /**
   * Same as the strict class apart from the <= comparison on timestamp.
   */
  private inner class SelectLatestItemOfTypeBeforeOrAtTimestamp<out T : Any>(
    public val type: ScheduleRecordType,
    public val timestamp: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectLatestItemOfTypeBeforeOrAtTimestamp, mapper) {
    public override fun execute(): SqlCursor = driver.executeQuery(620457535,
        """SELECT * FROM ScheduleRecord WHERE id = (SELECT MAX(id) FROM ScheduleRecord WHERE type = ?1 AND timestamp <= ?2)""",
        2) {
          bindString(1, database.scheduleRecordAdapter.typeAdapter.encode(type))
          bindLong(2, timestamp)
        }

    public override fun toString(): String =
        "ScheduleRecord.sq:selectLatestItemOfTypeBeforeOrAtTimestamp"
  }

  /**
   * Status is held as nullable, and each time execute runs it chooses both the SQL text and the
   * bound value.
   */
  private inner class SelectLatestItemOfTypeAndStatusBeforeTimestamp<out T : Any>(
    public val type: ScheduleRecordType,
    public val status: ScheduleRecordStatus?,
    public val timestamp: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectLatestItemOfTypeAndStatusBeforeTimestamp, mapper) {
    // "=" never matches NULL, so a null status is compared with IS; the SQL varies and is not cached
    public override fun execute(): SqlCursor = driver.executeQuery(null,
        """SELECT * FROM ScheduleRecord WHERE id = (SELECT MAX(id) FROM ScheduleRecord WHERE type = ?1 AND status ${ if (status == null) "IS" else "=" } ?2 AND timestamp < ?3)""",
        3) {
          bindString(1, database.scheduleRecordAdapter.typeAdapter.encode(type))
          // Encodes a non-null status with the same adapter that insert and updateStatus use, so
          // equal statuses compare as equal strings.
          bindString(2, status?.let { database.scheduleRecordAdapter.statusAdapter.encode(it) })
          bindLong(3, timestamp)
        }

    public override fun toString(): String =
        "ScheduleRecord.sq:selectLatestItemOfTypeAndStatusBeforeTimestamp"
  }

  /**
   * Inclusive twin of the class above; it also picks IS or = from status on each run.
   */
  private inner class
      SelectLatestItemOfTypeAndStatusBeforeOrAtTimestamp<out T : Any>(
    public val type: ScheduleRecordType,
    public val status: ScheduleRecordStatus?,
    public val timestamp: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectLatestItemOfTypeAndStatusBeforeOrAtTimestamp, mapper) {
    // Passes null as the identifier for the same reason as the strict variant: the SQL text
    // differs between null and non-null status.
    public override fun execute(): SqlCursor = driver.executeQuery(null,
        """SELECT * FROM ScheduleRecord WHERE id = (SELECT MAX(id) FROM ScheduleRecord WHERE type = ?1 AND status ${ if (status == null) "IS" else "=" } ?2 AND timestamp <= ?3)""",
        3) {
          bindString(1, database.scheduleRecordAdapter.typeAdapter.encode(type))
          bindString(2, status?.let { database.scheduleRecordAdapter.statusAdapter.encode(it) })
          bindLong(3, timestamp)
        }

    public override fun toString(): String =
        "ScheduleRecord.sq:selectLatestItemOfTypeAndStatusBeforeOrAtTimestamp"
  }

  /**
   * Holds type and timestamp so re-runs after a notification bind the same values.
   */
  private inner class SelectRecordAtOrAfterTimestamp<out T : Any>(
    public val type: ScheduleRecordType,
    public val timestamp: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectRecordAtOrAfterTimestamp, mapper) {
    /**
     * Binding follows the ?1 and ?2 markers: the encoded type first, then the inclusive lower
     * timestamp bound.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(-1034387272,
        """SELECT * FROM ScheduleRecord WHERE type = ?1 AND timestamp >= ?2 LIMIT 1""", 2) {
          bindString(1, database.scheduleRecordAdapter.typeAdapter.encode(type))
          bindLong(2, timestamp)
        }

    public override fun toString(): String = "ScheduleRecord.sq:selectRecordAtOrAfterTimestamp"
  }

  /**
   * The two timestamps are kept in argument order. Swapping them gives an empty range, since no
   * timestamp can be above the larger value and below the smaller one.
   */
  private inner class SelectNonCompletedWorkouts<out T : Any>(
    public val timestamp: Long,
    public val timestamp_: Long,
    public val type: ScheduleRecordType,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectNonCompletedWorkouts, mapper) {
    /**
     * Status takes no bound parameter here because IS NULL is fixed in the SQL, so the query has
     * three parameters.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(-1960554005,
        """SELECT * FROM ScheduleRecord WHERE timestamp > ?1 AND timestamp < ?2 AND type = ?3 AND status IS NULL""",
        3) {
          bindLong(1, timestamp)
          bindLong(2, timestamp_)
          bindString(3, database.scheduleRecordAdapter.typeAdapter.encode(type))
        }

    public override fun toString(): String = "ScheduleRecord.sq:selectNonCompletedWorkouts"
  }

  /**
   * Holds type and timestamp for the at-or-after search limited to records without a status.
   */
  private inner class
      SelectNonCompleteWorkoutAtOrAfterTimestamp<out T : Any>(
    public val type: ScheduleRecordType,
    public val timestamp: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectNonCompleteWorkoutAtOrAfterTimestamp, mapper) {
    // Returns at most one row through LIMIT 1, with the type bound first and the inclusive lower
    // timestamp bound second.
    public override fun execute(): SqlCursor = driver.executeQuery(578045182,
        """SELECT * FROM ScheduleRecord WHERE type = ?1 AND timestamp >= ?2 AND status IS NULL LIMIT 1""",
        2) {
          bindString(1, database.scheduleRecordAdapter.typeAdapter.encode(type))
          bindLong(2, timestamp)
        }

    public override fun toString(): String =
        "ScheduleRecord.sq:selectNonCompleteWorkoutAtOrAfterTimestamp"
  }
}
