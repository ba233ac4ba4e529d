/*
 * Lists the two measurement unit systems, Metric and Imperial.
 */
package com.dorrovel.common.settings

enum class MeasureUnits {
    Metric,
    Imperial
}
