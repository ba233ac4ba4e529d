package com.dorrovel.app

import com.squareup.sqldelight.db.SqlPreparedStatement

/**
 * It holds only the timestamp, which is bound at index 1 on each invocation.
 */
internal class DeleteItemsStartingFromTimestampBinder(
  private val timestamp: Long
) : Function1<SqlPreparedStatement, Unit> {
  override fun invoke(statement: SqlPreparedStatement) {
    statement.bindLong(1, timestamp)
  }
}
