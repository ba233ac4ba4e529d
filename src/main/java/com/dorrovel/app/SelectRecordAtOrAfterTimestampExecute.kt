package com.dorrovel.app

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class SelectRecordAtOrAfterTimestampExecute(
  private val query: ScheduleRecordQueriesImpl.SelectRecordAtOrAfterTimestamp
) : Function1<SqlPreparedStatement, Unit> {
  override fun invoke(statement: SqlPreparedStatement) {
    // The encoded type goes to index 1 and the timestamp to index 2.
    statement.bindString(1, query.queries.database.scheduleRecordAdapter.typeAdapter.encode(query.type) as String)
    statement.bindLong(2, query.timestamp)
  }
}
