package com.dorrovel.common.billing

import java.util.regex.Pattern

import javax.inject.Inject

/**
 * Order id parser.
 * Allowed format: SomeText..RepeatNumber (initial purchase order: OrderId, first repeat: OrderId..0, 2-th repeat: OrderId..1)
 */
class SubscriptionRenewalParser @Inject constructor() {

    /**
     * A lazy prefix is followed by two dots and trailing digits, so "A..B..3" captures 3.
     */
    private val orderPattern = Pattern.compile(".+?\\.\\.(\\d+$)")

    fun getRenewalsCount(orderId: String?): Int {
        if (orderId == null) {
            return 0
        }
        val matcher = orderPattern.matcher(orderId)
        if (matcher.find()) {
            try {
                // "X..0" gives 1. A suffix too large for Int gives 0.
                return matcher.group(1).toInt() + 1
            } catch (e: NumberFormatException) {
                return 0
            }
        }
        return 0
    }

}
