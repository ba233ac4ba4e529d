package com.dorrovel.app

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class SelectLatestItemOfTypeAndStatusBeforeTimestampExecute(
  private val query: ScheduleRecordQueriesImpl.SelectLatestItemOfTypeAndStatusBeforeTimestamp
) : Function1<SqlPreparedStatement, Unit> {
  override fun invoke(statement: SqlPreparedStatement) {
    // Positions 1 to 3 must follow the placeholder order of type, status, then timestamp, and a
    // null status binds NULL.
    statement.bindString(1, query.queries.database.scheduleRecordAdapter.typeAdapter.encode(query.type) as String)
    statement.bindString(2, query.status?.let { query.queries.database.scheduleRecordAdapter.statusAdapter.encode(it) as String })
    statement.bindLong(3, query.timestamp)
  }
}
