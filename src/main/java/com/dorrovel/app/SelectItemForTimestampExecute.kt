package com.dorrovel.app

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class SelectItemForTimestampExecute(
  private val query: ScheduleRecordQueriesImpl.SelectItemForTimestamp
) : Function1<SqlPreparedStatement, Unit> {
  override fun invoke(statement: SqlPreparedStatement) {
    // Index 1 is the first placeholder, and this query takes only the timestamp.
    statement.bindLong(1, query.timestamp)
  }
}
