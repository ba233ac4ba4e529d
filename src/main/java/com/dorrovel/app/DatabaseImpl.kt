/*
 * Builds the database object that owns one query class per table, handing each the shared driver
 * and this instance, and defines the schema that creates the three tables. Schema version is 1,
 * and create issues the statements without bound parameters.
 */
package com.dorrovel.app

import com.dorrovel.Database
import com.dorrovel.model.db.ScheduleRecord
import com.dorrovel.model.db.WorkoutRecord
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver

internal class DatabaseImpl(
  driver: SqlDriver,
  internal val scheduleRecordAdapter: ScheduleRecord.Adapter,
  internal val workoutRecordAdapter: WorkoutRecord.Adapter
) : TransacterImpl(driver), Database {
  /**
   * Each query class receives this instance so its write methods can reach the selectAll listener
   * list held on purchaseCacheQueries and notify it.
   */
  public override val purchaseCacheQueries: PurchaseCacheQueriesImpl = PurchaseCacheQueriesImpl(this,
      driver)

  public override val scheduleRecordQueries: ScheduleRecordQueriesImpl =
      ScheduleRecordQueriesImpl(this, driver)

  public override val workoutRecordQueries: WorkoutRecordQueriesImpl =
      WorkoutRecordQueriesImpl(this, driver)

  /**
   * The driver applies this object; create runs each CREATE TABLE once with a null identifier and
   * zero parameters.
   */
  public object Schema : SqlDriver.Schema {
    public override val version: Int
      get() = 1

    public override fun create(driver: SqlDriver): Unit {
      // trimMargin drops everything up to and including each line's leading '|', so the SQL text
      // carries no Kotlin indentation.
      driver.execute(null, """
          |CREATE TABLE ScheduleRecord (
          |    id INTEGER PRIMARY KEY AUTOINCREMENT,
          |    type TEXT NOT NULL,
          |    dayNumber INTEGER NOT NULL,
          |    timestamp INTEGER NOT NULL,
          |    plan TEXT NOT NULL,
          |    status TEXT
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE PurchaseCache(
          |    id INTEGER PRIMARY KEY AUTOINCREMENT,
          |    sku TEXT NOT NULL,
          |    purchaseToken TEXT NOT NULL,
          |    productDescription TEXT
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE WorkoutRecord (
          |    id INTEGER PRIMARY KEY AUTOINCREMENT,
          |    workoutPlan TEXT NOT NULL,
          |    workoutDayByProgram INTEGER NOT NULL,
          |    workoutDayDuringPlan INTEGER NOT NULL,
          |    workoutDateTimestampMillis INTEGER NOT NULL,
          |    distanceMeters INTEGER,
          |    avgBpm INTEGER,
          |    durationSeconds INTEGER NOT NULL,
          |    calories INTEGER
          |)
          """.trimMargin(), 0)
    }

    public override fun migrate(
      driver: SqlDriver,
      oldVersion: Int,
      newVersion: Int
    ): Unit {
    }
  }
}
