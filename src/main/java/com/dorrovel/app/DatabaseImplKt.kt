/*
 * Exposes the schema and a factory as extensions on the Database class reference, so callers
 * obtain DatabaseImpl's schema and new instances without naming the internal class.
 */
@file:JvmName("DatabaseImplKt")

package com.dorrovel.app

import com.dorrovel.Database
import com.dorrovel.model.db.ScheduleRecord
import com.dorrovel.model.db.WorkoutRecord
import com.squareup.sqldelight.db.SqlDriver
import kotlin.reflect.KClass

public val KClass<Database>.schema: SqlDriver.Schema
  get() = DatabaseImpl.Schema

@Suppress("FunctionName")
public fun KClass<Database>.newInstance(
  driver: SqlDriver,
  ScheduleRecordAdapter: ScheduleRecord.Adapter,
  WorkoutRecordAdapter: WorkoutRecord.Adapter
): Database = DatabaseImpl(
  driver,
  ScheduleRecordAdapter,
  WorkoutRecordAdapter
)
