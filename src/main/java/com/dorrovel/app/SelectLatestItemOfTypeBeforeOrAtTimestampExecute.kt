package com.dorrovel.app

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class SelectLatestItemOfTypeBeforeOrAtTimestampExecute(
  private val query: ScheduleRecordQueriesImpl.SelectLatestItemOfTypeBeforeOrAtTimestamp
) : Function1<SqlPreparedStatement, Unit> {
  override fun invoke(statement: SqlPreparedStatement) {
    // The encoded type must be a String, or the cast throws before anything is bound.
    statement.bindString(1, query.queries.database.scheduleRecordAdapter.typeAdapter.encode(query.type) as String)
    statement.bindLong(2, query.timestamp)
  }
}
