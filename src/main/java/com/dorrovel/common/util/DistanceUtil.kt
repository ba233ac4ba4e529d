/*
 * Converts meter distances to kilometres or miles according to MeasureUnits and formats them as
 * distance and pace strings. formatDistance and toTargetUnit share the same division, and
 * formatPace divides elapsed minutes by that converted distance before printing minutes and
 * seconds through the shared DECIMAL_FORMAT. A null distance becomes "-" in the string methods and
 * null in toTargetUnit.
 */
package com.dorrovel.common.util

import android.content.Context
import com.dorrovel.R
import com.dorrovel.common.dagger.AppContext
import com.dorrovel.common.settings.MeasureUnits
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import javax.inject.Inject

class DistanceUtil @Inject constructor(@AppContext private val context: Context) {

    /**
     * template is a String.format pattern applied to the converted Float, so 1500 m in Metric
     * gives 1.5 and, with the default "%.2f", "1.50" inside the metric string resource.
     */
    fun formatDistance(
        distanceMeters: Int?,
        unit: MeasureUnits,
        template: String = DISTANCE_TEMPLATE_FRACTION_2
    ): String = when (unit) {
        MeasureUnits.Metric -> context.getString(
            R.string.distance_template_metric,
            distanceMeters?.div(METERS_PER_KM)?.let { template.format(it) } ?: NO_DATA_PLACEHOLDER
        )
        MeasureUnits.Imperial -> context.getString(
            R.string.distance_template_imperial,
            distanceMeters?.div(METERS_PER_MILE)?.let { template.format(it) } ?: NO_DATA_PLACEHOLDER
        )
    }

    fun formatPace(distanceMeters: Int?, seconds: Long, unit: MeasureUnits): String {
        if (distanceMeters == null) {
            return NO_DATA_PLACEHOLDER
        }

        // Int divided by a Float constant yields a Float, so 1500 m is 1.5 km and not 1.
        val pace = when (unit) {
            MeasureUnits.Metric -> distanceMeters / METERS_PER_KM
            MeasureUnits.Imperial -> distanceMeters / METERS_PER_MILE
        }.let {
            // A zero distance gives a pace of 0, printed as 0’00", instead of a division by zero.
            if (it.compareTo(0f) != 0) {
                seconds / 60f / it
            } else {
                0f
            }
        }

        // Example for 5000 m in 1650 s, Metric: the distance is 5 km, so the pace is 1650 / 60 / 5
        // = 5.5 min, totalSeconds is 330, and the next line computes 5 + 30 / 100.0 = 5.30, which
        // prints as 5’30".
        val totalSeconds = Math.round(pace * 60)
        // totalSeconds / 60 is integer division for whole minutes, and the remaining seconds are
        // scaled to hundredths so they land after the ’ separator.
        return DECIMAL_FORMAT.format(totalSeconds / 60 + totalSeconds % 60 / 100.0)
    }

    /**
     * Returns the same converted value that formatDistance formats, or null when the distance is
     * null.
     */
    fun toTargetUnit(distanceMeters: Int?, measureUnits: MeasureUnits): Float? {
        return when (measureUnits) {
            MeasureUnits.Metric -> distanceMeters?.div(METERS_PER_KM)
            MeasureUnits.Imperial -> distanceMeters?.div(METERS_PER_MILE)
        }
    }

    companion object {

        private const val DISTANCE_TEMPLATE_FRACTION_2 = "%.2f"
        const val DISTANCE_TEMPLATE_FRACTION_1 = "%.1f"
        private const val METERS_PER_MILE = 1609.34f
        private const val METERS_PER_KM = 1000f
        private const val NO_DATA_PLACEHOLDER = "-"

        /**
         * Pattern "####\"" has no fraction digits, so both fraction digit counts are set afterwards
         * to two. With the ’ separator and the " suffix, 5.25 prints as 5’25" and 5.0 as 5’00".
         * formatPace passes the seconds as hundredths. This instance is shared by every call to it.
         */
        private val DECIMAL_FORMAT = DecimalFormat("####\"").apply {
            maximumFractionDigits = 2
            minimumFractionDigits = 2
            decimalFormatSymbols = DecimalFormatSymbols(Locale.getDefault()).also {
                it.decimalSeparator = '’'
            }
        }
    }
}
