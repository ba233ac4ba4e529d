/*
 * Turns a MeasureUnits value into its localized display text by looking up a string resource
 * through the application context.
 */
package com.dorrovel.common.settings

import android.content.Context
import com.dorrovel.R
import com.dorrovel.common.dagger.AppContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MeasureUnitsStringAdapter @Inject constructor(@AppContext private val appContext: Context) {
    fun asString(units: MeasureUnits): String {
        return appContext.getString(
            when (units) {
                MeasureUnits.Metric -> R.string.settings_measure_units_metric
                MeasureUnits.Imperial -> R.string.settings_measure_units_imperial
            }
        )
    }
}
