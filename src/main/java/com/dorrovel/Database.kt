/*
 * Defines the SQLDelight database as a transacter exposing query objects for schedule records,
 * workout records and the purchase cache, with a factory and a schema accessor in its companion.
 */
package com.dorrovel

import com.dorrovel.app.newInstance
import com.dorrovel.app.schema
import com.dorrovel.model.db.PurchaseCacheQueries
import com.dorrovel.model.db.ScheduleRecord
import com.dorrovel.model.db.ScheduleRecordQueries
import com.dorrovel.model.db.WorkoutRecord
import com.dorrovel.model.db.WorkoutRecordQueries
import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.db.SqlDriver

interface Database : Transacter {
  val scheduleRecordQueries: ScheduleRecordQueries
  val workoutRecordQueries: WorkoutRecordQueries
  val purchaseCacheQueries: PurchaseCacheQueries

  companion object {
    /**
     * Lets callers write Database(driver, adapters), passing the two column adapters on in this
     * fixed order.
     */
    operator fun invoke(
      driver: SqlDriver,
      ScheduleRecordAdapter: ScheduleRecord.Adapter,
      WorkoutRecordAdapter: WorkoutRecord.Adapter
    ): Database = Database::class.newInstance(
        driver,
        ScheduleRecordAdapter,
        WorkoutRecordAdapter
    )

    /**
     * Being a getter, it is evaluated again on each access.
     */
    val Schema: SqlDriver.Schema
      get() = Database::class.schema
  }
}
