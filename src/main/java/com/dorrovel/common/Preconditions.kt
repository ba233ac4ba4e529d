package com.dorrovel.common

import kotlin.ranges.IntRange

object Preconditions {

    /**
     * Validates that a time offset falls within the overall range defined by sequential ranges,
     * from the start of the first range to the end of the last one.
     *
     * @param timeOffset the time offset
     * @param ranges a list of sequential ranges
     * @throws IllegalArgumentException if the time offset doesn't fit within the defined ranges
     */
    fun validateTimeOffsetFitsSequentialRanges(
        timeOffset: Int,
        ranges: List<IntRange>
    ) {
        // An empty list throws NoSuchElementException. Inner range bounds are never read, so gaps
        // between ranges still pass.
        val startBound = ranges.first().start
        val endBound = ranges.last().endInclusive;

        // For [0..59, 60..119], offsets 0 through 119 pass and 120 throws.
        require(timeOffset in startBound..endBound) {
            "Time offset $timeOffset doesn't fit range provided in config, from $startBound to $endBound"
        }
    }
}
