/*
 * Converts epoch-millisecond timestamps into days, weekdays and display strings with threetenbp.
 * Formatters are built once per instance in the init block from the injected locale, then looked
 * up by DateFormat key. Most conversions use the system default zone, but the day-start helpers
 * and getDaysBetween work in UTC, so isToday, isTomorrow and isYesterday measure from UTC midnight
 * while formatRelativeDayMonth compares local calendar dates.
 */
package com.dorrovel.common.util

import android.content.Context

import com.dorrovel.R
import com.dorrovel.common.dagger.AppContext
import com.dorrovel.common.util.DateFormat.*

import java.util.EnumMap
import java.util.Locale

import javax.inject.Inject

import org.threeten.bp.DayOfWeek
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.Period
import org.threeten.bp.Year
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit

class DateUtil @Inject constructor(
    @AppContext private val context: Context,
    private val locale: Locale
) {
    
    private val formatters = EnumMap<DateFormat, DateTimeFormatter>(DateFormat::class.java)
    
    init {
        with(formatters) {
            put(FORMAT_DAY_MONTH, DateTimeFormatter.ofPattern("dd MMM", locale))
            put(FORMAT_DOW_DAY_MONTH, DateTimeFormatter.ofPattern("eee, dd MMM", locale))
            put(FORMAT_MONTH_YEAR, DateTimeFormatter.ofPattern("MMM yyyy", locale))
            put(FORMAT_TIME_FULL, DateTimeFormatter.ofPattern("HH:mm:ss:SSS", locale))
            put(FORMAT_TIME_DATE_FULL, DateTimeFormatter.ofPattern("HH:mm, dd MM yyyy", locale))
            put(FORMAT_DATE_FULL, DateTimeFormatter.ofPattern("yyyy/MM/dd", locale))
        }
    }

    /**
     * Each ISO-8601 string such as "P1M" is parsed and added in list order to the zoned base time,
     * so month steps follow the calendar: January 31 plus P1M gives the last day of February. An
     * unparsable string throws DateTimeParseException.
     */
    fun getTimestampWithPeriods(baseTimestamp: Long, periodsISO8601: List<String>): Long {
        val periods = periodsISO8601.map(Period::parse)
        var result: ZonedDateTime = ZonedDateTime.ofInstant(
            Instant.ofEpochMilli(baseTimestamp), ZoneId.systemDefault()
        )
        periods.forEach { period ->
            result = result.plus(period)
        }
        return result.toInstant().toEpochMilli()
    }

    /**
     * Only the days field is returned, not a total: "P1M2D" gives 2, "P1W" gives 7 because parsing
     * turns weeks into days, and null or blank gives 0.
     */
    fun getDaysInPeriod(periodIso8601: String?): Int =
        if (periodIso8601.isNullOrBlank()) 0 else Period.parse(periodIso8601).days

    fun isAfterNow(timestamp: Long) = Instant.ofEpochMilli(timestamp).isAfter(Instant.now())

    fun getCurrentDayStartMillis(): Long {
        return getCurrentDayStartInstant().toEpochMilli()
    }

    private fun getCurrentDayStartInstant(): Instant {
        // Truncating an Instant cuts to midnight UTC, not local midnight.
        return Instant.now().truncatedTo(ChronoUnit.DAYS)
    }

    fun getCurrentYear() = Year.now().value

    fun getCurrentDayOfWeek(): DayOfWeek = DayOfWeek.from(LocalDateTime.now())

    fun getDayOfWeek(timestamp: Long) =
        DayOfWeek.from(
            LocalDateTime.ofInstant(
                Instant.ofEpochMilli(timestamp),
                ZoneId.systemDefault()
            )
        )

    /**
     * Adds exact 24-hour steps to the instant, so across a daylight-saving change the local clock
     * time moves by an hour.
     */
    fun getTimestampOfDayAfterNDays(originTimestamp: Long, daysSince: Long): Long {
        return Instant.ofEpochMilli(originTimestamp).plus(daysSince, ChronoUnit.DAYS).toEpochMilli()
    }

    /**
     * True only when the timestamp equals the UTC day start exactly; any later time on the same
     * day gives false.
     */
    fun isToday(timestamp: Long) = timestamp == getCurrentDayStartMillis()
    fun isTomorrow(timestamp: Long) = getDaysBetween(getCurrentDayStartMillis(), timestamp) == 1L
    fun isYesterday(timestamp: Long) = getDaysBetween(getCurrentDayStartMillis(), timestamp) == -1L

    /**
     * Counts whole 24-hour spans, truncating toward zero: 47 hours gives 1, and 12 hours before
     * gives 0, so isYesterday holds only for 24 to 47 hours before the day start.
     */
    fun getDaysBetween(start: Long, end: Long): Long =
        ChronoUnit.DAYS.between(
            Instant.ofEpochMilli(start).atZone(ZoneId.of("UTC")),
            Instant.ofEpochMilli(end).atZone(ZoneId.of("UTC"))
        )

    /**
     * Dates other than today or tomorrow come back as the plain "dd MMM" text; those two are
     * wrapped in their string resources.
     */
    fun formatRelativeDayMonth(todayMillis: Long, dateMillis: Long): String {
        val relativeDay = getRelativeDay(todayMillis, dateMillis)

        var formatted = formatDayMonth(dateMillis)

        when (relativeDay) { 
            RelativeDay.TODAY -> {
                formatted = context.getString(R.string.date_template_today, formatted)
            }
            RelativeDay.TOMORROW -> {
                formatted = context.getString(R.string.date_template_tomorrow, formatted)
            }
            else -> {
            }
        }

        return formatted
    }

    /**
     * Every DateFormat key gets a formatter in init, so the lookup finds one for each value.
     */
    fun formatDayMonth(dateMillis: Long, format: DateFormat = FORMAT_DAY_MONTH): String {
        return Instant.ofEpochMilli(dateMillis)
            .atZone(ZoneId.systemDefault())
            .format(formatters[format])
    }

    /**
     * Days are counted between calendar dates in the system zone, so a date on the next day counts
     * as TOMORROW whatever its time.
     */
    private fun getRelativeDay(todayMillis: Long, dateMillis: Long): RelativeDay {
        val today = Instant.ofEpochMilli(todayMillis).atZone(ZoneId.systemDefault())
        val date = Instant.ofEpochMilli(dateMillis).atZone(ZoneId.systemDefault())
        val days = ChronoUnit.DAYS.between(today.toLocalDate(), date.toLocalDate())

        return when {
            days == 0L -> RelativeDay.TODAY
            days == 1L && dateMillis > todayMillis -> RelativeDay.TOMORROW
            else -> RelativeDay.OTHER
        }
    }
    
}
