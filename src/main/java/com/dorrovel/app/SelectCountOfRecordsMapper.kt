package com.dorrovel.app

import com.squareup.sqldelight.db.SqlCursor

internal object SelectCountOfRecordsMapper : Function1<SqlCursor, Long> {
  override fun invoke(cursor: SqlCursor): Long {
    // It reads the first column, and the !! throws if that value is null.
    return cursor.getLong(0)!!
  }
}
