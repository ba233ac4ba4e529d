/*
 * Formats a duration as H:MM:SS when it is at least an hour, otherwise as M:SS.
 */
package com.dorrovel.common.util

import java.util.concurrent.TimeUnit

object TimeIntervalFormatter {
    fun formatInterval(value: Long, unit: TimeUnit): String {
        // Despite the names, these are hours, minutes and seconds: 3725 seconds gives 1, 2 and 5,
        // so "1:02:05", and 200 seconds gives "3:20".
        val days = unit.toHours(value)

        val hours = unit.toMinutes(value) - days * 60
        val minutes = unit.toSeconds(value) - days * 60 * 60 - hours * 60

        val builder = StringBuilder()
        if (days > 0) {
            builder.append(days).append(":")
        }

        builder.append(
            if (days != 0L && hours <= 9) {
                "0$hours"
            } else {
                hours
            }
        ).append(":")

        builder.append(
            if (minutes > 9) {
                minutes
            } else {
                "0$minutes"
            }
        )

        return builder.toString()
    }
}
