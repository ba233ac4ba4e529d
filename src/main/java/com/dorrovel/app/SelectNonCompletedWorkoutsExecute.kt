package com.dorrovel.app

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class SelectNonCompletedWorkoutsExecute(
  private val query: ScheduleRecordQueriesImpl.SelectNonCompletedWorkouts
) : Function1<SqlPreparedStatement, Unit> {
  override fun invoke(statement: SqlPreparedStatement) {
    // Unlike the other queries, both timestamps come before the type, which takes index 3.
    statement.bindLong(1, query.timestamp)
    statement.bindLong(2, query.timestamp_)
    statement.bindString(3, query.queries.database.scheduleRecordAdapter.typeAdapter.encode(query.type) as String)
  }
}
