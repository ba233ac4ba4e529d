/*
 * Holds one chart bar's height as a distance value.
 */
package com.dorrovel.feature.history

data class ChartBarViewModel(
    val distanceValue: Float
)
