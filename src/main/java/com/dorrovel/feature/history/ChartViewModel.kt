/*
 * Describes a bar chart: a y-axis label formatter, the axis maximum, and bar lists under string
 * keys.
 */
package com.dorrovel.feature.history

import com.github.mikephil.charting.formatter.ValueFormatter

import java.util.LinkedHashMap

data class ChartViewModel(
    val yAxisFormatter: ValueFormatter,
    val maxY: Float,
    val barModels: LinkedHashMap<String, List<ChartBarViewModel>>
)
