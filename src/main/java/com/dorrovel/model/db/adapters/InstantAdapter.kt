/*
 * Stores Instant values in Long columns as epoch milliseconds, so anything finer than a
 * millisecond is lost on encode.
 */
package com.dorrovel.model.db.adapters

import com.squareup.sqldelight.ColumnAdapter
import org.threeten.bp.Instant

object InstantAdapter : ColumnAdapter<Instant, Long> {
    override fun encode(value: Instant): Long = value.toEpochMilli()
    override fun decode(databaseValue: Long): Instant = Instant.ofEpochMilli(databaseValue)
}
