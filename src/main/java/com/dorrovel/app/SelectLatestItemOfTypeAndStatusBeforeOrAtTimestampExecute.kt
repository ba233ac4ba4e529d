package com.dorrovel.app

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class SelectLatestItemOfTypeAndStatusBeforeOrAtTimestampExecute(
  private val query: ScheduleRecordQueriesImpl.SelectLatestItemOfTypeAndStatusBeforeOrAtTimestamp
) : Function1<SqlPreparedStatement, Unit> {
  override fun invoke(statement: SqlPreparedStatement) {
    statement.bindString(1, query.queries.database.scheduleRecordAdapter.typeAdapter.encode(query.type) as String)
    // A null status skips the adapter and binds NULL, and an encoding that is not a String makes
    // the cast throw.
    statement.bindString(2, query.status?.let { query.queries.database.scheduleRecordAdapter.statusAdapter.encode(it) as String })
    statement.bindLong(3, query.timestamp)
  }
}
