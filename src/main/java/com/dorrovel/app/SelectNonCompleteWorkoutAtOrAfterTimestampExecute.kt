package com.dorrovel.app

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class SelectNonCompleteWorkoutAtOrAfterTimestampExecute(
  private val query: ScheduleRecordQueriesImpl.SelectNonCompleteWorkoutAtOrAfterTimestamp
) : Function1<SqlPreparedStatement, Unit> {
  override fun invoke(statement: SqlPreparedStatement) {
    // This uses the same order as the other type-and-timestamp queries, with the encoded type at 1
    // and the timestamp at 2.
    statement.bindString(1, query.queries.database.scheduleRecordAdapter.typeAdapter.encode(query.type) as String)
    statement.bindLong(2, query.timestamp)
  }
}
