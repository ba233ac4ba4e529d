package com.dorrovel.common.util

/**
 * Keys for the date and time patterns DateUtil builds per locale.
 */
enum class DateFormat {
    FORMAT_DAY_MONTH,
    FORMAT_DOW_DAY_MONTH,
    FORMAT_MONTH_YEAR,
    FORMAT_TIME_FULL,
    FORMAT_TIME_DATE_FULL,
    FORMAT_DATE_FULL
}
