package com.dorrovel.app

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class SelectLatestItemOfTypeBeforeTimestampExecute(
  private val query: ScheduleRecordQueriesImpl.SelectLatestItemOfTypeBeforeTimestamp
) : Function1<SqlPreparedStatement, Unit> {
  override fun invoke(statement: SqlPreparedStatement) {
    // Type is bound first and timestamp second, and swapping the indices would mismatch the
    // placeholders.
    statement.bindString(1, query.queries.database.scheduleRecordAdapter.typeAdapter.encode(query.type) as String)
    statement.bindLong(2, query.timestamp)
  }
}
